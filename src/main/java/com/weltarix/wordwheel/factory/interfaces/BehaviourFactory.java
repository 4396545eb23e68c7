package com.weltarix.wordwheel.factory.interfaces;

import com.weltarix.wordwheel.behaviour.interfaces.AboutBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.AchievementsBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.GameBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.SeasonalBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.StatisticsBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.WelcomeBehaviour;

/**
 * Supplies one behaviour per area: game, achievements, statistics, about, welcome and seasonal.
 * Callers depend only on these interfaces, so an implementation can be swapped here without
 * changing them.
 */
public interface BehaviourFactory {

    /**
     * Get the Game impl
     *
     * @return GameBehaviour
     */
    GameBehaviour getGameBehaviour();

    /**
     * Get the Achievements impl
     *
     * @return AchievementsBehaviour
     */
    AchievementsBehaviour getAchievementsBehaviour();

    /**
     * Get the Statistics impl
     *
     * @return StatisticsBehaviour
     */
    StatisticsBehaviour getStatisticsBehaviour();

    /**
     * Get the About impl
     *
     * @return AboutBehaviour
     */
    AboutBehaviour getAboutBehaviour();

    /**
     * Get the Welcome impl
     *
     * @return WelcomeBehaviour
     */
    WelcomeBehaviour getWelcomeBehaviour();

    /**
     * Get the Seasonal impl
     *
     * @return {@link SeasonalBehaviour}
     */
    SeasonalBehaviour getSeasonalBehaviour();
}
