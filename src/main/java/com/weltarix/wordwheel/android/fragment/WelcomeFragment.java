package com.weltarix.wordwheel.android.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.activity.AboutActivity;
import com.weltarix.wordwheel.android.activity.AchievementsActivity;
import com.weltarix.wordwheel.android.activity.GameActivity;
import com.weltarix.wordwheel.android.activity.GameActivityChristmas;
import com.weltarix.wordwheel.android.activity.GameActivityEaster;
import com.weltarix.wordwheel.android.activity.GameActivityHalloween;
import com.weltarix.wordwheel.android.activity.GameActivityValentines;
import com.weltarix.wordwheel.android.activity.SeasonalActivity;
import com.weltarix.wordwheel.android.activity.StatisticsActivity;
import com.weltarix.wordwheel.android.fragment.dialog.GameTypeChoiceDialog;
import com.weltarix.wordwheel.behaviour.interfaces.WelcomeBehaviour;
import com.weltarix.wordwheel.listener.GameTypeChoiceDialogListener;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.view.interfaces.WelcomeView;

import static com.weltarix.wordwheel.constants.GameTypeConstants.NEW_GAME;
import static com.weltarix.wordwheel.constants.GameTypeConstants.RESUME_GAME;
import static com.weltarix.wordwheel.constants.IntentConstants.GAME_TYPE_INTENT;
import static com.weltarix.wordwheel.constants.IntentConstants.GAME_TYPE_SEASONAL_NAME_INTENT;
import static com.weltarix.wordwheel.constants.IntentConstants.SAVED_GAME_PRESENT;
import static com.weltarix.wordwheel.constants.IntentConstants.SEASONAL_GAME_RESUMED_FROM_MAIN;

/**
 * Represents the welcome screen with the appropriate listeners it requires.
 */
public class WelcomeFragment extends Fragment implements WelcomeView, View.OnClickListener, GameTypeChoiceDialogListener
{
    /**
     * Holds the menu buttons. showButtons makes it visible.
     */
    private RelativeLayout mWelcomeLayout;
    private ProgressBar mLoadingProgressBar;
    private TextView mLoadText;
    private Button mButtonResume;
    /**
     * Follows the Resume button, since only enableResumeButton and disableResumeButton set it. It
     * is passed to a new classic game as SAVED_GAME_PRESENT.
     */
    private boolean mSavedGamePresent;

    // Behaviours
    private WelcomeBehaviour mWelcomeBehaviour;

    /**
     * Inflates the View and makes the appropriate instance calls.
     *
     * @param inflater The layout inflater.
     * @param container The container the fragments instance objects reside in.
     * @param savedInstanceState The specified state that was stored from the previous fragment lifecycle (if one exists).
     * @return result The fragment view successfully created and inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Inflate Layout
        View result = inflater.inflate(R.layout.fragment_welcome, container, false);

        // Obtain elements present on screen
        mWelcomeLayout = (RelativeLayout) result.findViewById(R.id.rlWelcomeLayout);
        mLoadingProgressBar = (ProgressBar) result.findViewById(R.id.pbLoading);
        mLoadText = (TextView) result.findViewById(R.id.tvLoading);

        // Obtain button elements
        mButtonResume = (Button) result.findViewById(R.id.welcome_button_resume);
        Button buttonNewGame = (Button) result.findViewById(R.id.welcome_button_new);
        Button buttonAchievements = (Button) result.findViewById(R.id.welcome_button_achievements);
        Button buttonStatistics = (Button) result.findViewById(R.id.welcome_button_statistics);
        Button buttonAbout = (Button) result.findViewById(R.id.welcome_button_about);

        // Set Button "OnClickListener" for each
        mButtonResume.setOnClickListener(this);
        buttonNewGame.setOnClickListener(this);
        buttonAchievements.setOnClickListener(this);
        buttonStatistics.setOnClickListener(this);
        buttonAbout.setOnClickListener(this);

        // Return inflated View
        return result;
    }

    /**
     * Invoked by Android just after the Fragment resumes.
     */
    @Override
    public void onResume()
    {
        // Checked on every resume so the Resume button and mSavedGamePresent reflect any game
        // saved or finished since this screen was last shown.
        super.onResume();

        // Have the behaviour ascertain if saved game present
        mWelcomeBehaviour.handlePreviousGame();
    }

