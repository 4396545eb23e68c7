/*
 * Drives a single word-wheel game between the game view and the interactors: it starts, resumes,
 * stores and gives up games, checks each entered word, scores it and feeds the achievement
 * processor. Starting a fresh game first settles any stored or on-screen game (statistics,
 * games-played and word-count achievements). It then asks the game interactor to generate a
 * nine-letter word, with this object as the listener whose onWordsGenerationComplete builds a Game
 * and resets the screen. Most methods use the view set by setView, so it must be set before they
 * run. Achievement raises call back into achievementAwarded.
 */
package com.weltarix.wordwheel.behaviour;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.fragment.dialog.GameConfirmActionDialog;
import com.weltarix.wordwheel.android.fragment.dialog.SeasonalInProgressDialog;
import com.weltarix.wordwheel.behaviour.interfaces.GameBehaviour;
import com.weltarix.wordwheel.interactor.interfaces.AchievementsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.GameInteractor;
import com.weltarix.wordwheel.interactor.interfaces.SeasonalTypeInteractor;
import com.weltarix.wordwheel.interactor.interfaces.StatisticsInteractor;
import com.weltarix.wordwheel.listener.AchievementAwardedListener;
import com.weltarix.wordwheel.listener.GameWordsGeneratorCompleteListener;
import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.processor.interfaces.AchievementProcessor;
import com.weltarix.wordwheel.view.interfaces.GameView;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_NEW_GAME;
import static com.weltarix.wordwheel.constants.GameTypeConstants.NEW_GAME;
import static com.weltarix.wordwheel.constants.GameTypeConstants.RESUME_GAME;
import static com.weltarix.wordwheel.constants.ScoreConstants.ALL_WORDS_FOUND_BONUS;
import static com.weltarix.wordwheel.constants.ScoreConstants.EIGHT_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.FIVE_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.FOUR_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.NINE_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.SEVEN_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.SIX_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.ZERO;

public class GameBehaviourImpl implements GameBehaviour, GameWordsGeneratorCompleteListener, AchievementAwardedListener {

    /**
     * Shortest word accepted. It matches the smallest length that getWordScore scores, so words of
     * one to three letters are turned away before any lookup.
     */
    private static final int MIN_WORD_LENGTH = 4;

    private GameInteractor mGameInteractor;
    private final SeasonalTypeInteractor mSeasonalTypeInteractor;
    private StatisticsInteractor mStatisticsInteractor;
    private AchievementsInteractor mAchievementsInteractor;

    /**
     * Set through setView after construction; until then any method that touches the view throws a
     * NullPointerException.
     */
    private GameView mGameView;

    private AchievementProcessor mAchievementProcessor;
    private AnalyticsWrapper mAnalyticsWrapper;

    public GameBehaviourImpl(GameInteractor gameInteractor, SeasonalTypeInteractor seasonalTypeInteractor,
                             StatisticsInteractor statisticsInteractor, AchievementsInteractor achievementsInteractor,
                             AchievementProcessor achievementProcessor, AnalyticsWrapper analyticsWrapper) {
        mGameInteractor = gameInteractor;
        mSeasonalTypeInteractor = seasonalTypeInteractor;
        mStatisticsInteractor = statisticsInteractor;
        mAchievementsInteractor = achievementsInteractor;
        mAchievementProcessor = achievementProcessor;
        mAnalyticsWrapper = analyticsWrapper;
    }

    @Override public void setView(GameView view) {
        mGameView = view;
    }

