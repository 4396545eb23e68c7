package com.weltarix.wordwheel.behaviour.interfaces;

import android.content.Context;

import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.view.interfaces.WelcomeView;

/**
 * Behaviour interface for the welcome screen associated with this applciation.
 *
 */
public interface WelcomeBehaviour {

    /**
     * Setter of the WelcomeView for this behaviour.
     * @param view View associated with this behaviour.
     */
    void setView(WelcomeView view);

    /**
     * A previous game has been set to be played. Check if it is saved or not in the application
     * preferences, and set appropriate state to the view.
     */
    void handlePreviousGame();

    /**
     * Activity is being stopped, end session reporting.
     * @param context Context to be used for ending the analytics session.
     */
    void handleActivityStop(Context context);

    /**
     * Resume has been selected, display the resumed game in the UI.
     */
    void handleResumeSelected();

    /**
     * New game has been selected, display user-friendly dialog to determine next action.
     */
    void handleNewGameSelected();

    /**
     * Classic New game has been selected, a new game needs to be created in a non-seasonal mode.
     */
    void handleNewClassicGameSelected();

    /**
     * A seasonal game has been selected, display the seasonal screen.
     */
    void handleSeasonalSelected();

    /**
     * Achievements option has been selected. This method should show
     * the user the different achievements available in the game, and their status based on play.
     */
    void handleAchievementsSelected();

    /**
     * Statistics option has been selected. This method should show
     * statistics for the user based on results in the game.
     */
    void handleStatisticsSelected();

    /**
     * About option has been selected. This method should show
     * the user information on the applicaiton.
     */
    void handleAboutSelected();

    /**
     * This method populates the database with words needed to find wheels to play, and to verify
     * words inputted by the user.
     * @param context Context to be passed along to the interactor.
     */
    void populateDatabase(Context context);

    /**
     * Checks if there is a saved season, returning it if so and null if not.
     * @return SeasonalType
     */
    SeasonalType getSavedSeason();
}
