package com.weltarix.wordwheel.processor;

import com.weltarix.wordwheel.constants.AchievementConstants;
import com.weltarix.wordwheel.interactor.interfaces.AchievementsInteractor;
import com.weltarix.wordwheel.listener.AchievementAwardedListener;
import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.processor.interfaces.AchievementProcessor;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

import java.util.HashMap;
import java.util.Map;

import static com.weltarix.wordwheel.constants.AchievementConstants.ALL_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.GAMES_PLAYED_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.RUNNING_SCORE_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_ACHIEVEMENT_AWARDED;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_PARAM_ACHIEVEMENT_LEVEL;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_PARAM_ACHIEVEMENT_NAME;

/**
 * Class that processes achievements
 */
public class AchievementProcessorImpl implements AchievementProcessor {

    /**
     * Used only to persist a raised level; each achievement name maps to one save method in
     * persistNewLevel.
     */
    private AchievementsInteractor mAchievementsInteractor;
    private AnalyticsWrapper mAnalyticsWrapper;

    /**
     * Constructor for the Achievement Processor
     * @param achievementsInteractor achievements interactor
     * @param analyticsWrapper analytics wrapper to track achievements
     */
    public AchievementProcessorImpl(AchievementsInteractor achievementsInteractor,
                                    AnalyticsWrapper analyticsWrapper) {
        mAchievementsInteractor = achievementsInteractor;
        mAnalyticsWrapper = analyticsWrapper;
    }

