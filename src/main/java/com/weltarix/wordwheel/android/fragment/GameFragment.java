/*
 * Android fragment that acts as the screen for a word wheel game: it inflates the layout, wires
 * the nine letter views and five buttons to itself as the listener, and passes every user action
 * to a GameBehaviour taken from the application. The behaviour calls back through the GameView
 * methods to set the current game, draw the grid, build the current word, and update the score,
 * the found list and the button states. onCreate obtains the behaviour and seeds the achievement
 * counters before onCreateView binds the views and asks the behaviour to set up a game from the
 * intent extras. mCurrentGame is the shared state read by most display methods. Awarded
 * achievements are queued so that only one popup shows at a time.
 */
package com.weltarix.wordwheel.android.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Spannable;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.activity.GameActivity;
import com.weltarix.wordwheel.android.fragment.components.AchievementAwardedView;
import com.weltarix.wordwheel.android.fragment.dialog.GameConfirmActionDialog;
import com.weltarix.wordwheel.android.fragment.dialog.SeasonalInProgressDialog;
import com.weltarix.wordwheel.behaviour.interfaces.GameBehaviour;
import com.weltarix.wordwheel.listener.AchievementDismissedListener;
import com.weltarix.wordwheel.listener.GameBackPressedListener;
import com.weltarix.wordwheel.listener.GameConfirmActionDialogListener;
import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.model.ColorTheme;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.view.interfaces.GameView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static com.weltarix.wordwheel.constants.GameTypeConstants.NEW_GAME;
import static com.weltarix.wordwheel.constants.IntentConstants.GAME_TYPE_INTENT;
import static com.weltarix.wordwheel.constants.IntentConstants.GAME_TYPE_SEASONAL_NAME_INTENT;
import static com.weltarix.wordwheel.constants.IntentConstants.SAVED_GAME_PRESENT;
import static com.weltarix.wordwheel.constants.IntentConstants.SEASONAL_GAME_RESUMED_FROM_MAIN;

