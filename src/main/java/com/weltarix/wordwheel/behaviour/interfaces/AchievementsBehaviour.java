package com.weltarix.wordwheel.behaviour.interfaces;

import android.content.Context;

import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.view.interfaces.AchievementsView;

/**
 * Behaviour interface for the achievement screen associated with this applciation.
 *
 */
public interface AchievementsBehaviour {
    /**
     * Sets up the view associated with this behaviour class.
     * @param view View of this behaviour class.
     */
    void setView(AchievementsView view);

    /**
     * Activity is being stopped, end session reporting.
     * @param context Context to be used for ending the analytics session.
     */
    void handleActivityStop(Context context);

    /**
     * Returns the level of achievement for the 'words found' achievement.
     * @return an integer representing the level.
     */
    int getWordFoundAchievementLevel();

    /**
     * Returns the level of achievement for the 'nine letter word found' achievement.
     * @return an integer representing the level.
     */
    int getNineLetterWordFoundAchievementLevel();

    /**
     * Returns the level of achievement for the 'games played' achievement.
     * @return an integer representing the level.
     */
    int getGamesPlayedAchievementLevel();

    /**
     * Returns the level of achievement for the 'all words found in a game' achievement.
     * @return an integer representing the level.
     */
    int getAllWordsFoundAchievementLevel();

    /**
     * Returns the level of achievement for the 'running score' achievement.
     * @return an integer representing the level.
     */
    int getRunningScoreAchievementLevel();

    /**
     * Retrieves the progress value for the passed in achievement.
     * @param achievement Achievement to be retrieved for.
     * @return Integer of the progress value against the achievement.
     */
    int getAchievementProgress(Achievement achievement);

    /**
     * Retrieves the requirement value for the passed in achievement.
     * @param achievement Name of the achievement to be retrieved for.
     * @return Integer of the requirement value for the achievement.
     */
    int getAchievementRequirementsValue(Achievement achievement);

    /**
     * Retrieves the requirement string value for the passed in achievement.
     * @param context Context of the string values stored in the application.
     * @param achievement Name of the achievement to be retrieved for.
     * @return String of the requirement value for the achievement.
     */
    String getAchievementRequirements(Context context, Achievement achievement);

    /**
     * Checks whether the passed in achievement has been awarded to the user.
     * @param achievement Achievement to be checked.
     * @return true if it is awarded, false otherwise.
     */
    boolean isAwarded(Achievement achievement);

    /**
     * Handles the user selecting an achievement.
     * @param achievementName Name of the achievement selected.
     */
    void handleAchievementSelected(String achievementName);
}
