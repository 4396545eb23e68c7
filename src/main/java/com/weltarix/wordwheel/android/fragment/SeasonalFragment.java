package com.weltarix.wordwheel.android.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.activity.GameActivity;
import com.weltarix.wordwheel.android.activity.GameActivityChristmas;
import com.weltarix.wordwheel.android.activity.GameActivityEaster;
import com.weltarix.wordwheel.android.activity.GameActivityHalloween;
import com.weltarix.wordwheel.android.activity.GameActivityValentines;
import com.weltarix.wordwheel.android.adapter.SeasonalTypesAdapter;
import com.weltarix.wordwheel.android.fragment.dialog.LoseSaveGameConfirmActionDialog;
import com.weltarix.wordwheel.behaviour.interfaces.SeasonalBehaviour;
import com.weltarix.wordwheel.listener.LoseSaveGameConfirmationDialogListener;
import com.weltarix.wordwheel.listener.SeasonalTypeSelectedListener;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.view.interfaces.SeasonalView;

import java.util.List;

import static com.weltarix.wordwheel.constants.GameTypeConstants.NEW_GAME;
import static com.weltarix.wordwheel.constants.GameTypeConstants.RESUME_GAME;
import static com.weltarix.wordwheel.constants.IntentConstants.GAME_TYPE_INTENT;
import static com.weltarix.wordwheel.constants.IntentConstants.GAME_TYPE_SEASONAL_NAME_INTENT;
import static com.weltarix.wordwheel.constants.IntentConstants.SAVED_GAME_PRESENT;

/**
 * Represents the Fragment displaying the list of seasonal game types.
 */
