package com.weltarix.wordwheel.factory.interfaces;

import com.weltarix.wordwheel.interactor.interfaces.AchievementsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.AnalyticsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.GameInteractor;
import com.weltarix.wordwheel.interactor.interfaces.SeasonalTypeInteractor;
import com.weltarix.wordwheel.interactor.interfaces.StatisticsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.WelcomeInteractor;

/**
 * Supplies the interactor for each area of the app. Callers depend only on the returned
 * interfaces, so an implementation can be exchanged here without touching the code that uses it.
 */
public interface InteractorFactory {

    /**
     * Get the Game interactor
     *
     * @return GameInteractor
     */
    GameInteractor getGameInteractor();

    /**
     * Get the Achievements impl
     *
     * @return AchievementsInteractor
     */
    AchievementsInteractor getAchievementsInteractor();

    /**
     * Get the Statistics impl
     *
     * @return StatisticsInteractor
     */
    StatisticsInteractor getStatisticsInteractor();

    /**
     * Get the Welcome impl
     *
     * @return WelcomeInteractor
     */
    WelcomeInteractor getWelcomeInteractor();

    /**
     * Get {@link SeasonalTypeInteractor}
     * @return {@link SeasonalTypeInteractor}
     */
    SeasonalTypeInteractor getSeasonalTypeInteractor();

    /**
     * Get {@link AnalyticsInteractor}
     * @return {@link AnalyticsInteractor}
     */
    AnalyticsInteractor getAnalyticsInteractor();
}
