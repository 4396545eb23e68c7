package com.weltarix.wordwheel.behaviour;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.Log;

import com.weltarix.wordwheel.android.fragment.dialog.GameTypeChoiceDialog;
import com.weltarix.wordwheel.behaviour.interfaces.WelcomeBehaviour;
import com.weltarix.wordwheel.interactor.interfaces.WelcomeInteractor;
import com.weltarix.wordwheel.listener.DatabasePopulationListener;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.view.interfaces.WelcomeView;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

import java.util.HashMap;
import java.util.Map;

import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_MAIN_ABOUT;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_MAIN_ACHIEVEMENTS;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_MAIN_NEW_GAME;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_MAIN_RESUME_GAME;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_MAIN_SEASONAL_GAME;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_MAIN_STATISTICS;

/**
 * Behaviour class for the welcome screen associated with this applciation.<br/>
 * Implementation of the WelcomeBehaviour.
 *
 */
public class WelcomeBehaviourImpl implements WelcomeBehaviour, DatabasePopulationListener {

    /**
     * Tag for the debug lines that report whether the word database was populated.
     */
    private static final String TAG = WelcomeBehaviourImpl.class.getSimpleName();

    /**
     * Set only through setView, never by the constructor. Every handler and the population
     * callback use it, so setView must run first or they throw NullPointerException.
     */
    private WelcomeView mWelcomeView;

    private WelcomeInteractor mWelcomeInteractor;
    private AnalyticsWrapper mAnalyticsWrapper;

    public WelcomeBehaviourImpl(WelcomeInteractor welcomeInteractor,
                                AnalyticsWrapper analyticsWrapper) {
        mWelcomeInteractor = welcomeInteractor;
        mAnalyticsWrapper = analyticsWrapper;
    }

    /**
     * Setter of the WelcomeView for this behaviour.
     * @param view View associated with this behaviour.
     */
    @Override
    public void setView(WelcomeView view) {
        this.mWelcomeView = view;
    }

    /**
     * Resume has been selected, display the resumed game in the UI.
     */
    @Override
    public void handleResumeSelected() {
        // Main-screen events are logged with a new, empty parameter map on each call. Only the
        // event name tells the events apart.
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_MAIN_RESUME_GAME, eventParams);
        mWelcomeView.displayResumedGame();
    }

    /**
     * New game has been selected, display user-friendly dialog to determine next action.
     */
    @Override
    public void handleNewGameSelected() {
        // A new dialog is built on every press, so no dialog state carries over between presses.
        GameTypeChoiceDialog gameTypeChoiceDialog = new GameTypeChoiceDialog();
        mWelcomeView.displayGameTypeDialog(gameTypeChoiceDialog);
    }

    /**
     * Classic New game has been selected, a new game needs to be created in a non-seasonal mode.
     */
    @Override
    public void handleNewClassicGameSelected() {
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_MAIN_NEW_GAME, eventParams);
        mWelcomeView.displayNewGame();
    }

    /**
     * A seasonal game has been selected, display the seasonal screen.
     */
    @Override
    public void handleSeasonalSelected() {
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_MAIN_SEASONAL_GAME, eventParams);
        mWelcomeView.displaySeasonal();
    }

    /**
     * Achievements option has been selected. This method should show
     * the user the different achievements available in the game, and their status based on play.
     */
    @Override
    public void handleAchievementsSelected() {
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_MAIN_ACHIEVEMENTS, eventParams);
        mWelcomeView.displayAchievements();
    }

    /**
     * Statistics option has been selected. This method should show
     * statistics for the user based on results in the game.
     */
    @Override
    public void handleStatisticsSelected() {
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_MAIN_STATISTICS, eventParams);
        mWelcomeView.displayStatistics();
    }

    /**
     * About option has been selected. This method should show
     * the user information on the applicaiton.
     */
    @Override
    public void handleAboutSelected() {
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_MAIN_ABOUT, eventParams);
        mWelcomeView.displayAbout();
    }

    /**
     * This method populates the database with words needed to find wheels to play, and to verify
     * words inputted by the user.
     * @param context Context to be passed along to the interactor.
     */
    @Override
    public void populateDatabase(Context context) {
        // Passes this object as the listener, so completion comes back through
        // onDatabaseWordWheelPopulationCompletion.
        mWelcomeInteractor.populateWordDatabase(context, this);
    }

    /**
     * Checks the previous game to see whether it is saved or not. If it is, enable the resume
     * button. Otherwise, disable the resume button.
     */
    @Override
    public void handlePreviousGame() {
        // The resume button state depends only on isSaved. Both branches set it, so a stale
        // enabled state is always overwritten.
        if (mWelcomeInteractor.isSaved()) {
            mWelcomeView.enableResumeButton();
        } else {
            mWelcomeView.disableResumeButton();
        }
    }

    /**
     * End the session for the passed on Context for analytics purposes.
     * @param context Context to be used for ending the analytics session.
     */
    @Override
    public void handleActivityStop(Context context) {
        mAnalyticsWrapper.endSession(context);
    }

    /**
     * Checks if there is a saved season, returning it if so and null if not.
     * @return SeasonalType
     */
    @Nullable
    @Override
    public SeasonalType getSavedSeason() {
        return mWelcomeInteractor.getSavedSeason();
    }

    /**
     * Completion callback for the database population of word wheels.
     */
    @Override
    public void onDatabaseWordWheelPopulationCompletion() {
        // Hidden before the size check so that the spinner stops on success and on failure alike.
        mWelcomeView.hideLoadingProgressBar();
        // Success is judged by the stored word count, not by the callback having fired. A count of
        // 0 shows the error instead of the buttons, so a game can't start without words.
        if (mWelcomeInteractor.getWordDatabaseSize() > 0) {
            mWelcomeView.showButtons();
            mWelcomeView.hideLoadingText();
            Log.d(TAG, "Database population success");
        } else {
            mWelcomeView.showDatabasePopulationError();
            Log.d(TAG, "Database population failure");
        }
    }
}