public class GameFragment extends Fragment
        implements GameView, View.OnClickListener, View.OnTouchListener, GameConfirmActionDialogListener,
        AchievementDismissedListener, GameBackPressedListener {

    /**
     * Log tag, used only when an achievement cannot be shown because another is on screen.
     */
    private static final String TAG = GameFragment.class.getName();

    /**
     * Vertical toast offset in density-independent units; displayToast scales it by the screen
     * density.
     */
    private static final int TOAST_Y_OFFSET = 60;

    private RelativeLayout mGameLayout;
    private ProgressBar mGameLoadingProgressBar;
    private TextView mCountFoundWords;
    /**
     * The centre letter is mLetterM; the other eight form the outer ring of the wheel.
     */
    private TextView mLetterNW, mLetterN, mLetterNE, mLetterW, mLetterM, mLetterE, mLetterSW, mLetterS, mLetterSE;
    /**
     * Holds only the eight outer letters, in the order NW, N, NE, W, E, SW, S, SE, without the
     * centre letter. This order decides which shuffled character lands where and how
     * getWheelLayout and updateGridWithOrder serialise the wheel.
     */
    private TextView[] mGameGrid;
    private TextView mFoundWordsTextView;
    private TextView mCurrentlyEnteredWordTextView;
    private Button mButtonEnter, mButtonShuffle, mButtonNewGame, mButtonClear, mButtonGiveUp;
    private TextView mScore;
    private Game mCurrentGame;
    /**
     * Set by the behaviour through setCurrentWordValidity, reset to false whenever the selection
     * is cleared, and sent with the entered text when Enter is pressed.
     */
    private boolean mCurrentlyEnteredWordValidity;
    private GameBehaviour mGameBehaviour;
    /**
     * Stored for the behaviour and passed back to it when New Game is pressed.
     */
    private boolean mGameGivenUp;
    private AchievementAwardedView mAchievementAwardedView;
    /**
     * FIFO of awarded achievements; the head is the one on screen, or the next one waiting to be
     * shown.
     */
    private List<Achievement> mAwardedAchievementsQueue;
    private boolean mAchievementShowing;
    /**
     * These counters start from the behaviour's lifetime totals in onCreate, are raised through
     * the increase and increment methods, and are read back by the behaviour through the getters.
     */
    private int mAchievementsWordCount;
    private int mAchievementsNineLetterFoundCount;
    private int mAchievementsAllWordsFoundCount;
    private Context mContext;
    private ColorTheme mActivityColorTheme;
    private GameActivity mGameActivity;
    /**
     * Both are read from the launching intent in generateGame.
     */
    private String mSeason;
    private boolean mIsResumedFromMain;
    /**
     * The last toast is kept so that a new message can cancel it rather than queue behind it.
     */
    private Toast mToast;

    // Fragment Life Cycle Methods
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_game, container, false);

        // The host must be a GameActivity, or the cast in getActivityForFragment throws.
        // Registering as the back listener routes back presses to handleOnBackSelected.
        mGameActivity = getActivityForFragment();
        mGameActivity.setGameBackPressedListener(this);
        // This calls the override below. mContext is still null here and mGameActivity is set, so
        // the application context gets cached.
        mContext = getContext();
        // The theme has to be loaded before any view below is styled, because the grid and button
        // setup read colours and drawables from it.
        mActivityColorTheme = getColorThemeForActivity();

        mGameLayout = (RelativeLayout) rootView.findViewById(R.id.rlGame);
        mGameLoadingProgressBar = (ProgressBar) rootView.findViewById(R.id.pbGameLoading);
        mCurrentlyEnteredWordTextView = (TextView) rootView.findViewById(R.id.tvCurrentBuiltWord);
        mCurrentlyEnteredWordTextView.setTextColor(mActivityColorTheme.getAccentColor());
        mCountFoundWords = (TextView) rootView.findViewById(R.id.tvWordsFound);
        mFoundWordsTextView = (TextView) rootView.findViewById(R.id.tvFoundWords);
        mScore = (TextView) rootView.findViewById(R.id.tvScore);
        mAchievementAwardedView = (AchievementAwardedView) rootView.findViewById(R.id.aavAwardAchievement);

        // Set up variables for the grid, then the buttons
        setupGridVariables(rootView);
        // generateGame comes after both setup calls, so any callbacks from setupNewGame find the
        // letter views, buttons and listeners already in place.
        setupGameButtons(rootView);
        generateGame();

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up GameBehaviour
        mGameBehaviour = ((WordWheelApplication) getActivity().getApplication())
                .getBehaviourFactory().getGameBehaviour();
        // Lets the behaviour call back into this fragment through the GameView interface.
        mGameBehaviour.setView(this);
        mAwardedAchievementsQueue = new ArrayList<>();
        // Seeded from stored totals so that achievement thresholds count progress across games,
        // not just this one.
        mAchievementsWordCount = mGameBehaviour.getTotalNumberOfWordsEverFound();
        mAchievementsNineLetterFoundCount = mGameBehaviour.getTotalNineLetterFoundCount();
        mAchievementsAllWordsFoundCount = mGameBehaviour.getAllWordsFoundCount();
    }

    @Override
    public void onPause() {
        // The current game is handed over before the fragment pauses; it may still be null if no
        // game has been set.
        mGameBehaviour.handleOnPause(mCurrentGame);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mGameBehaviour.handleOnResume();
    }

    @Override
    public void onStop() {
        mGameBehaviour.handleActivityStop(getContext());
        super.onStop();
    }

    // Interface Methods
    @Override
    public Context getContext() {
        // Returns the cached context. If none is cached yet but the activity is known, it falls
        // back to the activity's application context.
        if (mContext == null && mGameActivity != null) {
            mContext = mGameActivity.getApplicationContext();
        }
        return mContext;
    }

    @Override
    public void setCurrentGame(Game game) {
        mCurrentGame = game;
    }

    @Override
    public Game getCurrentGame() {
        return mCurrentGame;
    }

    @Override
    public void showGridUpdateWithShuffledLetters() {
        // Nothing happens until a game exists, so the progress bar stays visible until then.
        if (mCurrentGame != null) {
            String middleCharacter = mCurrentGame.getMiddleCharacter();

            mLetterM.setText(middleCharacter.toUpperCase());
            // The nine-letter word is shuffled, then the first occurrence of the centre letter is
            // removed, which leaves exactly eight characters for the ring. For example, a shuffle
            // of "nodaiectu" with centre "c" gives "nodaietu", so NW shows N, N shows O, and so
            // on. replaceFirst reads its first argument as a regular expression, and a single
            // letter matches itself.
            String shuffledWord = mGameBehaviour.shuffleWord(
                    mCurrentGame.getNineLetterWord()).replaceFirst(middleCharacter, "");
            for (int i = 0; i < mGameGrid.length; i++) {
                mGameGrid[i].setText(String.valueOf(shuffledWord.charAt(i)).toUpperCase());
            }
            // The loading spinner is swapped for the game layout only once the letters are filled
            // in.
            mGameLoadingProgressBar.setVisibility(View.INVISIBLE);
            mGameLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCurrentWordValidity(boolean validity) {
        mCurrentlyEnteredWordValidity = validity;
    }

    @Override
    public void addLetterToCurrentAttempt(String letter) {
        // Grid letters are shown in upper case, but the word being built is kept in lower case.
        String textToSet = mCurrentlyEnteredWordTextView.getText() + letter.toLowerCase();
        mCurrentlyEnteredWordTextView.setText(textToSet);
    }

    @Override
    public void addWordToFoundList(String text) {
        mCurrentGame.addWordToFound(text);
    }

    /**
     * Removes the currently built word, re-enabling the letters to be re-used.
     */
    @Override
    public void clearSelectionReEnableLetters() {
        // Clearing also resets the validity flag and re-enables all nine letters, including the
        // centre letter's text colour.
        mCurrentlyEnteredWordTextView.setText("");
        mCurrentlyEnteredWordValidity = false;
        setLetterGridEnabled(true);
    }

    @Override
    public void displayToast(String messageToDisplay) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) mGameActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(metrics);
        // The density is cut to a whole number before multiplying, so a density of 2.0 gives 120
        // pixels and 1.5 gives 60.
        int pixelHeightOffset = TOAST_Y_OFFSET * (int) metrics.density; // Get actual pixels
        // Cancelling the previous toast lets quick successive messages replace each other instead
        // of stacking up.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getContext(), messageToDisplay, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.TOP, 0, pixelHeightOffset);
        mToast.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.letter_north_west:
            case R.id.letter_north:
            case R.id.letter_north_east:
            case R.id.letter_west:
            case R.id.letter_east:
            case R.id.letter_south_west:
            case R.id.letter_south:
            case R.id.letter_south_east:
                // An outer letter is sent with false, the centre letter with true. The view is
                // then disabled so each letter can be used only once per word, until
                // clearSelectionReEnableLetters or setLetterGridEnabled(true) turns it back on.
                mGameBehaviour.handleLetterClicked(((TextView) v).getText().toString(), false);
                v.setEnabled(false);
                break;
            case R.id.letter_middle:
                mGameBehaviour.handleLetterClicked(((TextView) v).getText().toString(), true);
                v.setEnabled(false);
                ((TextView) v).setTextColor(mActivityColorTheme.getButtonTextDisabledColor());
                break;
            case R.id.btCurrentBuiltWordClear:
                mGameBehaviour.handleClearRequested();
                break;
            case R.id.btGiveUp:
                // A fresh dialog is given to the behaviour, which can pass it back through
                // showActionConfirmationDialog to ask the player to confirm.
                mGameBehaviour.handleGiveUpRequested(new GameConfirmActionDialog());
                break;
            case R.id.btGameShuffle:
                mGameBehaviour.handleShuffleRequested();
                break;
            case R.id.btGameNewGame:
                mGameBehaviour.handleNewGameRequested(
                        new GameConfirmActionDialog(), mGameGivenUp);
                break;
            case R.id.btGameEnter:
                // The behaviour gets the built text, the last validity set for it, and the game to
                // add the word to.
                mGameBehaviour.handleEnteredWordEnterAttempt(
                        mCurrentlyEnteredWordTextView.getText().toString(),
                        mCurrentlyEnteredWordValidity, mCurrentGame);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The letter is tinted with the accent colour while pressed and the tint is removed on
        // release or when the touch is cancelled.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.getBackground().setColorFilter(mActivityColorTheme.getAccentColor(),
                        PorterDuff.Mode.SRC_ATOP);
                v.invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.getBackground().clearColorFilter();
                v.invalidate();
                break;
        }
        // Returning false leaves the event unconsumed, so the same tap still reaches onClick.
        return false;
    }

    @Override
    public void setClearButtonEnabled(boolean enabledState) {
        changeButtonEnabledState(mButtonClear, enabledState);
    }

    @Override
    public void setEnterButtonEnabled(boolean enabledState) {
        changeButtonEnabledState(mButtonEnter, enabledState);
    }

    @Override
    public void setShuffleButtonEnabled(boolean enabledState) {
        changeButtonEnabledState(mButtonShuffle, enabledState);
    }

    @Override
    public void setGiveUpButtonEnabled(boolean enabledState) {
        changeButtonEnabledState(mButtonGiveUp, enabledState);
    }

    @Override
    public void updateWordCount() {
        // Shown as found over total, e.g. 3 found of 25 reads "3/25".
        String wordCountText = mCurrentGame.getFoundWords().size() + "/"
                + mCurrentGame.getAllWords().size();
        mCountFoundWords.setText(wordCountText);
    }

    @Override
    public void updateWordFoundTextView() {
        showWordsInTextView(mCurrentGame.getFoundWords());
    }

    @Override
    public void resetWordFoundTextView() {
        mFoundWordsTextView.setText("");
    }

    @Override
    public void updateScore(int valueToAdd) {
        // The score is accumulated on the game object, which holds the true value, and the label
        // is then refreshed from it.
        mCurrentGame.setScore(mCurrentGame.getScore() + valueToAdd);
        updateScoreOnScreen();
    }

    @Override
    public void updateScoreOnScreen() {
        mScore.setText(String.valueOf(mCurrentGame.getScore()));
    }

    @Override
    public void showAllWords() {
        showWordsInTextView(mCurrentGame.getAllWords());
    }

    @Override
    public void setLetterGridEnabled(boolean enabledState) {
        // The outer letters rely on their enabled state alone, while the centre letter also
        // switches its text colour.
        for (TextView letterTextView : mGameGrid) {
            letterTextView.setEnabled(enabledState);
        }
        mLetterM.setEnabled(enabledState);

        if (enabledState) {
            mLetterM.setTextColor(mActivityColorTheme.getButtonTextEnabledColor());
        } else {
            mLetterM.setTextColor(mActivityColorTheme.getButtonTextDisabledColor());
        }
    }

    @Override
    public void showActionConfirmationDialog(GameConfirmActionDialog gameConfirmActionDialog) {
        FragmentManager fm = mGameActivity.getFragmentManager();
        // Setting this fragment as the listener sends the player's choice to
        // onActionSelectionComplete.
        gameConfirmActionDialog.setListener(this);
        gameConfirmActionDialog.setTheme(mActivityColorTheme);
        gameConfirmActionDialog.show(fm, "dialog_fragment_game_action");
    }

    @Override
    public void setGameGivenUp(boolean givenUp) {
        // Read back in onClick and passed to the behaviour when New Game is pressed.
        mGameGivenUp = givenUp;
    }

    @Override
    public boolean isGameGivenUp() {
        return mGameGivenUp;
    }

    @Override
    public void displayCongratulationsMessage(String message) {
        displayToast(message);
    }

    @Override
    public void increaseAchievementsFoundWordsCount(int increasedBy) {
        mAchievementsWordCount = mAchievementsWordCount + increasedBy;
    }

    @Override
    public void incrementAchievementsNineLetterFoundCount() {
        mAchievementsNineLetterFoundCount++;
    }

    @Override
    public int getAchievementWordCount() {
        return mAchievementsWordCount;
    }

    @Override
    public int getAchievementNineLetterWordCount() {
        return mAchievementsNineLetterFoundCount;
    }

    @Override
    public int getAchievementAllFoundCount() {
        return mAchievementsAllWordsFoundCount;
    }

    @Override
    public void showAchievementAwardedPopup(Achievement achievement) {
        // The achievement goes to the tail of the queue first. If another is showing, it stays
        // queued until onAchievementDismissed reaches it.
        mAwardedAchievementsQueue.add(achievement);
        // Shown straight away unless another achievement is already being displayed
        showAchievement(achievement);
    }

    @Override
    public String getWheelLayout() {
        StringBuilder wheel = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            wheel.append(mGameGrid[i].getText());
            if (i == 3) {
                wheel.append(mLetterM.getText());
            }
        }

        return wheel.toString();
    }

    @Override
    public void updateGridWithOrder(String wheelLayout) {
        // This is the inverse of getWheelLayout. It takes characters from the front, and after the
        // fourth ring letter it takes the next one for the centre, so "ABCDMFGHI" rebuilds the
        // same grid. A string shorter than nine characters makes charAt throw an index exception.
        StringBuilder layout = new StringBuilder(wheelLayout);
        for (int i = 0; i < mGameGrid.length; i++) {
            mGameGrid[i].setText(String.valueOf(layout.charAt(0)).toUpperCase());
            layout.deleteCharAt(0);

            if (i == 3) {
                mLetterM.setText(String.valueOf(layout.charAt(0)).toUpperCase());
                layout.deleteCharAt(0);
            }
        }
    }

    @Override
    public boolean isGameWon() {
        // A null game counts as not won. Otherwise the game is won when the found and total word
        // counts are equal, e.g. 25 of 25; only the counts are compared, not the words.
        boolean isGameWon = false;
        if (mCurrentGame != null) {
            int totalWords = mCurrentGame.getAllWords().size();
            int wordsFound = mCurrentGame.getFoundWords().size();
            if (totalWords == wordsFound) {
                isGameWon = true;
            }
        }

        return isGameWon;
    }

    @Override
    public void goBackWithSavingOrShowingDialog() {
        mGameActivity.goBack();
    }

    @Override
    public String getSeason() {
        return mSeason;
    }

    @Override
    public boolean isSeasonalGameResumedFromMain() {
        return mIsResumedFromMain;
    }

    @Override
    public void displaySeasonalInProgressDialog(SeasonalInProgressDialog seasonalInProgressDialog) {
        FragmentManager fm = mGameActivity.getFragmentManager();
        seasonalInProgressDialog.setSeason(mSeason);
        seasonalInProgressDialog.setTheme(mActivityColorTheme);
        seasonalInProgressDialog.show(fm, "dialog_fragment_season_in_progress");
    }

    @Override
    public int getAccentColor() {
        return mActivityColorTheme.getAccentColor();
    }

    // Listener Methods
    @Override
    public void onActionSelectionComplete(int actionType, boolean proceedAction) {
        // A declined dialog does nothing. A confirmed new game always starts fresh, with no saved
        // game, and keeps the current season.
        if (proceedAction) {
            if (actionType == GameConfirmActionDialog.ACTION_TYPE_NEW_GAME) {
                mGameBehaviour.setupNewGame(NEW_GAME, false, mSeason);
            } else if (actionType == GameConfirmActionDialog.ACTION_TYPE_GIVE_UP) {
                mGameBehaviour.giveUp();
            } else if (actionType == GameConfirmActionDialog.ACTION_TYPE_BACK) {
                // The behaviour handles the current game before the activity navigates away.
                mGameBehaviour.handleGoingBack(mCurrentGame);
                mGameActivity.goBack();
            }
        }
    }

    @Override
    public void onAchievementDismissed(Achievement achievement) {
        // The flag is cleared first so the next showAchievement call can display something. The
        // head of the queue is removed only if it is this exact instance (reference equality). If
        // it is not, the queue stays as it is and nothing new is shown.
        mAchievementShowing = false;
        // If this achievement is next in line, we can dismiss it
        if (mAwardedAchievementsQueue.size() > 0 &&
                mAwardedAchievementsQueue.get(0) == achievement) {
            // It is - remove it from the queue
            mAwardedAchievementsQueue.remove(0);
            // If there is another one now, we'll display it
            if (mAwardedAchievementsQueue.size() > 0) {
                showAchievement(mAwardedAchievementsQueue.get(0));
            }
        }
    }

    @Override
    public void handleOnBackSelected() {
        // A back press asks the behaviour, with a fresh dialog, whether to confirm before leaving.
        mGameBehaviour.handleBackRequested(new GameConfirmActionDialog());
    }

    // Helper Methods
    private void generateGame() {
        Intent receivedIntent = mGameActivity.getIntent();
        // These defaults apply only when there is no intent. If an extra is missing,
        // getStringExtra returns null, so gameType and mSeason become null rather than empty.
        String gameType = "";
        boolean savedGamePresent = false;
        mSeason = "";

        if (receivedIntent != null) {
            gameType = receivedIntent.getStringExtra(GAME_TYPE_INTENT);
            savedGamePresent = receivedIntent.getBooleanExtra(SAVED_GAME_PRESENT, false);
            mSeason = receivedIntent.getStringExtra(GAME_TYPE_SEASONAL_NAME_INTENT);
            mIsResumedFromMain = receivedIntent.getBooleanExtra(SEASONAL_GAME_RESUMED_FROM_MAIN, false);
        }
        // Set up the new game depending on whether a saved game is present
        mGameBehaviour.setupNewGame(gameType, savedGamePresent, mSeason);
    }

    private void showAchievement(Achievement achievement) {
        // If a popup is already showing, this only logs. The achievement stays queued because the
        // caller added it, and the dismiss handler shows it later.
        if (!mAchievementShowing) {
            mAchievementAwardedView.showAchievement(achievement, mActivityColorTheme, this);
            mAchievementShowing = true;
        } else {
            Log.d(TAG, "Unable to show achievement as one is currently being displayed.");
        }
    }

    /**
     * Sets up the game buttons.
     */
    private void setupGameButtons(View rootView) {
        mButtonEnter = (Button) rootView.findViewById(R.id.btGameEnter);
        mButtonShuffle = (Button) rootView.findViewById(R.id.btGameShuffle);
        mButtonNewGame = (Button) rootView.findViewById(R.id.btGameNewGame);
        mButtonClear = (Button) rootView.findViewById(R.id.btCurrentBuiltWordClear);
        mButtonGiveUp = (Button) rootView.findViewById(R.id.btGiveUp);

        // Clear button should start disabled
        setClearButtonEnabled(false);
        // Clear starts disabled and New Game enabled; Enter, Shuffle and Give Up keep the state
        // they have in the layout here.
        changeButtonEnabledState(mButtonNewGame, true);
        mButtonEnter.setOnClickListener(this);
        mButtonShuffle.setOnClickListener(this);
        mButtonNewGame.setOnClickListener(this);
        mButtonClear.setOnClickListener(this);
        mButtonGiveUp.setOnClickListener(this);

        // The colour is applied in code so the buttons follow the activity's ColorTheme, not the
        // layout's colours.
        mButtonEnter.setBackgroundColor(mActivityColorTheme.getButtonBackgroundColor());
        mButtonShuffle.setBackgroundColor(mActivityColorTheme.getButtonBackgroundColor());
        mButtonNewGame.setBackgroundColor(mActivityColorTheme.getButtonBackgroundColor());
        mButtonClear.setBackgroundColor(mActivityColorTheme.getButtonBackgroundColor());
        mButtonGiveUp.setBackgroundColor(mActivityColorTheme.getButtonBackgroundColor());
    }

    /**
     * Sets up the local array of TextView class variables to contain the letters in
     * the grid.
     */
    private void setupGridVariables(View rootView) {
        mLetterNW = (TextView) rootView.findViewById(R.id.letter_north_west);
        mLetterN = (TextView) rootView.findViewById(R.id.letter_north);
        mLetterNE = (TextView) rootView.findViewById(R.id.letter_north_east);
        mLetterW = (TextView) rootView.findViewById(R.id.letter_west);
        mLetterM = (TextView) rootView.findViewById(R.id.letter_middle);
        mLetterE = (TextView) rootView.findViewById(R.id.letter_east);
        mLetterSW = (TextView) rootView.findViewById(R.id.letter_south_west);
        mLetterS = (TextView) rootView.findViewById(R.id.letter_south);
        mLetterSE = (TextView) rootView.findViewById(R.id.letter_south_east);
        mGameGrid =
                new TextView[]{
                        mLetterNW, mLetterN, mLetterNE, mLetterW, mLetterE,
                        mLetterSW, mLetterS, mLetterSE
                };

        // Iterate the grid and switch the drawables in to the buttons
        for (TextView gameButton : mGameGrid) {
            // Ring letters and the centre letter get different drawables from the theme.
            gameButton.setBackgroundResource(mActivityColorTheme.getGridLetterDrawableId());
        }

        mLetterM.setBackgroundResource(mActivityColorTheme.getGridMiddleLetterDrawableId());

        // Now we've set the backgrounds, set the onClickListeners
        mLetterNW.setOnClickListener(this);
        mLetterN.setOnClickListener(this);
        mLetterNE.setOnClickListener(this);
        mLetterW.setOnClickListener(this);
        mLetterM.setOnClickListener(this);
        mLetterE.setOnClickListener(this);
        mLetterSW.setOnClickListener(this);
        mLetterS.setOnClickListener(this);
        mLetterSE.setOnClickListener(this);

        // Touch listeners give all nine letters the press tint that onTouch applies.
        mLetterNW.setOnTouchListener(this);
        mLetterN.setOnTouchListener(this);
        mLetterNE.setOnTouchListener(this);
        mLetterW.setOnTouchListener(this);
        mLetterM.setOnTouchListener(this);
        mLetterE.setOnTouchListener(this);
        mLetterSW.setOnTouchListener(this);
        mLetterS.setOnTouchListener(this);
        mLetterSE.setOnTouchListener(this);
    }

    /**
     * Protected so a subclass can supply the activity and theme. The cast throws
     * ClassCastException if the host is not a GameActivity.
     */
    protected GameActivity getActivityForFragment() {
        return (GameActivity) getActivity();
    }

    protected ColorTheme getColorThemeForActivity() {
        return mGameActivity.getActivityTheme();
    }

    /**
     * Sets the button as enabled or disabled, and adjusts the text colour if
     * required
     */
    private void changeButtonEnabledState(Button buttonBeingAdjusted, boolean makeEnabled) {
        // The enabled state and the text colour are always set together, so a disabled button also
        // looks disabled.
        buttonBeingAdjusted.setEnabled(makeEnabled);
        if (makeEnabled) {
            buttonBeingAdjusted.setTextColor(mActivityColorTheme.getButtonTextEnabledColor());
        } else {
            buttonBeingAdjusted.setTextColor(mActivityColorTheme.getButtonTextDisabledColor());
        }
    }

    /**
     * Takes the list of passed in words, and formats them to be shown in the TextView.
     * Also will take the nine letter word and make it a different colour from the other words.
     */
    private void showWordsInTextView(List<String> words) {
        // The list passed in is sorted in place before it is joined.
        Collections.sort(words);

        // The words are joined with ", ", e.g. ["cat", "act"] becomes "act, cat". An empty list
        // gives an empty string.
        String textToDisplay = "";
        for (String word : words) {
            if (textToDisplay.isEmpty()) {
                textToDisplay = word;
            } else {
                textToDisplay += ", " + word;
            }
        }

        // The behaviour builds the styled text that marks the game's nine-letter word within the
        // joined list.
        Spannable formattedText = mGameBehaviour.getNineLetterHighlightedText(getContext(),
                textToDisplay, mCurrentGame.getNineLetterWord());
        mFoundWordsTextView.setText(formattedText);
    }
}