    /**
     * Invoked by Android immediately before {@link #onCreateView} is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // onCreate runs before onCreateView, so the behaviour is ready before any view is built.
        // Database population starts once per fragment creation.
        super.onCreate(savedInstanceState);

        // Create instances of behaviour objects and apply respective view instances.
        mWelcomeBehaviour = ((WordWheelApplication) getActivity().getApplication()).getBehaviourFactory()
                .getWelcomeBehaviour();
        // The view is registered before populateDatabase so the behaviour has this fragment to
        // report loading results to.
        mWelcomeBehaviour.setView(this);

        // Attempt to populate database
        mWelcomeBehaviour.populateDatabase(getContext());
    }

    /**
     * Invoked by Android when the fragment is no longer visible.
     */
    @Override
    public void onStop()
    {
        // The behaviour is told of the stop before the superclass runs, while the fragment is
        // still added and getContext returns a context.
        mWelcomeBehaviour.handleActivityStop(getContext());
        super.onStop();
    }

    /**
     * Obtains the context.
     *
     * @return returnContext The returned context. May be null if fragment not a part of any activity.
     */
    public Context getContext()
    {
        // Returns the application context rather than the activity, or null once the fragment is
        // no longer added.
        Context returnContext = null;

        // Obtain application context if activity attached to that fragment
        if (isAdded())
        {
            returnContext = getActivity().getApplicationContext();
        }

        return returnContext;
    }

    /**
     * Responds appropriately to user interactions.
     *
     * @param buttonPressed The button that was pressed (represented as a View object).
     */
    @Override
    public void onClick(View buttonPressed)
    {
        switch (buttonPressed.getId())
        {
            case (R.id.welcome_button_resume):
                // Resume was selected
                mWelcomeBehaviour.handleResumeSelected();
                break;
            case (R.id.welcome_button_new):
                // New Game Activity was selected
                mWelcomeBehaviour.handleNewGameSelected();
                break;
            case (R.id.welcome_button_achievements):
                // Achievement Activity was selected
                mWelcomeBehaviour.handleAchievementsSelected();
                break;
            case (R.id.welcome_button_statistics):
                // Statistics Activity was selected
                mWelcomeBehaviour.handleStatisticsSelected();
                break;
            case (R.id.welcome_button_about):
                // About Activity was selected
                mWelcomeBehaviour.handleAboutSelected();
                break;
            // Clicks from any other view ID are ignored.
            default:
                // Do nothing
        }
    }

    /**
     * Resumes the previously saved game, if one exists.
     */
    @Override
    public void displayResumedGame()
    {
        // Obtain seasonal type object being resumed (or null if not a seasonal game being resumed)
        SeasonalType typeSelected = mWelcomeBehaviour.getSavedSeason();

        // Create default instance of game activity class
        Class<?> activityToBegin = GameActivity.class;

        // If type selected isn't null, it is a seasonal type that has been selected.
        if (typeSelected != null)
        {
            // Obtain the colour theme for the season
            String colorTheme = typeSelected.getColorTheme();

            // Based on the theme, determine the activity to begin
            if ("halloween".equalsIgnoreCase(colorTheme))
            {
                // This theme-to-activity mapping matches
                // SeasonalFragment.determineActivityToBegin. A null type or an unmatched theme
                // stays on the classic GameActivity, and matching ignores case. Both copies need
                // the same themes.
                activityToBegin = GameActivityHalloween.class;
            }
            else if ("christmas".equalsIgnoreCase(colorTheme))
            {
                activityToBegin = GameActivityChristmas.class;
            }
            else if ("valentines".equalsIgnoreCase(colorTheme))
            {
                activityToBegin = GameActivityValentines.class;
            }
            else if ("easter".equalsIgnoreCase(colorTheme))
            {
                activityToBegin = GameActivityEaster.class;
            }
        }

        // Create an intent to begin the new activity.
        Intent resumedGameIntent = new Intent(getContext(), activityToBegin);
        // "resume" tells the game activity to restore the saved game. displayNewGame sends "new"
        // under the same key.
        resumedGameIntent.putExtra(GAME_TYPE_INTENT, RESUME_GAME);

        // If a seasonal type was resumed, add the name of the season to the intent.
        if (typeSelected != null)
        {
            resumedGameIntent.putExtra(GAME_TYPE_SEASONAL_NAME_INTENT, typeSelected.getName());
            // Set only for a seasonal game resumed from this screen. The seasonal screen's resume
            // sends no such extra, so the game activity can tell the two apart.
            resumedGameIntent.putExtra(SEASONAL_GAME_RESUMED_FROM_MAIN, true);
        }

        // Begin the appropriate activity
        startActivity(resumedGameIntent);
    }