    /**
     * Method that checks for raising an achievement based on the number of words found
     * @param wordLevel the current level of the achievement
     * @param totalWordsFound the total number of words found
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    @Override
    public void processRaisingWordAchievement(int wordLevel, int totalWordsFound,
                                              AchievementAwardedListener achievementAwardedListener) {
        // The name passed here must match a case in persistNewLevel exactly, or the level is
        // awarded and logged but never saved.
        processAchievement(wordLevel, totalWordsFound,
                AchievementConstants.getWordFoundAchievementLevel(), WORDS_FOUND_ACHIEVEMENT_NAME,
                achievementAwardedListener);
    }

    /**
     * Method that checks for raising an achievement based on the number of nine letter words found
     * @param nineLetterWordLevel the current level of the achievement
     * @param totalNineLetterWordsFound total number of nine letter words found
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    @Override
    public void processRaisingNineLetterWordAchievement(int nineLetterWordLevel,
                                                        int totalNineLetterWordsFound,
                                                        AchievementAwardedListener achievementAwardedListener) {
        processAchievement(nineLetterWordLevel, totalNineLetterWordsFound,
                AchievementConstants.getNineLetterWordAchievementLevel(),
                NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME, achievementAwardedListener);
    }

    /**
     * Method that checks for raising an achievement based on the number of games completed
     * @param gamesPlayedLevel the current level of the achievement
     * @param totalGamesPlayed total number of games played
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    @Override
    public void processRaisingGamesPlayedAchievement(int gamesPlayedLevel, int totalGamesPlayed,
                                                     AchievementAwardedListener achievementAwardedListener) {
        processAchievement(gamesPlayedLevel, totalGamesPlayed,
                AchievementConstants.getGamesPlayedAchievementLevels(),
                GAMES_PLAYED_ACHIEVEMENT_NAME, achievementAwardedListener);
    }

    /**
     * Method that checks for raising an achievement based on the number of games where all the words
     * found
     * @param allWordsFoundLevel the current level of the achievement
     * @param totalAllWordsFoundCount total count of games where all the words were found
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    @Override
    public void processRaisingAllWordsFoundAchievement(int allWordsFoundLevel,
                                                       int totalAllWordsFoundCount,
                                                       AchievementAwardedListener achievementAwardedListener) {
        processAchievement(allWordsFoundLevel, totalAllWordsFoundCount,
                AchievementConstants.getAllWordsFoundAchievementLevels(),
                ALL_WORDS_FOUND_ACHIEVEMENT_NAME, achievementAwardedListener);
    }

    /**
     * Method that checks for raising an achievement based on the running total of points scored
     * @param runningScoreLevel the current level of the achievement
     * @param runningScore the running total of points scored
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    @Override
    public void processRaisingRunningTotalAchievement(int runningScoreLevel, int runningScore,
                                                      AchievementAwardedListener achievementAwardedListener) {
        processAchievement(runningScoreLevel, runningScore,
                AchievementConstants.getRunningScoreAchievementLevels(),
                RUNNING_SCORE_ACHIEVEMENT_NAME, achievementAwardedListener);
    }

    /**
     * Generic method that determines if the count for a progress indicator is high enough to move
     * to the next level of the achievement
     *
     * @param currentLevel the current level of the achievement
     * @param criteriaToCheck the value to use in locating the level represented by the count
     * @param achievementLevels the list of levels for the associated achievement
     * @param achievementToAwardName the name of the achievement
     * @param achievementAwardedListener the listener for tracking when an achievement is awarded
     */
    private void processAchievement(int currentLevel, int criteriaToCheck,
                                    int[] achievementLevels, String achievementToAwardName,
                                    AchievementAwardedListener achievementAwardedListener) {

        // Stays 0 only when nothing is awarded, and is read only after an award.
        int newLevel = 0;
        boolean awardAchievement = false;

        // The threshold checked is the one at index currentLevel, so the level table needs at
        // least currentLevel + 1 entries or the lookup throws ArrayIndexOutOfBoundsException. A
        // level below 0 or above 9 falls to default and awards nothing, so 10 is the highest
        // reachable level.
        switch(currentLevel) {

            case 0:
                // Reaching a threshold exactly counts as passing it.
                if (achievementLevels[0] <= criteriaToCheck) {
                    newLevel = 1;
                    awardAchievement = true;
                }
                break;
            case 1:
                if (achievementLevels[1] <= criteriaToCheck) {
                    newLevel = 2;
                    awardAchievement = true;
                }
                break;
            case 2:
                if (achievementLevels[2] <= criteriaToCheck) {
                    newLevel = 3;
                    awardAchievement = true;
                }
                break;
            case 3:
                if (achievementLevels[3] <= criteriaToCheck) {
                    newLevel = 4;
                    awardAchievement = true;
                }
                break;
            case 4:
                if (achievementLevels[4] <= criteriaToCheck) {
                    newLevel = 5;
                    awardAchievement = true;
                }
                break;
            case 5:
                if (achievementLevels[5] <= criteriaToCheck) {
                    newLevel = 6;
                    awardAchievement = true;
                }
                break;
            case 6:
                if (achievementLevels[6] <= criteriaToCheck) {
                    newLevel = 7;
                    awardAchievement = true;
                }
                break;
            case 7:
                if (achievementLevels[7] <= criteriaToCheck) {
                    newLevel = 8;
                    awardAchievement = true;
                }
                break;
            case 8:
                if (achievementLevels[8] <= criteriaToCheck) {
                    newLevel = 9;
                    awardAchievement = true;
                }
                break;
            case 9:
                if (achievementLevels[9] <= criteriaToCheck) {
                    newLevel = 10;
                    awardAchievement = true;
                }
                break;
            default:
                break;
        }

        // One count can cross several thresholds. With levels {10, 50, 100}, level 0 and a count
        // of 60, level 1 is awarded, then the recursive call awards level 2, and the next call
        // stops because 100 > 60. Each level is saved, announced and logged on its own, and
        // recursion ends by level 10 at the latest.
        if (awardAchievement) {

            // Built before saving, but handed to the listener only after the new level has been
            // saved.
            Achievement achievement = new Achievement(achievementToAwardName, newLevel);

            //Persist the new achievement level to the DB
            persistNewLevel(achievementToAwardName, newLevel);

            //Notify the listener that we have awarded an achievement
            achievementAwardedListener.achievementAwarded(achievement);

            //Log the awarded achievement to analytics
            Map<String, String> eventParams = new HashMap<>();
            // The event map holds only strings, so the level is converted below.
            eventParams.put(ANALYTICS_PARAM_ACHIEVEMENT_NAME, achievementToAwardName);
            eventParams.put(ANALYTICS_PARAM_ACHIEVEMENT_LEVEL, String.valueOf(newLevel));
            mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_ACHIEVEMENT_AWARDED, eventParams);

            //Determine if the new criteria/level is enough to again raise the level of the achievement
            processAchievement(newLevel, criteriaToCheck, achievementLevels, achievementToAwardName,
                    achievementAwardedListener);
        }
    }

    /**
     * Method that persists an achievement level raise to the database
     * @param achievementName the achievement to persist
     * @param newLevel the new level to store for the achievement
     */
    private void persistNewLevel(String achievementName, int newLevel) {

        // A null name throws NullPointerException here. A name with no case saves nothing and
        // reports no error.
        switch (achievementName) {

            case WORDS_FOUND_ACHIEVEMENT_NAME:
                mAchievementsInteractor.saveNewFoundWordLevel(newLevel);
                break;
            case NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME:
                mAchievementsInteractor.saveNewNineLetterWordLevel(newLevel);
                break;
            case GAMES_PLAYED_ACHIEVEMENT_NAME:
                mAchievementsInteractor.saveNewGamesPlayedLevel(newLevel);
                break;
            case ALL_WORDS_FOUND_ACHIEVEMENT_NAME:
                mAchievementsInteractor.saveAllWordsFoundLevel(newLevel);
                break;
            case RUNNING_SCORE_ACHIEVEMENT_NAME:
                mAchievementsInteractor.saveRunningScoreLevel(newLevel);
                break;
            default:
                break;
        }
    }
}
