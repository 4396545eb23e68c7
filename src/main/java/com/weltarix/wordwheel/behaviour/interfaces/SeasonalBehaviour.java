package com.weltarix.wordwheel.behaviour.interfaces;

import android.support.annotation.Nullable;

import com.weltarix.wordwheel.listener.LoseSaveGameConfirmationDialogListener;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.view.interfaces.SeasonalView;

import java.util.List;

/**
 * Behaviour interface for the seasonal screen associated with this applciation.
 *
 */
public interface SeasonalBehaviour {

    /**
     * Sets the seasonal view associated with this behavioru class.
     * @param view SeasonalViiew linked to this behvious class.
     */
    void setView(SeasonalView view);

    /**
     * Checks if there is a saved season, returning it if so and null if not.
     * @return SeasonalType
     */
    @Nullable
    SeasonalType getSavedSeason();

    /**
     * Get the SeasonalTyp from the database for the given name.
     * @param seasonToUse Name of the season that is needed
     * @return SeasonalType associated with the considered name.
     */
    SeasonalType getTypeByName(String seasonToUse);

    /**
     * Determines whether to display a warning. This value is based on the
     * current saved game and the type passed in.
     * @param savedGamePresent true if a game of any type is saved, false if not.
     * @param seasonalSavedGamePresent whether the saved game is a seasonal one.
     * @return true if the warning should be displayed, false otherwise.
     */
    boolean shouldDisplaySavedWarning(boolean savedGamePresent, boolean seasonalSavedGamePresent);

    /**
     * User has clicked on resume the current game.
     */
    void handleResumeClicked();

    /**
     * A new game has been selected for this season, so report to analytics the update to the game.
     * @param seasonName Name of the season selected.
     */
    void reportNewGameSelected(String seasonName);

    /**
     * A previous game has been set to be played. Check if it is saved or not in the application
     * preferences, and set appropriate state to the view.
     */
    void handlePreviousGame();

    /**
     * A new game has been requested, there is a previously saved game in the classic mode. Show
     * user a dialog to indicate whether it is okay to overwrite the current game or not.
     * @param seasonName Name of the season to be used.
     * @param gameClass Game class on whish to show the caller intent.
     * @param listener Listener to the interaction from the dialog on overwriting the game.
     */
    void handleNewRequestedWithClassicSaved(String seasonName,
                                            Class<?> gameClass,
                                            LoseSaveGameConfirmationDialogListener listener);

    /**
     * Retrieves the list of seasons that are stored in the DB.
     * @return List of types from the data set.
     */
    List<SeasonalType> getListOfTypes();
}
