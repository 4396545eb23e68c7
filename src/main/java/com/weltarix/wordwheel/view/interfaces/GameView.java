/*
 * Declares the calls a game screen implements so a presenter can drive it: enabling or disabling
 * the letter grid and the clear, enter, shuffle and give-up buttons, building the current attempt,
 * updating the score, found-word list and counts, showing dialogs, toasts and achievement popups,
 * and reporting the current game, season, wheel layout and won or given-up state back to the
 * caller.
 */
package com.weltarix.wordwheel.view.interfaces;

import android.content.Context;

import com.weltarix.wordwheel.android.fragment.dialog.GameConfirmActionDialog;
import com.weltarix.wordwheel.android.fragment.dialog.SeasonalInProgressDialog;
import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.model.Game;

/**
 * View for the Game Presenter
 */
public interface GameView {

    void addWordToFoundList(String word);

    void setLetterGridEnabled(boolean enabled);

    void setCurrentWordValidity(boolean validity);

    int getAccentColor();

    void setShuffleButtonEnabled(boolean enabled);

    int getAchievementWordCount();

    boolean isSeasonalGameResumedFromMain();

    void setClearButtonEnabled(boolean status);

    void updateGridWithOrder(String gridConfig);

    String getSeason();

    void goBackWithSavingOrShowingDialog();

    boolean isGameWon();

    void setGiveUpButtonEnabled(boolean status);

    void displaySeasonalInProgressDialog(SeasonalInProgressDialog dialog);

    void displayToast(String output);

    /**
     * Paired with getCurrentGame, so the implementing view holds the game that the presenter later
     * reads back.
     */
    void setCurrentGame(Game currentGame);

    /**
     * Paired with isGameGivenUp, which returns the flag set here.
     */
    void setGameGivenUp(boolean gameGivenUp);

    void updateWordCount();

    void setEnterButtonEnabled(boolean status);

    void addLetterToCurrentAttempt(String letterToAddToWord);

    /**
     * Takes the number of words found, not the words themselves.
     */
    void increaseAchievementsFoundWordsCount(int increasedBy);

    int getAchievementAllFoundCount();

    void displayCongratulationsMessage(String congratulationsMessage);

    void showAchievementAwardedPopup(Achievement achievement);

    void showActionConfirmationDialog(GameConfirmActionDialog dialog);

    boolean isGameGivenUp();

    Context getContext();

    /**
     * Nine-letter words have their own counter with no argument, apart from the count-based one
     * above.
     */
    void incrementAchievementsNineLetterFoundCount();

    /**
     * Takes an amount to add rather than a new total; updateScoreOnScreen takes no argument.
     */
    void updateScore(int valueToAdd);

    void showAllWords();

    int getAchievementNineLetterWordCount();

    void clearSelectionReEnableLetters();

    void updateScoreOnScreen();

    void updateWordFoundTextView();

    void resetWordFoundTextView();

    String getWheelLayout();

    void showGridUpdateWithShuffledLetters();

    Game getCurrentGame();
}
