package com.weltarix.wordwheel.processor.interfaces;

import com.weltarix.wordwheel.listener.AchievementAwardedListener;

/**
 * Each method checks one running count against that achievement's threshold table, starting from
 * the caller's current level. AchievementProcessorImpl may raise the level several steps in one
 * call, calling the listener once for each level gained. The level passed in should be the last
 * stored level, from 0 to 9. Passing a lower value re-awards levels already held.
 */
public interface AchievementProcessor {
    /**
     * Method that checks for raising an achievement based on the number of words found
     * @param wordLevel the current level of the achievement
     * @param totalWordsFound the total number of words found
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    void processRaisingWordAchievement(int wordLevel, int totalWordsFound,
                                       AchievementAwardedListener achievementAwardedListener);

    /**
     * Method that checks for raising an achievement based on the number of nine letter words found
     * @param nineLetterWordLevel the current level of the achievement
     * @param totalNineLetterWordsFound total number of nine letter words found
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    void processRaisingNineLetterWordAchievement(int nineLetterWordLevel,
                                                 int totalNineLetterWordsFound,
                                                 AchievementAwardedListener achievementAwardedListener);

    /**
     * Method that checks for raising an achievement based on the number of games completed
     * @param gamesPlayedLevel the current level of the achievement
     * @param totalGamesPlayed total number of games played
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    void processRaisingGamesPlayedAchievement(int gamesPlayedLevel, int totalGamesPlayed,
                                              AchievementAwardedListener achievementAwardedListener);

    /**
     * Method that checks for raising an achievement based on the number of games where all the words
     * found
     * @param allWordsFoundLevel the current level of the achievement
     * @param totalAllWordsFoundCount total count of games where all the words were found
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    void processRaisingAllWordsFoundAchievement(int allWordsFoundLevel,
                                                int totalAllWordsFoundCount,
                                                AchievementAwardedListener achievementAwardedListener);

    /**
     * Method that checks for raising an achievement based on the running total of points scored
     * @param runningScoreLevel the current level of the achievement
     * @param runningScore the running total of points scored
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    void processRaisingRunningTotalAchievement(int runningScoreLevel, int runningScore,
                                               AchievementAwardedListener achievementAwardedListener);
}
