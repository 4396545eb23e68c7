/*
 * Robolectric tests of the game screen as a player uses it. They cover building words from the
 * letter wheel, entering them against the game's word list, scoring by length, giving up, starting
 * a new game, leaving and resuming, seasonal games and achievement banners. Each test first starts
 * the welcome screen through Screens and keeps its controller for the resume check. The helpers
 * read the board, score and toasts from the views, and they record earlier games through the
 * application's game behaviour. This lets the statistics and achievement levels that the screen
 * updates be counted before and after each action.
 */
package com.weltarix.wordwheel;

import static com.weltarix.wordwheel.Screens.OUTER_LETTERS;
import static com.weltarix.wordwheel.Screens.app;
import static com.weltarix.wordwheel.Screens.click;
import static com.weltarix.wordwheel.Screens.clickIn;
import static com.weltarix.wordwheel.Screens.dialog;
import static com.weltarix.wordwheel.Screens.enter;
import static com.weltarix.wordwheel.Screens.game;
import static com.weltarix.wordwheel.Screens.gameIntent;
import static com.weltarix.wordwheel.Screens.idle;
import static com.weltarix.wordwheel.Screens.shown;
import static com.weltarix.wordwheel.Screens.startGame;
import static com.weltarix.wordwheel.Screens.startWelcome;
import static com.weltarix.wordwheel.Screens.storedDatabase;
import static com.weltarix.wordwheel.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.activity.GameActivity;
import com.weltarix.wordwheel.android.activity.GameActivityChristmas;
import com.weltarix.wordwheel.android.activity.GameActivityEaster;
import com.weltarix.wordwheel.android.activity.WelcomeActivity;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.WordWheel;
import com.weltarix.wordwheel.model.dao.AchievementsDao;
import com.weltarix.wordwheel.model.dao.StatisticsDao;
import com.weltarix.wordwheel.model.dao.StoredGameDao;
import com.weltarix.wordwheel.util.ScoreUtility;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Fragment tag of the one confirmation dialog that give up, new game, back and up all open.
     */
    private static final String ACTION_DIALOG = "dialog_fragment_game_action";
    /**
     * Points indexed by word length: 0 below four letters, then 5 to 25 in steps of 5 for four to
     * eight letters, and 50 for nine. For example, a six-letter word scores POINTS[6] = 15.
     */
    private static final int[] POINTS = {0, 0, 0, 0, 5, 10, 15, 20, 25, 50};

    /**
     * Kept so a test can pause and resume the welcome screen after a game has been stored.
     */
    private ActivityController<WelcomeActivity> mWelcome;

    @Before
    public void storeTheBundledWords() {
        mWelcome = startWelcome();
    }

    /**
     * The game reports each Enter result as a toast, so the latest toast's text is the outcome of
     * the last entry.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static int score(Activity activity) {
        return Integer.parseInt(text(activity, R.id.tvScore));
    }

    /**
     * The board as text, with the middle letter first and then the outer letters in OUTER_LETTERS
     * order. Index 0 is the centre, and index k is the letter of OUTER_LETTERS[k-1].
     */
    private static String board(Activity activity) {
        StringBuilder board = new StringBuilder(text(activity, R.id.letter_middle));
        for (int id : OUTER_LETTERS) {
            board.append(text(activity, id));
        }
        return board.toString();
    }

    /**
     * Counts played games through a StatisticsDao over the stored database, so the tests see what
     * the screen has recorded.
     */
    private static int recordedGames() {
        return new StatisticsDao(storedDatabase(), app(), new ScoreUtility()).getTotalNumberOfGamesPlayed();
    }

    /**
     * Records a scored game with the given number of found words, as the game screen does.
     */
    private static void recordEarlierGame(int foundWords) {
        // A score of 5 so the game counts as scored. Only the number of found words varies: nine
        // calls give nine earlier games, and one call with 99 words sits one word below the first
        // found-words threshold of 100.
        Game earlier = new Game();
        earlier.setScore(5);
        for (int i = 0; i < foundWords; i++) {
            earlier.addWordToFound("word" + i);
        }
        ((WordWheelApplication) app()).getBehaviourFactory().getGameBehaviour().saveGameStatistics(earlier);
    }

    private static Activity newClassicGame() {
        return startGame(gameIntent(GameActivity.class, "new", null)).get();
    }

    /**
     * Starts from the nine-letter word and replaces it only with a strictly shorter word, so ties
     * keep the earlier word. The result is a listed word with the fewest letters.
     */
    private static String shortestWord(Game game) {
        String shortest = game.getNineLetterWord();
        for (String word : game.getAllWords()) {
            shortest = word.length() < shortest.length() ? word : shortest;
        }
        return shortest;
    }

    @Test
    public void newClassicGameShowsOneStoredWheelOnceItsWordsAreGenerated() throws Exception {
        // The paused executor holds the AsyncTask work. The loading state can then be checked
        // before the words are generated, and the finished screen after runAll and idle.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Activity activity = Robolectric.buildActivity(GameActivity.class, gameIntent(GameActivity.class, "new", null))
                .setup().get();
        assertTrue(shown(activity, R.id.pbGameLoading));
        assertFalse(shown(activity, R.id.rlGame));

        background.runAll();
        idle();

        assertFalse(shown(activity, R.id.pbGameLoading));
        Game game = game(activity);
        WordWheel wheel = (WordWheel) storedDatabase().where(WordWheel.class)
                .equalTo("word", game.getNineLetterWord()).findFirst();
        // Sorting both letter arrays compares them as multisets, so the test accepts any
        // arrangement of the stored wheel's word on the board.
        char[] letters = board(activity).toLowerCase().toCharArray();
        char[] wheelLetters = wheel.getWord().toCharArray();
        Arrays.sort(letters);
        Arrays.sort(wheelLetters);
        assertEquals(new String(wheelLetters), new String(letters));
        String centre = game.getMiddleCharacter();
        assertEquals(centre.toUpperCase(), text(activity, R.id.letter_middle));
        JSONArray words = new JSONArray(wheel.getWords());
        int withCentre = 0;
        // Only stored words that contain the centre letter count toward the total. For example, a
        // wheel of 40 stored words of which 25 contain the centre shows 0/25.
        for (int i = 0; i < words.length(); i++) {
            withCentre += words.getString(i).contains(centre) ? 1 : 0;
        }
        assertEquals("0/" + withCentre, text(activity, R.id.tvWordsFound));
        assertEquals("0", text(activity, R.id.tvScore));
    }

    @Test
    public void lettersBuildTheWordUntilClearOrShuffle() {
        Activity activity = newClassicGame();
        String board = board(activity);

        // The middle letter and then the north letter are appended in click order, and each
        // clicked tile is disabled so a letter is used once per word.
        click(activity, R.id.letter_middle);
        click(activity, R.id.letter_north);
        // Board index 2 is the letter of the second outer view, which is the north tile.
        assertEquals((board.substring(0, 1) + board.substring(2, 3)).toLowerCase(), text(activity, R.id.tvCurrentBuiltWord));
        assertFalse(activity.findViewById(R.id.letter_middle).isEnabled());
        assertFalse(activity.findViewById(R.id.letter_north).isEnabled());

        // Clear empties the built word and enables the used tiles again.
        click(activity, R.id.btCurrentBuiltWordClear);
        assertEquals("", text(activity, R.id.tvCurrentBuiltWord));
        assertTrue(activity.findViewById(R.id.letter_north).isEnabled());

        click(activity, R.id.letter_north);
        // Shuffle also clears the built word. The board keeps the same letters and only their
        // positions change, which the sorted comparison checks.
        click(activity, R.id.btGameShuffle);
        assertEquals("", text(activity, R.id.tvCurrentBuiltWord));
        assertTrue(activity.findViewById(R.id.letter_north).isEnabled());
        char[] before = board.toCharArray();
        char[] after = board(activity).toCharArray();
        Arrays.sort(before);
        Arrays.sort(after);
        assertEquals(new String(before), new String(after));
    }

    @Test
    public void shuffleMovesEveryLetterIncludingTheLast() {
        Activity activity = newClassicGame();
        // Across 50 shuffles the south-east tile must show more than one letter, so a shuffle that
        // never moves the last position fails.
        Set<String> bottomRight = new HashSet<>();
        for (int i = 0; i < 50; i++) {
            click(activity, R.id.btGameShuffle);
            bottomRight.add(text(activity, R.id.letter_south_east));
        }
        assertTrue(bottomRight.size() > 1);
    }

    @Test
    public void enterChecksRunInOrderAndOnlyANewListedWordScores() {
        Activity activity = newClassicGame();
        Game game = game(activity);

        // Checks run in this order: empty, too short, missing centre, then duplicate and unlisted.
        // Clear is clicked between cases so the next word starts empty.
        click(activity, R.id.btGameEnter);
        assertEquals(activity.getString(R.string.game_error_empty_word), toast());
        // Two outer letters make a two-letter word, which is rejected as too short before the
        // centre rule applies.
        enter(activity, text(activity, R.id.letter_north) + text(activity, R.id.letter_east));
        assertEquals(activity.getString(R.string.game_error_word_too_short), toast());
        click(activity, R.id.btCurrentBuiltWordClear);
        // Four outer letters without the centre pass the length check and fail only the centre
        // rule.
        for (int i = 0; i < 4; i++) {
            click(activity, OUTER_LETTERS[i]);
        }
        click(activity, R.id.btGameEnter);
        assertEquals(activity.getString(R.string.game_error_must_use_center_letter), toast());
        click(activity, R.id.btCurrentBuiltWordClear);

        // The shortest listed word is a valid first find, and its expected score comes from POINTS
        // by its length.
        String word = shortestWord(game);
        enter(activity, word);
        assertEquals(activity.getString(R.string.game_congratulations_found), toast());
        assertEquals(Arrays.asList(word), game.getFoundWords());
        assertEquals(word, text(activity, R.id.tvFoundWords));
        assertEquals("1/" + game.getAllWords().size(), text(activity, R.id.tvWordsFound));
        int scored = score(activity);
        assertEquals(POINTS[word.length()], scored);

        // Entering the same word again is reported as already found.
        enter(activity, word);
        assertEquals(activity.getString(R.string.game_error_already_found), toast());
        click(activity, R.id.btCurrentBuiltWordClear);
        String notListed = text(activity, R.id.letter_middle);
        // The loop builds the centre plus three consecutive outer letters, wrapping with % 8,
        // until the word has four letters and is not listed. The first test only moves past the
        // lone centre letter, whose length is 1.
        for (int i = 0; game.getAllWords().contains(notListed.toLowerCase()) || notListed.length() < 4; i++) {
            notListed = text(activity, R.id.letter_middle) + text(activity, OUTER_LETTERS[i % 8])
                    + text(activity, OUTER_LETTERS[(i + 1) % 8]) + text(activity, OUTER_LETTERS[(i + 2) % 8]);
        }
        enter(activity, notListed.toLowerCase());
        assertEquals(activity.getString(R.string.game_error_not_valid_word), toast());
        assertEquals(1, game.getFoundWords().size());
        // A rejected word leaves the found words and the score unchanged.
        assertEquals(scored, score(activity));
    }

    @Test
    public void findingEveryWordScoresEachByLengthAddsTheBonusAndEndsTheGame() {
        Activity activity = newClassicGame();
        Game game = game(activity);
        List<String> words = new ArrayList<>(game.getAllWords());
        for (String word : words) {
            int before = score(activity);
            enter(activity, word);
            // The 200 bonus is added only with the last word, so each earlier entry adds just its
            // POINTS. For example, a last word of six letters adds 15 + 200.
            int bonus = game.getFoundWords().size() < words.size() ? 0 : 200;
            assertEquals(word, before + POINTS[word.length()] + bonus, score(activity));
        }

        assertEquals(activity.getString(R.string.game_congratulations_all_found), toast());
        // The found words end up sorted and joined with ", ". The first ForegroundColorSpan covers
        // the nine-letter word in the accent colour.
        Collections.sort(words);
        Spanned found = (Spanned) ((TextView) activity.findViewById(R.id.tvFoundWords)).getText();
        assertEquals(String.join(", ", words), found.toString());
        ForegroundColorSpan highlight = found.getSpans(0, found.length(), ForegroundColorSpan.class)[0];
        assertEquals(game.getNineLetterWord(), found.subSequence(found.getSpanStart(highlight), found.getSpanEnd(highlight)).toString());
        assertEquals(app().getColor(R.color.accent), highlight.getForegroundColor());
        // Once every word is found, play is disabled and only New Game stays enabled among these
        // controls.
        for (int id : new int[] {R.id.btGameEnter, R.id.btGameShuffle, R.id.btGiveUp, R.id.letter_middle, R.id.letter_north}) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        assertTrue(activity.findViewById(R.id.btGameNewGame).isEnabled());
    }

    @Test
    public void giveUpShowsEveryWordOnlyOnceConfirmed() {
        Activity activity = newClassicGame();
        Game game = game(activity);
        String word = shortestWord(game);
        enter(activity, word);

        // Cancelling leaves the found words and the controls as they were. Confirming shows every
        // listed word sorted, disables play and records one game.
        click(activity, R.id.btGiveUp);
        DialogFragment confirm = dialog(activity, ACTION_DIALOG);
        assertEquals(activity.getString(R.string.game_action_confirmation_give_up),
                ((TextView) confirm.getView().findViewById(R.id.tvActionDialogMessage)).getText().toString());
        clickIn(confirm, R.id.btActionDialogCancel);
        assertEquals(word, text(activity, R.id.tvFoundWords));
        assertTrue(activity.findViewById(R.id.btGameEnter).isEnabled());

        click(activity, R.id.btGiveUp);
        clickIn(dialog(activity, ACTION_DIALOG), R.id.btActionDialogConfirm);
        List<String> all = new ArrayList<>(game.getAllWords());
        Collections.sort(all);
        assertEquals(String.join(", ", all), text(activity, R.id.tvFoundWords));
        for (int id : new int[] {R.id.btGameEnter, R.id.btGameShuffle, R.id.btGiveUp, R.id.letter_middle}) {
            assertFalse(activity.findViewById(id).isEnabled());
        }
        assertEquals(1, recordedGames());
    }

    @Test
    public void newGameAsksUnlessGivenUpAndRecordsEachScoredGameOnce() {
        // Nine earlier games plus the scored game that New Game replaces make 10, the games-played
        // level-one threshold.
        for (int i = 0; i < 9; i++) {
            recordEarlierGame(0);
        }
        Activity activity = newClassicGame();
        Game first = game(activity);
        enter(activity, shortestWord(first));

        click(activity, R.id.btGameNewGame);
        DialogFragment confirm = dialog(activity, ACTION_DIALOG);
        assertEquals(activity.getString(R.string.game_action_confirmation_new),
                ((TextView) confirm.getView().findViewById(R.id.tvActionDialogMessage)).getText().toString());
        clickIn(confirm, R.id.btActionDialogConfirm);
        // Waits until game returns a different Game object before reading the count of recorded
        // games.
        Screens.waitUntil(() -> game(activity) != first);
        assertEquals(10, recordedGames());
        assertEquals(1, new AchievementsDao(app()).getAchievementGamesPlayedLevel());
        assertEquals("0", text(activity, R.id.tvScore));

        Game second = game(activity);
        enter(activity, shortestWord(second));
        click(activity, R.id.btGiveUp);
        clickIn(dialog(activity, ACTION_DIALOG), R.id.btActionDialogConfirm);
        // After giving up, New Game opens no dialog. The given-up game was recorded at give up, so
        // the count moves from 10 to 11 and no higher.
        click(activity, R.id.btGameNewGame);
        Screens.waitUntil(() -> game(activity) != second);
        assertEquals(11, recordedGames());
    }

    @Test
    public void backAndUpAskThenStoreTheGameForTheWelcomeScreensResume() {
        ActivityController<? extends Activity> controller = startGame(gameIntent(GameActivity.class, "new", null));
        Activity activity = controller.get();
        String word = shortestWord(game(activity));
        enter(activity, word);

        // The up item and back open the same confirmation dialog. Cancel keeps the activity, and
        // confirm finishes it.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        idle();
        clickIn(dialog(activity, ACTION_DIALOG), R.id.btActionDialogCancel);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        DialogFragment confirm = dialog(activity, ACTION_DIALOG);
        assertEquals(activity.getString(R.string.game_action_confirmation_back),
                ((TextView) confirm.getView().findViewById(R.id.tvActionDialogMessage)).getText().toString());
        clickIn(confirm, R.id.btActionDialogConfirm);
        assertTrue(activity.isFinishing());
        // After the pause, StoredGameDao holds the game with the found word, as the resume test
        // also shows.
        controller.pause().stop();
        StoredGameDao stored = new StoredGameDao(app());
        assertEquals(Arrays.asList(word), stored.loadGame().getFoundWords());

        // After a pause and resume, the welcome screen enables its Resume button now that a game
        // is stored.
        mWelcome.pause().resume();
        assertTrue(mWelcome.get().findViewById(R.id.welcome_button_resume).isEnabled());
    }

    @Test
    public void resumeRestoresTheStoredGameOrStartsANewOne() {
        ActivityController<? extends Activity> controller = startGame(gameIntent(GameActivity.class, "new", null));
        Activity played = controller.get();
        String word = shortestWord(game(played));
        enter(played, word);
        String board = board(played);
        // A pause alone is enough to store the game.
        controller.pause();
        assertTrue(new StoredGameDao(app()).isSaved());

        Activity resumed = startGame(gameIntent(GameActivity.class, "resume", null)).get();
        assertEquals(board, board(resumed));
        assertEquals(word, text(resumed, R.id.tvFoundWords));
        assertEquals(text(played, R.id.tvWordsFound), text(resumed, R.id.tvWordsFound));
        assertEquals(text(played, R.id.tvScore), text(resumed, R.id.tvScore));
        // Resuming takes the stored game out, so the second resume finds nothing. It shows the
        // unable-to-resume toast and starts a game with no found words.
        assertFalse(new StoredGameDao(app()).isSaved());

        Activity nothingStored = startGame(gameIntent(GameActivity.class, "resume", null)).get();
        assertEquals(nothingStored.getString(R.string.game_error_unable_to_resume_game), toast());
        assertTrue(game(nothingStored).getFoundWords().isEmpty());
    }

    @Test
    public void seasonalGameTakesItsSeasonsWheelColoursAndResumeDialog() {
        // The Christmas game draws a wheel whose season is Christmas and shows a green Enter
        // button with a white centre letter.
        Activity christmas = startGame(gameIntent(GameActivityChristmas.class, "new", "Christmas")).get();
        WordWheel wheel = (WordWheel) storedDatabase().where(WordWheel.class)
                .equalTo("word", game(christmas).getNineLetterWord()).findFirst();
        assertEquals("Christmas", wheel.getSeason());
        assertEquals(app().getColor(R.color.greenPrimary),
                ((ColorDrawable) christmas.findViewById(R.id.btGameEnter).getBackground()).getColor());
        assertEquals(app().getColor(R.color.white), ((TextView) christmas.findViewById(R.id.letter_middle)).getCurrentTextColor());

        // Each pair is the season the game is stored under and the opening of the in-progress
        // message, which differs by article: "An Easter" and "A Christmas".
        String[][] seasons = {{"Easter", "An Easter "}, {"Christmas", "A Christmas "}};
        for (String[] season : seasons) {
            Game stored = game(christmas);
            // The stored layout is taken from the current board, so the saved game matches what
            // was on screen.
            stored.setWheelLayout(board(christmas));
            new StoredGameDao(app()).saveGame(stored, season[0]);
            Class<? extends GameActivity> type = season[0].equals("Easter") ? GameActivityEaster.class : GameActivityChristmas.class;
            // This extra marks a seasonal resume from the main screen, and with it the resumed
            // screen must show the season-in-progress dialog.
            Activity resumed = startGame(gameIntent(type, "resume", season[0])
                    .putExtra("com.weltarix.wordwheel.SEASONAL_GAME_RESUMED_FROM_MAIN", true)).get();
            DialogFragment inProgress = dialog(resumed, "dialog_fragment_season_in_progress");
            String message = ((TextView) inProgress.getView().findViewById(R.id.tvSeasonalDialogMessage)).getText().toString();
            assertTrue(message, message.startsWith(season[1]));
        }
    }

    @Test
    public void achievementBannersShowEachNewLevelInTurn() {
        // 99 earlier words leave the first found-words level one word away. The nine-letter word
        // reaches that level and also earns the first nine-letter level, so two banners are shown.
        recordEarlierGame(99);
        Activity activity = newClassicGame();

        enter(activity, game(activity).getNineLetterWord());
        Screens.waitUntil(() -> shown(activity, R.id.aavAwardAchievement));
        assertEquals("Total Words Ever Found", text(activity, R.id.tvAchievementName));
        assertEquals("Level 1", text(activity, R.id.tvAchievementLevel));
        assertNotNull(((ImageView) activity.findViewById(R.id.tvAchievementImage)).getDrawable());

        // Clicking the banner moves on to the next award. Both levels end up stored as 1.
        click(activity, R.id.aavAwardAchievement);
        Screens.waitUntil(() -> text(activity, R.id.tvAchievementName).equals("Total Nine Letter Words Ever Found"));
        assertEquals("Level 1", text(activity, R.id.tvAchievementLevel));
        assertEquals(1, new AchievementsDao(app()).getAchievementNineLetterWordLevel());
        assertEquals(1, new AchievementsDao(app()).getAchievementFoundWordLevel());
    }
}
