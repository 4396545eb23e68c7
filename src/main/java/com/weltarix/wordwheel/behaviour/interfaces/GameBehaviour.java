package com.weltarix.wordwheel.behaviour.interfaces;

import android.content.Context;
import android.text.Spannable;

import com.weltarix.wordwheel.android.fragment.dialog.GameConfirmActionDialog;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.view.interfaces.GameView;

/**
 * Behaviour interface for the game screen associated with this applciation.
 *
 */
public interface GameBehaviour {

    /**
     * Initialises the behaviour with a view, which is a Fragment contained within an Activity.
     * @param view the view to be set for this behaviour
     */
    void setView(GameView view);

    /**
     * Persists the game that is currently active, if the game is allowed to be stored.
     * @param game Game to be stored.
     */
    void handleOnPause(Game game);

    /**
     * Resume the game based on what is in the database, and set the display values for the UI.
     */
    void handleOnResume();

    /**
     * Builds the game based on intent received, which could be based on user input or based on
     * store values.
     * @param reasonForNewGame "resume" to reload the stored game, or "new" for a new one.
     * @param savedGamePresent Boolean indicating whether a saved game was present.
     * @param season Season name if part of a seasonal game, null otherwise.
     */
    void setupNewGame(String reasonForNewGame, boolean savedGamePresent, String season);

    /**
     * Game was offered to be saved, but it was decided to be discarded. The game must still
     * be persisted to store game statistics in the context of having given up.
     */
    void giveUp();

    /**
     * Update the game model with the passed in letter, and update the view if a successful
     * addition was made.
     * @param letter Letter to be added to the model.
     * @param isMiddle Indicates whether this is the middle letter or not.
     */
    void handleLetterClicked(String letter, boolean isMiddle);

    /**
     * Clears the word entered so far, and resets the view model.
     */
    void handleClearRequested();

    /**
     * Shuffles the passed in letters and returns them in a new String.
     * @param letters String containing the letters which need shuffling.
     * @return String containing the shuffled letters.
     */
    String shuffleWord(String letters);

    /**
     * Shuffle has been requested, transform the wheel layout.
     */
    void handleShuffleRequested();

    /**
     * Back has been requested, call the GameView to show this action.
     * @param gameDialog Dialog from the user request.
     */
    void handleBackRequested(GameConfirmActionDialog gameDialog);

    /**
     * Going back confirmation has been requested coming from the activity level since the back
     * button was clicked. Check the status of the game, and if valid query user for confirmation
     * to persist the game.
     * @param game Game to be discarded (if necessary).
     */
    void handleGoingBack(Game game);

    /**
     * Requested to show the confirmation dialogue to allow user to press on the give up button.
     * @param gameDialog Dialog from the user request.
     */
    void handleGiveUpRequested(GameConfirmActionDialog gameDialog);

    /**
     * Requested to show the confirmation dialogue to allow user to press for a new game request.
     * @param gameDialog Dialog from the user request.
     * @param gameGivenUp Whether the game on screen was given up, which needs no confirmation.
     */
    void handleNewGameRequested(GameConfirmActionDialog gameDialog, boolean gameGivenUp);

    /**
     * Check the database for verification of a valid word and validity of submission. If valid,
     * update the view, the score and other game metrics accordingly.
     * @param word Entered word to check.
     * @param emptyAllowed Indicates whether an empty word can be submitted.
     * @param game Game to be used to update the dataset on word attemp.
     */
    void handleEnteredWordEnterAttempt(String word,
                                       boolean emptyAllowed,
                                       Game game);
    /**
     * Returns the shaded spannable where the passed in word exists in the nineLetterWord.
     * @param context Context of the shade colour
     * @param foundWord Word to be shaded in the nineLetterWord.
     * @param nineLetterWord String of the nine letter word where the shading will occur.
     * @return Spannable shaded with the given colour.
     */
    Spannable getNineLetterHighlightedText(Context context,
                                           String foundWord,
                                           String nineLetterWord);

    /**
     * Saves the game statictics to the database after a game is completed.
     * @param game Game to be saved
     */
    void saveGameStatistics(Game game);

    /**
     * Retrieves the total number of words that were ever found by the user.
     * @return integer of the number found to date.
     */
    int getTotalNumberOfWordsEverFound();

    /**
     * Retrieves the total number of 9 letter words that were ever found by the user.
     * @return integer of the number found to date.
     */
    int getTotalNineLetterFoundCount();

    /**
     * Retrieves the total number of games where all words were found.
     * @return integer of the number found to date.
     */
    int getAllWordsFoundCount();

    /**
     * Retrieves the total number of games played by the user.
     * @return integer of the number played to date.
     */
    int getTotalNumberOfGamesEverPlayed();

    /**
     * Activity is being stopped, end session reporting.
     * @param context Context to be used for ending the analytics session.
     */
    void handleActivityStop(Context context);

    /**
     * Gets the season type associated with a season name.
     * @param seasonName String of the name.
     * @return Seasonal type that matches the string passed in.
     */
    SeasonalType getSeasonType(String seasonName);
}