    @Override
    public void setupNewGame(String reasonForNewGame, boolean savedGamePresent, String season) {
        // A resume request only restores the stored game; the statistics and achievement work
        // below runs only when a fresh game is wanted.
        if (RESUME_GAME.equals(reasonForNewGame)) {
            resumeStoredGame();
        } else {
            if (savedGamePresent) {    // This is the case if previously there was a saved game in progress
                Game savedGame = mGameInteractor.loadStoredGame();

                if (savedGame != null) {
                    if (savedGame.getScore() > 0) {   // Only a saved game with a score counts as played
                        // The stored game is settled with the current games-played level and
                        // total, with this object as the listener for any achievement it awards.
                        mGameInteractor.handlePreviousGame(savedGame, mAchievementsInteractor.getGamesPlayedLevel(),
                                mStatisticsInteractor.getTotalNumberOfGamesPlayed(), mAchievementProcessor, this);
                    }
                }
            }

            Game currentGame = mGameView.getCurrentGame();   // This will be a game in progress if a new game was started in the middle of the game

            // A null current game means nothing is on screen yet, so nothing is recorded for it.
            if (currentGame != null) {
                if (currentGame.getScore() > 0) {  // Only a current game with a score counts as played
                    // This will cover the case where there is a game currently in progress, to consider the number of games played for achievements
                    if (!mGameView.isGameGivenUp()) {   // giveUp has recorded a given up game already
                        saveGameStatistics(currentGame);
                    }

                    // Read after the save above, so any record just written is counted; the check
                    // also runs for a given-up game, whose record giveUp already wrote.
                    int gamesPlayedLevel = mAchievementsInteractor.getGamesPlayedLevel();
                    mAchievementProcessor.processRaisingGamesPlayedAchievement(gamesPlayedLevel,
                            mStatisticsInteractor.getTotalNumberOfGamesPlayed(), this);

                    // Handle when a new game starts up to update the number of words found and nine letter words found since the last save game.
                    List<String> foundWords = currentGame.getFoundWords();
                    mGameView.increaseAchievementsFoundWordsCount(foundWords.size());

                    // Adds at most one nine-letter find per game, since it only asks whether that
                    // word is in the found list.
                    if (foundWords.contains(currentGame.getNineLetterWord())) {
                        mGameView.incrementAchievementsNineLetterFoundCount();
                    }

                    Map<String, String> eventParams = new HashMap<>();
                    // Logged with an empty parameter map, and only for a game that had a score.
                    mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_NEW_GAME, eventParams);
                }
            }

            SeasonalType seasonalType = null;   // Handle classic
            if (season != null) {
                if (!season.isEmpty()) {
                    seasonalType = mSeasonalTypeInteractor.getTypeByName(season);
                }
            }
            // A null seasonalType asks for a classic word; both a null and an empty season name
            // give it.
            mGameInteractor.generateRandomNineLetterWord(this, seasonalType);
        }