    /**
     * Displays a new game from a zero start.
     */
    @Override
    public void displayNewGame()
    {
        // A new game from this screen is always the classic GameActivity with no season name.
        // Seasonal games go through SeasonalActivity.
        Intent newGameIntent = new Intent(getContext(), GameActivity.class);
        newGameIntent.putExtra(GAME_TYPE_INTENT, NEW_GAME);
        newGameIntent.putExtra(SAVED_GAME_PRESENT, mSavedGamePresent);

        startActivity(newGameIntent);
    }

    /**
     * Displays the main seasonal screen.
     */
    @Override
    public void displaySeasonal()
    {
        startActivity(new Intent(getContext(), SeasonalActivity.class));
    }

    /**
     * Displays the achievements activity.
     */
    @Override
    public void displayAchievements()
    {
        startActivity(new Intent(getContext(), AchievementsActivity.class));
    }

    /**
     * Displays the statistics activity.
     */
    @Override
    public void displayStatistics()
    {
        startActivity(new Intent(getContext(), StatisticsActivity.class));
    }

    /**
     * Displays the about activity.
     */
    @Override
    public void displayAbout()
    {
        startActivity(new Intent(getContext(), AboutActivity.class));
    }

    /**
     * Responds to a request to let the user know that there was an error while attempting to populate
     * the database by updating the text to an error message.
     */
    @Override
    public void showDatabasePopulationError()
    {
        mLoadText.setText(getString(R.string.welcome_error_database_population));
    }

    /**
     * Hides the loading progress bar on the Welcome Screen
     */
    @Override
    public void hideLoadingProgressBar()
    {
        mLoadingProgressBar.setVisibility(View.GONE);
    }

    /**
     * Responds to a request to show the fragment buttons by setting view visibility.
     */
    @Override
    public void showButtons()
    {
        mWelcomeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Responds to a request to hide the loading text.
     */
    @Override
    public void hideLoadingText()
    {
        mLoadText.setVisibility(View.GONE);
    }

    @Override
    public void enableResumeButton()
    {
        mSavedGamePresent = true;

        // Enable the resume game button and change colour to indicate true state
        mButtonResume.setEnabled(true);
        // getContext is non-null only while the fragment is added, so this runs only while
        // attached.
        mButtonResume.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public void disableResumeButton()
    {
        mSavedGamePresent = false;

        // Disable the resume game button and change colour to indicate false state
        mButtonResume.setEnabled(false);
        mButtonResume.setTextColor(ContextCompat.getColor(getContext(), R.color.divider));
    }

    @Override
    public void displayGameTypeDialog(GameTypeChoiceDialog gameTypeChoiceDialog)
    {
        // Obtain fragment manager and apply dialog.
        FragmentManager fm = getActivity().getFragmentManager();
        // The listener is set before showing so the classic or seasonal choice comes back to
        // onClassicTypeSelected or onSeasonalTypeSelected.
        gameTypeChoiceDialog.setListener(this);
        gameTypeChoiceDialog.show(fm, "dialog_fragment_game_type_choice");
    }

    @Override
    public void onClassicTypeSelected()
    {
        // The dialog's choice goes back to the behaviour rather than starting an activity here.
        mWelcomeBehaviour.handleNewClassicGameSelected();
    }

    @Override
    public void onSeasonalTypeSelected()
    {
        mWelcomeBehaviour.handleSeasonalSelected();
    }

}
