package com.weltarix.wordwheel.factory.interfaces;

import com.weltarix.wordwheel.model.dao.AchievementsDao;
import com.weltarix.wordwheel.model.dao.PopulationDao;
import com.weltarix.wordwheel.model.dao.SeasonalTypeDao;
import com.weltarix.wordwheel.model.dao.StatisticsDao;
import com.weltarix.wordwheel.model.dao.StoredGameDao;
import com.weltarix.wordwheel.model.dao.WordWheelDao;

/**
 * Single point for obtaining data access objects. Each getter returns the DAO interface type, so
 * storage details stay out of callers; the word DAO comes from getWordDao.
 */
public interface DaoFactory {

    /**
     * Get {@link WordWheelDao}
     *
     * @return {@link WordWheelDao}
     */
    WordWheelDao getWordDao();

    /**
     * Get {@link StatisticsDao}
     *
     * @return {@link StatisticsDao}
     */
    StatisticsDao getStatisticsDao();

    /**
     * Get {@link StoredGameDao}
     *
     * @return {@link StoredGameDao}
     */
    StoredGameDao getStoredGameDao();

    /**
     * Get {@link AchievementsDao}
     *
     * @return {@link AchievementsDao}
     */
    AchievementsDao getAchievementsDao();

    /**
     * Get {@link PopulationDao}
     *
     * @return {@link PopulationDao}
     */
    PopulationDao getPopulationDao();

    /**
     * Get {@link SeasonalTypeDao}
     *
     * @return {@link SeasonalTypeDao}
     */
    SeasonalTypeDao getSeasonalTypeDao();
}