        // Runs on both paths, so after a resume the stored copy is gone and the game lives only in
        // the view until handleOnPause or handleGoingBack stores it again.
        mGameInteractor.clearStoredGame();
    }

    @Override
    public String shuffleWord(String nineLetterWord) {
        // Swaps each position with a randomly picked one, possibly itself, so "ABC" may come back
        // as "CAB"; an empty word returns an empty string. The view's selection is also cleared
        // and its letters re-enabled.
        char[] wordArray = nineLetterWord.toCharArray();
        Random rnd = new Random();

        for (int ii = 0; ii < wordArray.length; ii++) {
            int jj = rnd.nextInt(wordArray.length);
            char temp = wordArray[ii];
            wordArray[ii] = wordArray[jj];
            wordArray[jj] = temp;
        }

        mGameView.clearSelectionReEnableLetters();
        return new String(wordArray);
    }

    @Override
    public void handleEnteredWordEnterAttempt(String word, boolean validEnterClick, Game currentGame) {
        String toastMessage;

        // Checks run in a fixed order and each failure shows one toast: empty word, shorter than
        // four letters, center letter missing (validEnterClick false), already found, not in the
        // valid list. So a three-letter word without the center letter is reported as too short.
        if (word.isEmpty()) {
            toastMessage = mGameView.getContext().getString(R.string.game_error_empty_word);
            mGameView.displayToast(toastMessage);
        } else if (word.length() < MIN_WORD_LENGTH) {
            toastMessage = mGameView.getContext().getString(R.string.game_error_word_too_short);
            mGameView.displayToast(toastMessage);
        } else if (validEnterClick) {
            List<String> foundWordList = currentGame.getFoundWords();

            if (foundWordList.contains(word)) {   // Prevent the user from entering the same word multiple times
                toastMessage = mGameView.getContext().getString(R.string.game_error_already_found);
                mGameView.displayToast(toastMessage);
            } else {
                // The selection is cleared and the clear button disabled before the validity
                // check, so an invalid word is also wiped from the entry.
                mGameView.clearSelectionReEnableLetters();
                mGameView.setClearButtonEnabled(false);
                List<String> validWordList = currentGame.getAllWords();

                if (validWordList.contains(word)) {
                    mGameView.addWordToFoundList(word);
                    mGameView.updateWordCount();
                    mGameView.updateWordFoundTextView();
                    // Adds the score for the word's length from getWordScore.
                    mGameView.updateScore(getWordScore(word));

                    int foundWordLevel = mAchievementsInteractor.getFoundWordLevel();
                    int foundNineLetterWordLevel = mAchievementsInteractor.getNineLetterWordLevel();

                    // The word achievement is given the lifetime count held by the view plus this
                    // game's found words.
                    mAchievementProcessor.processRaisingWordAchievement(foundWordLevel,
                            mGameView.getAchievementWordCount() + currentGame.getFoundWords().size(), this);
                    // The nine-letter achievement count is raised by one for this find.
                    if (word.equals(currentGame.getNineLetterWord())) {
                        mAchievementProcessor.processRaisingNineLetterWordAchievement(foundNineLetterWordLevel,
                                mGameView.getAchievementNineLetterWordCount() + 1, this);
                    }

                    String congrats;
                    // Compares only list sizes: once the found list is as long as the valid list,
                    // every word counts as found. This branch is tried before the nine-letter one,
                    // so finding the nine-letter word last shows the all-found message.
                    if (currentGame.getAllWords().size() == currentGame.getFoundWords().size()) {
                        congrats = mGameView.getContext().getString(R.string.game_congratulations_all_found);

                        int foundAllWordsLevel = mAchievementsInteractor.getAllWordsFoundLevel();
                        mAchievementProcessor.processRaisingAllWordsFoundAchievement(foundAllWordsLevel, mGameView.getAchievementAllFoundCount() + 1, this);

                        // Handle disabling everything and adding the bonus points.
                        mGameView.setEnterButtonEnabled(false);
                        mGameView.setShuffleButtonEnabled(false);
                        // The all-found bonus is added on top of the score already given for this
                        // word.
                        mGameView.updateScore(ALL_WORDS_FOUND_BONUS);
                        mGameView.setLetterGridEnabled(false);
                        mGameView.setGiveUpButtonEnabled(false);
                    } else if (word.equals(currentGame.getNineLetterWord())) {
                        congrats = mGameView.getContext().getString(R.string.game_congratulations_nine_letter_word_found);
                    } else {
                        congrats = mGameView.getContext().getString(R.string.game_congratulations_found);
                    }

                    mGameView.displayCongratulationsMessage(congrats);

                    int runningScoreLevel = mAchievementsInteractor.getRunningScoreLevel();
                    // The running total is the stored lifetime score plus this game's score, so
                    // the game in progress counts before it is saved.
                    mAchievementProcessor.processRaisingRunningTotalAchievement(runningScoreLevel,
                            mStatisticsInteractor.getTotalRunningScore() + currentGame.getScore(), this);
                } else {
                    toastMessage = mGameView.getContext().getString(R.string.game_error_not_valid_word);
                    mGameView.displayToast(toastMessage);
                }
            }
        } else {
            toastMessage = mGameView.getContext().getString(R.string.game_error_must_use_center_letter);
            mGameView.displayToast(toastMessage);
        }
    }

    @Override
    public void handleNewGameRequested(GameConfirmActionDialog actionConfirmDialog, boolean gameGivenUp) {
        if (gameGivenUp) {     // If you give up a game do not prompt the user.
            setupNewGame(NEW_GAME, false, mGameView.getSeason());
        } else {
            // Otherwise nothing starts here; the new game waits for the user to confirm in the
            // dialog.
            String quitMessage = mGameView.getContext().getResources().getString(R.string.game_action_confirmation_new);
            // Each confirmation flow tags the dialog with its own action type.
            actionConfirmDialog.setActionType(GameConfirmActionDialog.ACTION_TYPE_NEW_GAME);
            actionConfirmDialog.setMessageToDisplay(quitMessage);
            mGameView.showActionConfirmationDialog(actionConfirmDialog);
        }
    }

    @Override
    public void handleShuffleRequested() {
        // Shuffling is handed entirely to the view.
        mGameView.showGridUpdateWithShuffledLetters();
    }

    @Override
    public void handleLetterClicked(String letterEntered, boolean isMiddle) {
        mGameView.addLetterToCurrentAttempt(letterEntered);
        mGameView.setClearButtonEnabled(true);

        // Validity is only ever set to true here; clicking any other letter leaves it as it was.
        if (isMiddle) {
            mGameView.setCurrentWordValidity(isMiddle);
        }
    }

    @Override
    public void handleClearRequested() {
        mGameView.clearSelectionReEnableLetters();
        mGameView.setClearButtonEnabled(false);
    }

    @Override
    public void handleGiveUpRequested(GameConfirmActionDialog actionConfirmDialog) {
        String giveUpMessage = mGameView.getContext().getResources().getString(R.string.game_action_confirmation_give_up);
        actionConfirmDialog.setActionType(GameConfirmActionDialog.ACTION_TYPE_GIVE_UP);
        actionConfirmDialog.setMessageToDisplay(giveUpMessage);

        mGameView.showActionConfirmationDialog(actionConfirmDialog);
    }

    @Override
    public void handleBackRequested(GameConfirmActionDialog gameConfirmActionDialog) {
        Context context = mGameView.getContext();
        // Leaves without asking when the game is over (given up or won), or when there is no
        // Context to load the message text from.
        if (mGameView.isGameGivenUp() || mGameView.isGameWon() || context == null) {
            mGameView.goBackWithSavingOrShowingDialog();
        } else {
            gameConfirmActionDialog.setActionType(GameConfirmActionDialog.ACTION_TYPE_BACK);
            String backMessage = context.getResources().getString(R.string.game_action_confirmation_back);
            gameConfirmActionDialog.setMessageToDisplay(backMessage);

            mGameView.showActionConfirmationDialog(gameConfirmActionDialog);
        }
    }

    /**
     * Locks every control, reveals the answers and records the game in the statistics. The given
     * up flag also stops storeGameInProgress from storing this game, and setupNewGame from
     * recording it again.
     */
    @Override public void giveUp() {
        // Records the game whatever its score, unlike saveGameStatistics, which skips games with
        // no score.
        mStatisticsInteractor.saveGameStatistics(mGameView.getCurrentGame());
        mGameView.setEnterButtonEnabled(false);
        mGameView.setShuffleButtonEnabled(false);
        mGameView.setClearButtonEnabled(false);
        mGameView.showAllWords();
        mGameView.setLetterGridEnabled(false);
        mGameView.setGiveUpButtonEnabled(false);

        mGameView.setGameGivenUp(true);
    }

    @Override public void saveGameStatistics(Game currentGame) {
        if (currentGame.getScore() > 0) {   // Only a game with a score is recorded
            mStatisticsInteractor.saveGameStatistics(currentGame);
        }
    }

    @Override public void handleOnPause(Game currentGame) {
        // Pausing stores the game so it can be resumed; handleOnResume drops the stored copy
        // again.
        storeGameInProgress(currentGame);
    }

    @Override public void handleOnResume() {
        mGameInteractor.clearStoredGame();
    }

    @Override public int getTotalNumberOfGamesEverPlayed() {
        return mStatisticsInteractor.getTotalNumberOfGamesPlayed();
    }

    @Override public int getTotalNumberOfWordsEverFound() {
        return mStatisticsInteractor.getCountAllWordsEverFound();
    }

    @Override public int getTotalNineLetterFoundCount() {
        return mStatisticsInteractor.getCountNineLetterWordsEverFound();
    }

    @Override public int getAllWordsFoundCount() {
        return mStatisticsInteractor.getNumberOfGamesWhereAllWordsFound();
    }

    @Override
    public Spannable getNineLetterHighlightedText(Context context, String textToDisplay, String nineLetterWord) {
        // Colours the first occurrence of the nine-letter word in the accent colour, using a fixed
        // window of nine characters. For text of length 15 with the word at index 4, start is 4
        // and end is 13. If the word is absent, or the text is shorter than nine characters, start
        // and end both stay 0. Empty text comes back with no span.
        Spannable textToSpan = new SpannableString(textToDisplay);
        if (!textToDisplay.isEmpty()) {
            int start = 0;
            int end = 0;

            if (!textToDisplay.equals(nineLetterWord)) {  // If the text is exactly the nine letter word, no search for its location is needed.
                for (int ii = 0; ii <= textToDisplay.length() - 9; ii++) {
                    if (textToDisplay.substring(ii, (ii + 9)).equals(nineLetterWord)) {
                        start = ii;
                        end = ii + 9;
                        break;
                    }
                }
            } else {
                // The text is the word itself, so the span runs over all of it, from 0 to 9.
                end = 9;
            }

            textToSpan.setSpan(new ForegroundColorSpan(mGameView.getAccentColor()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return textToSpan;
    }

    @Override public void handleActivityStop(Context context) {
        mAnalyticsWrapper.endSession(context);
    }

    @Override public void handleGoingBack(Game currentGame) {
        storeGameInProgress(currentGame);
    }

    @Override public SeasonalType getSeasonType(String season) {
        return mSeasonalTypeInteractor.getTypeByName(season);
    }

    @Override
    public void onWordsGenerationComplete(String nineLetterWord, String middleCharacter, List<String> allValidWords) {
        // Only the word, middle character and valid words are set; score and found words keep
        // whatever a new Game starts with.
        Game currentGame = new Game();
        currentGame.setNineLetterWord(nineLetterWord);
        currentGame.setMiddleCharacter(middleCharacter);
        currentGame.setAllWords(allValidWords);

        setupGameUIElements(currentGame);
    }

    // Show a popup for the awarded achievement.
    @Override
    public void achievementAwarded(Achievement achievement) {
        mGameView.showAchievementAwardedPopup(achievement);
    }

    private void resumeStoredGame() {
        Game resumedGame = mGameInteractor.loadStoredGame();

        if (resumedGame != null) {
            // setupGameUIElements shuffles the grid and resets the found-words text, so the saved
            // layout and found words are applied after it to win.
            setupGameUIElements(resumedGame);
            mGameView.updateWordFoundTextView();
            mGameView.updateGridWithOrder(resumedGame.getWheelLayout());

            if (mGameView.isSeasonalGameResumedFromMain()) {
                SeasonalInProgressDialog seasonalInProgressDialog = new SeasonalInProgressDialog();
                mGameView.displaySeasonalInProgressDialog(seasonalInProgressDialog);
            }
        } else {   // If there is a failure resuming the game, start a new game.
            // On failure a fresh game is started; that nested setupNewGame call and the caller's
            // both clear the stored game afterwards.
            mGameView.displayToast(mGameView.getContext().getResources().getString(R.string.game_error_unable_to_resume_game));
            setupNewGame(NEW_GAME, false, mGameView.getSeason());
        }
    }

    private void storeGameInProgress(Game gameToStore) {
        if (gameToStore != null) {    // This will cover if the first startup no game was generated or started to store yet.
            if (!(mGameView.isGameGivenUp() || mGameView.isGameWon())) {    // A game that was given up or won is not stored.
                // The wheel layout is captured at store time so that resumeStoredGame can restore
                // the exact letter order.
                gameToStore.setWheelLayout(mGameView.getWheelLayout());
                mGameInteractor.storeGame(gameToStore, mGameView.getSeason());
            }
        }
    }

    /**
     * Readies the screen for a new or resumed game: enables the grid and the enter, shuffle and
     * give-up buttons, and clears the given-up flag so storeGameInProgress will save the game
     * again. The clear button is left as it is until a letter is clicked.
     */
    private void setupGameUIElements(Game currentGame) {
        mGameView.setCurrentGame(currentGame);
        mGameView.showGridUpdateWithShuffledLetters();
        mGameView.updateWordCount();
        mGameView.resetWordFoundTextView();
        mGameView.updateScoreOnScreen();
        mGameView.setLetterGridEnabled(true);
        mGameView.setEnterButtonEnabled(true);
        mGameView.setShuffleButtonEnabled(true);
        mGameView.setGiveUpButtonEnabled(true);
        mGameView.setGameGivenUp(false);
    }

    private int getWordScore(String foundWord) {
        // Any length outside 4 to 9 scores ZERO.
        int score = ZERO;
        switch (foundWord.length()) {
            case 4:
                score = FOUR_LETTER_WORD;
                break;
            case 5:
                score = FIVE_LETTER_WORD;
                break;
            case 6:
                score = SIX_LETTER_WORD;
                break;
            case 7:
                score = SEVEN_LETTER_WORD;
                break;
            case 8:
                score = EIGHT_LETTER_WORD;
                break;
            case 9:
                score = NINE_LETTER_WORD;
                break;
            default:
                break;
        }

        return score;
    }
}
