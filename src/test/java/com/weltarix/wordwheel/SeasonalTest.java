/*
 * Robolectric tests of the seasonal picker. Before each test the welcome screen runs so that the
 * bundled words and seasons are stored. Each test then starts SeasonalActivity, presses a season
 * button or resume, and checks the intent the screen would start, read back with nextStarted.
 * Saved games are written straight through StoredGameDao, with a season name for a seasonal game
 * or null for a classic one, always before the screen under check is started.
 */
package com.weltarix.wordwheel;

import static com.weltarix.wordwheel.Screens.app;
import static com.weltarix.wordwheel.Screens.click;
import static com.weltarix.wordwheel.Screens.clickIn;
import static com.weltarix.wordwheel.Screens.dialog;
import static com.weltarix.wordwheel.Screens.game;
import static com.weltarix.wordwheel.Screens.idle;
import static com.weltarix.wordwheel.Screens.nextStarted;
import static com.weltarix.wordwheel.Screens.start;
import static com.weltarix.wordwheel.Screens.startGame;
import static com.weltarix.wordwheel.Screens.startWelcome;
import static com.weltarix.wordwheel.Screens.storedDatabase;
import static com.weltarix.wordwheel.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import com.weltarix.wordwheel.android.activity.GameActivityChristmas;
import com.weltarix.wordwheel.android.activity.GameActivityEaster;
import com.weltarix.wordwheel.android.activity.GameActivityHalloween;
import com.weltarix.wordwheel.android.activity.GameActivityValentines;
import com.weltarix.wordwheel.android.activity.SeasonalActivity;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.WordWheel;
import com.weltarix.wordwheel.model.dao.StoredGameDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeasonalTest {

    /**
     * These are the button labels in list order, and the games array in
     * pickingASeasonStartsTheGameOfItsColourTheme is indexed in step with them. The label
     * "Valentines Day" has a space, while the stored wheel's season is "ValentinesDay".
     */
    private static final String[] SEASONS = {"Halloween", "Christmas", "Valentines Day", "Easter"};
    /**
     * This is the fragment tag the confirmation dialog is looked up by; with any other tag, dialog
     * returns null and the getView call after it throws.
     */
    private static final String LOSE_DIALOG = "dialog_fragment_lose_save_game_confirmation";

    @Before
    public void storeTheBundledWords() {
        // startWelcome waits for the loading spinner to go, so the seasons for the list and the
        // words for startGame are stored before the test body runs.
        startWelcome();
    }

    private static Activity seasonal() {
        return start(SeasonalActivity.class, null).get();
    }

    private static void pick(Activity seasonal, String season) {
        // getChildCount counts only the views the RecyclerView has laid out, so a season scrolled
        // out of sight would not be found. A label with no match presses nothing, and the next
        // nextStarted then gives null.
        RecyclerView list = seasonal.findViewById(R.id.rvSeasonsList);
        for (int i = 0; i < list.getChildCount(); i++) {
            Button button = list.getChildAt(i).findViewById(R.id.bnSeasonal);
            if (button.getText().toString().equals(season)) {
                button.performClick();
            }
        }
        idle();
    }

    private static void saveGame(String season) {
        // This is a minimal game with a nine-letter word, a centre letter and a wheel layout; the
        // season argument decides whether it is stored as seasonal or, with null, as classic.
        Game game = new Game();
        game.setNineLetterWord("snowflake");
        game.setMiddleCharacter("w");
        game.setWheelLayout("snowflake");
        new StoredGameDao(app()).saveGame(game, season);
    }

    @Test
    public void listShowsOneButtonPerStoredSeasonInOrder() {
        RecyclerView list = seasonal().findViewById(R.id.rvSeasonsList);
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.bnSeasonal)).getText().toString());
        }
        assertEquals(Arrays.asList(SEASONS), labels);
    }

    @Test
    public void pickingASeasonStartsTheGameOfItsColourTheme() {
        Activity seasonal = seasonal();
        Class<?>[] games = {GameActivityHalloween.class, GameActivityChristmas.class, GameActivityValentines.class,
                GameActivityEaster.class};
        for (int i = 0; i < SEASONS.length; i++) {
            pick(seasonal, SEASONS[i]);
            // Each call takes the next started intent off Robolectric's list, so every pick is
            // checked against its own intent.
            Intent intent = nextStarted();
            assertEquals(games[i].getName(), intent.getComponent().getClassName());
            assertEquals("new", intent.getStringExtra("com.weltarix.wordwheel.GAME_TYPE"));
            // With a default of true, this passes only when the extra is present and set to false.
            assertFalse(intent.getBooleanExtra("com.weltarix.wordwheel.SAVED_GAME_PRESENT", true));
            assertEquals(SEASONS[i], intent.getStringExtra("com.weltarix.wordwheel.GAME_TYPE_SEASONAL_NAME"));
        }

        saveGame("Christmas");
        Activity withSeasonalSaved = seasonal();
        // With a seasonal game saved, picking another season starts the game at once with
        // SAVED_GAME_PRESENT true, unlike the classic save in the next test, which brings up a
        // dialog first.
        pick(withSeasonalSaved, "Valentines Day");
        Intent intent = nextStarted();
        assertTrue(intent.getBooleanExtra("com.weltarix.wordwheel.SAVED_GAME_PRESENT", false));
        // startGame waits until the board shows, so the word has been chosen before game() reads
        // it.
        Activity game = startGame(intent).get();
        // storedDatabase reads the file anew, so the wheel is looked up as it was stored; its
        // season key drops the label's space.
        WordWheel wheel = (WordWheel) storedDatabase().where(WordWheel.class)
                .equalTo("word", game(game).getNineLetterWord()).findFirst();
        assertEquals("ValentinesDay", wheel.getSeason());
    }

    @Test
    public void pickingASeasonWithAClassicGameSavedAsksFirst() {
        saveGame(null);
        Activity seasonal = seasonal();

        pick(seasonal, "Easter");
        DialogFragment lose = dialog(seasonal, LOSE_DIALOG);
        assertEquals(seasonal.getString(R.string.seasonal_dialog_message),
                ((TextView) lose.getView().findViewById(R.id.tvActionDialogMessage)).getText().toString());
        clickIn(lose, R.id.btActionDialogCancel);
        assertNull(nextStarted());

        pick(seasonal, "Easter");
        clickIn(dialog(seasonal, LOSE_DIALOG), R.id.btActionDialogConfirm);
        Intent intent = nextStarted();
        assertEquals(GameActivityEaster.class.getName(), intent.getComponent().getClassName());
        assertEquals("Easter", intent.getStringExtra("com.weltarix.wordwheel.GAME_TYPE_SEASONAL_NAME"));
    }

    @Test
    public void resumeOpensTheSavedSeasonalGameOnly() {
        Activity noneSaved = seasonal();
        // With nothing saved, the resume button is disabled and its label carries no season.
        assertFalse(noneSaved.findViewById(R.id.bnSeasonalResume).isEnabled());
        assertEquals(noneSaved.getString(R.string.seasonal_resume), text(noneSaved, R.id.bnSeasonalResume));

        saveGame("Christmas");
        Activity seasonal = seasonal();
        assertTrue(seasonal.findViewById(R.id.bnSeasonalResume).isEnabled());
        assertEquals(seasonal.getString(R.string.seasonal_resume) + " - Christmas", text(seasonal, R.id.bnSeasonalResume));
        click(seasonal, R.id.bnSeasonalResume);
        Intent intent = nextStarted();
        assertEquals(GameActivityChristmas.class.getName(), intent.getComponent().getClassName());
        // GAME_TYPE is "resume" here, and "new" when a season is picked.
        assertEquals("resume", intent.getStringExtra("com.weltarix.wordwheel.GAME_TYPE"));
        assertEquals("Christmas", intent.getStringExtra("com.weltarix.wordwheel.GAME_TYPE_SEASONAL_NAME"));
    }
}