public class SeasonalFragment extends Fragment implements SeasonalView, SeasonalTypeSelectedListener, View.OnClickListener,
        LoseSaveGameConfirmationDialogListener
{
    // View Elements
    private Button mButtonResume;
    private RecyclerView mSeasonsListRecyclerView;

    // Boolean Flags
    private boolean mSavedGamePresent;
    /**
     * Set only by enableResumeButton and disableResumeButton, so it follows the Resume button.
     * mSavedGamePresent is set separately through setStoredGamePresent. Both start false and both
     * feed the saved-game warning check.
     */
    private boolean mSeasonalSavedGamePresent;

    // Behaviours
    private SeasonalBehaviour mSeasonalBehaviour;

    /**
     * Inflates the View and makes the appropriate instance calls.
     *
     * @param inflater The layout inflater.
     * @param container The container the fragments instance objects reside in.
     * @param savedInstanceState The specified state that was stored from the previous fragment lifecycle (if one exists).
     * @return result The fragment view successfully created and inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Inflate appropriate layout
        View result = inflater.inflate(R.layout.fragment_seasonal, container, false);

        // Obtain and setup button elements with appropriate OnClickListener.
        mButtonResume = (Button) result.findViewById(R.id.bnSeasonalResume);
        mButtonResume.setOnClickListener(this);

        // Setup the view and return it
        setupAdapter(result);
        return result;
    }

    /**
     * Invoked by Android immediately before {@link #onCreateView} is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Create instances of behaviour objects and apply respective view instances.
        mSeasonalBehaviour = ((WordWheelApplication) getActivity().getApplication()).getBehaviourFactory().
                getSeasonalBehaviour();
        // The behaviour needs its view before onResume, when handlePreviousGame calls back to set
        // the Resume button state. onCreate runs before onCreateView, so setupAdapter can rely on
        // mSeasonalBehaviour too.
        mSeasonalBehaviour.setView(this);
    }

    /**
     * Invoked by Android just after the Fragment resumes.
     */
    @Override
    public void onResume()
    {
        // Run on every resume so the Resume button and its flag reflect any game saved or finished
        // while another activity was showing. By this point onCreateView has already set
        // mButtonResume.
        super.onResume();

        // Have the behaviour ascertain if saved game present
        mSeasonalBehaviour.handlePreviousGame();
    }

    /**
     * Called by the seasons list adapter, which setupAdapter registers with this fragment. The
     * activity is chosen before the warning check so that either path can start it.
     */
    public void onSeasonalTypeSelected(String seasonSelected)
    {
        // Obtain type selected by the user
        SeasonalType typeSelected = mSeasonalBehaviour.getTypeByName(seasonSelected);

        // Based on the seasonal type chosen, the appropriate activity to begin is determined.
        Class<?> activityToBegin = determineActivityToBegin(typeSelected);

        // Determine if saved games were present, if so displays a dialog warning for confirmation.
        if (mSeasonalBehaviour.shouldDisplaySavedWarning(mSavedGamePresent, mSeasonalSavedGamePresent))
        {
           // No game starts here. The behaviour gets the season, the chosen activity and this
           // listener, and the game only begins if the dialog later calls onProceedWithNewGame.
           mSeasonalBehaviour.handleNewRequestedWithClassicSaved(seasonSelected, activityToBegin, this);
        }
        // If the shown warning opts to have the new game performed, then this is passed back
        // to this fragment via the LoseSaveGameConfirmationDialogListener callback.
        // The methods below perform the action to begin the activity.
        else
        {
            displayNewGame(seasonSelected, activityToBegin);
        }
    }

    /**
     * Obtains the context.
     *
     * @return returnContext (Context) The returned context. May be null if fragment not a part of any activity.
     */
    @Override
    public Context getContext()
    {
        Context returnContext = null;

        // Obtain application context if activity attached to the fragment
        if (isAdded())
        {
            // The application context is returned instead of the activity. Intents built from it
            // only use it to resolve the target component, and they are started through the
            // fragment.
            returnContext = getActivity().getApplicationContext();
        }

        return returnContext;
    }

    /**
     * Handles the response to a button press from the user.
     *
     * @param buttonPressed the View object represented as an argument.
     */
    @Override
    public void onClick(View buttonPressed)
    {
        // Switch statement representing performed action per relative button press
        switch (buttonPressed.getId())
        {
            case (R.id.bnSeasonalResume):
                // Resume was selected
                mSeasonalBehaviour.handleResumeClicked();
                break;
            default:
        }
    }

    @Override
    public void enableResumeButton()
    {
        // Kept in step with the button so onSeasonalTypeSelected can decide whether to warn before
        // a seasonal save is lost.
        mSeasonalSavedGamePresent = true;

        // Enable the resume game button and change colour to indicate true state
        mButtonResume.setEnabled(true);
        // getContext is non-null only while the fragment is added, so this runs only while
        // attached.
        mButtonResume.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    public void disableResumeButton()
    {
        mSeasonalSavedGamePresent = false;

        // Disable the resume game button and change colour to indicate false state
        mButtonResume.setEnabled(false);
        mButtonResume.setTextColor(ContextCompat.getColor(getContext(), R.color.divider));
    }

    /**
     * Resumes the previously saved game, if one exists.
     */
    @Override
    public void displayResumedGame()
    {
        // Obtain seasonal type object being resumed (or null if not a seasonal game being resumed)
        SeasonalType typeSelected = mSeasonalBehaviour.getSavedSeason();

        // Based on the type chosen, the appropriate activity to launch is determined.
        Class<?> activityToBegin = determineActivityToBegin(typeSelected);

        // Create an intent to begin the new activity.
        Intent resumedGameIntent = new Intent(getContext(), activityToBegin);
        // "resume" tells the game activity to restore the saved game rather than start a new one.
        // The new-game path sends "new" under the same key.
        resumedGameIntent.putExtra(GAME_TYPE_INTENT, RESUME_GAME);

        // If a seasonal type was resumed, add the name of the season to the intent.
        if (typeSelected != null)
        {
            // A classic resume carries no season name, so the game activity gets this extra only
            // for seasonal games.
            resumedGameIntent.putExtra(GAME_TYPE_SEASONAL_NAME_INTENT, typeSelected.getName());
        }

        // Begin the appropriate activity.
        startActivity(resumedGameIntent);
    }

    /**
     * Updates the text of the Resume button to notify the user that a Seasonal game is in progress.
     *
     * @param seasonalTypeName The raw name of the SeasonalType game being resumed.
     */
    @Override
    public void updateResumeTextWithSeasonalName(String seasonalTypeName)
    {
        // Update the text to the modified value
        mButtonResume.setText(getString(R.string.seasonal_resume) + " - " + seasonalTypeName);
    }

    /**
     * Updates the text of the Resume button to the default value.
     */
    @Override
    public void updateResumeTextDefault()
    {
       // Update the text to default
        mButtonResume.setText(getString(R.string.seasonal_resume));
    }

    /**
     * Sets a flag to denote whether or not a saved game is present.
     *
     * @param savedGamePresent Flag denoting whether saved game is present (true) or not (false).
     */
    public void setStoredGamePresent(boolean savedGamePresent)
    {
        // Will either be true or false
        mSavedGamePresent = savedGamePresent;
    }

    /**
     * Responds to a request to display a game type warning confirmation dialog by performing the dialog
     * instance show.
     *
     * @param loseSaveGameConfirmationDialog The dialog instance configured with optional action requested.
     */
    public void displayLoseGameConfirmationDialog(LoseSaveGameConfirmActionDialog loseSaveGameConfirmationDialog)
    {
        FragmentManager fm = getActivity().getFragmentManager();
        // The tag names this dialog within the activity's FragmentManager.
        loseSaveGameConfirmationDialog.show(fm, "dialog_fragment_lose_save_game_confirmation");
    }

    @Override
    public void onProceedWithNewGame(String name, Class<?> activityToBegin)
    {
        // Confirming in the lose-save dialog takes the same path as a selection made without a
        // warning. The behaviour is told of the new game and the intent carries the same extras
        // either way.
        displayNewGame(name, activityToBegin);
    }

    /**
     * Cancelling leaves the screen as it is: no game is started and neither flag changes.
     */
    @Override
    public void cancelProceed()
    {

    }

    /**
     * Creates an instance of a Seasonal Type Adapter and populates it for use with a RecyclerView.
     */
    private void setupAdapter(View inflatedView)
    {
        // Create the seasonal types adapter instance
        SeasonalTypesAdapter seasonalTypesAdapter = ((WordWheelApplication) getActivity().getApplication()).
                getAdapterFactory().getSeasonalTypesAdapter();

        // Applies this class as a listener
        seasonalTypesAdapter.setOnClickListener(this);

        // Obtain types from the behaviour
        List<SeasonalType> listOfSeasonalTypes = mSeasonalBehaviour.getListOfTypes();

        // Cycle through types and add them individually to the adapter
        for (SeasonalType season : listOfSeasonalTypes)
        {
            // Items are added in the order the behaviour returns them, which is the order shown in
            // the list.
            seasonalTypesAdapter.addItem(season);
        }

        // Obtain seasons list view and set appropriate adapter
        mSeasonsListRecyclerView = (RecyclerView) inflatedView.findViewById(R.id.rvSeasonsList);
        mSeasonsListRecyclerView.setAdapter(seasonalTypesAdapter);
        // A default LinearLayoutManager lays the seasons out as a single vertical list.
        mSeasonsListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
    }

    /**
     * Actually performs the actions required to display a new game.
     *
     * @param name The name of the SeasonalType object desired.
     * @param activityToBegin The activity to begin, obtained from the SeasonalType object that was
     *                        selected.
     */
    private void displayNewGame(String name, Class<?> activityToBegin)
    {
        // Report that a new game has been selected
        mSeasonalBehaviour.reportNewGameSelected(name);

        // Create an intent to display the new game activity
        Intent newGameIntent = new Intent(getContext(), activityToBegin);
        // New game starting
        newGameIntent.putExtra(GAME_TYPE_INTENT, NEW_GAME);
        // Was a saved game present?
        newGameIntent.putExtra(SAVED_GAME_PRESENT, mSavedGamePresent);
        // Name of particular seasonal type
        newGameIntent.putExtra(GAME_TYPE_SEASONAL_NAME_INTENT, name);

        // Begin the appropriate activity
        startActivity(newGameIntent);
    }

    /**
     * Determines the appropriate activity to begin for the selected seasonal type. If it is not a
     * seasonal game, then classic game type is assumed.
     *
     * @param typeSelected The selected seasonal type object.
     * @return activityToBegin The activity to begin, depending on the seasonal type or classic game.
     */
    private Class<?> determineActivityToBegin(SeasonalType typeSelected)
    {
        // Classic game is the default value set
        Class<?> activityToBegin = GameActivity.class;

        // If type selected isn't null, it is a seasonal type that has been selected.
        if (typeSelected != null)
        {
            // Obtain the colour theme for the season
            String colorTheme = typeSelected.getColorTheme();

            // Based on the theme, determine the activity to begin
            if ("halloween".equalsIgnoreCase(colorTheme))
            {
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

        // A null type, or a theme that matches none of the four names, falls back to the classic
        // GameActivity. Matching ignores case, so "Easter" and "EASTER" both pick
        // GameActivityEaster. WelcomeFragment.displayResumedGame holds the same mapping, so a new
        // theme must be added in both places.
        return activityToBegin;
    }
}
