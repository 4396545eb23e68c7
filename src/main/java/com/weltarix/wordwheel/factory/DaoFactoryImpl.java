/*
 * Creates each data-access object on first request and caches it for later calls. The DAOs split
 * by what they are given: word wheel and seasonal type DAOs take the RealmWrapper, population,
 * achievements and stored game DAOs take only the Context, and the statistics DAO takes both plus
 * a ScoreUtility from a private lazy getter. Nothing is built in the constructor, so a DAO that is
 * never requested is never created.
 */
package com.weltarix.wordwheel.factory;

import android.content.Context;

import com.weltarix.wordwheel.factory.interfaces.DaoFactory;
import com.weltarix.wordwheel.model.dao.AchievementsDao;
import com.weltarix.wordwheel.model.dao.PopulationDao;
import com.weltarix.wordwheel.model.dao.SeasonalTypeDao;
import com.weltarix.wordwheel.model.dao.StatisticsDao;
import com.weltarix.wordwheel.model.dao.StoredGameDao;
import com.weltarix.wordwheel.model.dao.WordWheelDao;
import com.weltarix.wordwheel.util.ScoreUtility;
import com.weltarix.wordwheel.wrappers.RealmWrapper;

/**
 * Concrete implementation of DaoFactory.
 */
public class DaoFactoryImpl implements DaoFactory {
    /**
     * Both are held for the factory's lifetime and passed into every DAO built from them.
     */
    private Context mContext;
    private RealmWrapper mRealmWrapper;
    /**
     * Cached instances, each null until first requested.
     */
    private PopulationDao mPopulationDao;
    private WordWheelDao mWordDao;
    private StatisticsDao mStatisticsDao;
    private AchievementsDao mAchievementsDao;
    private StoredGameDao mStoredGameDao;
    private SeasonalTypeDao mSeasonalTypeDao;
    private ScoreUtility mScoreUtility;

    /**
     * @param context the context.
     * @param realmWrapper the RealmWrapper implementation.
     */
    public DaoFactoryImpl(Context context,
                          RealmWrapper realmWrapper) {
        mContext = context;
        mRealmWrapper = realmWrapper;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public PopulationDao getPopulationDao() {
        if (mPopulationDao == null) {
            mPopulationDao = new PopulationDao(mContext);
        }

        return mPopulationDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WordWheelDao getWordDao() {
        if (mWordDao == null) {
            mWordDao = new WordWheelDao(mRealmWrapper);
        }

        return mWordDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StatisticsDao getStatisticsDao() {
        if (mStatisticsDao == null) {
            // The only DAO needing three collaborators; calling getScoreUtility here means the
            // utility is created only when statistics are first needed.
            mStatisticsDao = new StatisticsDao(mRealmWrapper, mContext, getScoreUtility());
        }

        return mStatisticsDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AchievementsDao getAchievementsDao() {
        if (mAchievementsDao == null) {
            mAchievementsDao = new AchievementsDao(mContext);
        }

        return mAchievementsDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StoredGameDao getStoredGameDao() {
        if (mStoredGameDao == null) {
            mStoredGameDao = new StoredGameDao(mContext);
        }

        return mStoredGameDao;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SeasonalTypeDao getSeasonalTypeDao() {
        if (mSeasonalTypeDao == null) {
            mSeasonalTypeDao = new SeasonalTypeDao(mRealmWrapper);
        }

        return mSeasonalTypeDao;
    }

    /**
     * Private and reached only from getStatisticsDao, so at most one ScoreUtility is created per
     * factory.
     */
    private ScoreUtility getScoreUtility() {
        if (mScoreUtility == null) {
            mScoreUtility = new ScoreUtility();
        }

        return mScoreUtility;
    }
}
