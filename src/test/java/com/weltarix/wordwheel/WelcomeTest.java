/*
 * Robolectric tests of the welcome screen. The first group covers storing the bundled words on a
 * first start, keeping them on a later start, replacing them when the recorded data version is
 * lower, and showing an error when the version is current but no words are stored. The rest save a
 * game through StoredGameDao, mostly followed by pause().resume() on the controller. They then
 * check the resume button's state and the intents that resume, new game and the menu buttons
 * start.
 */
package com.weltarix.wordwheel;

import static com.weltarix.wordwheel.Screens.app;
import static com.weltarix.wordwheel.Screens.click;
import static com.weltarix.wordwheel.Screens.clickIn;
import static com.weltarix.wordwheel.Screens.dialog;
import static com.weltarix.wordwheel.Screens.nextStarted;
import static com.weltarix.wordwheel.Screens.shown;
import static com.weltarix.wordwheel.Screens.startIntent;
import static com.weltarix.wordwheel.Screens.startLauncher;
import static com.weltarix.wordwheel.Screens.startWelcome;
import static com.weltarix.wordwheel.Screens.storedDatabase;
import static com.weltarix.wordwheel.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import com.weltarix.wordwheel.android.activity.AboutActivity;
import com.weltarix.wordwheel.android.activity.AchievementsActivity;
import com.weltarix.wordwheel.android.activity.GameActivity;
import com.weltarix.wordwheel.android.activity.GameActivityChristmas;
import com.weltarix.wordwheel.android.activity.SeasonalActivity;
import com.weltarix.wordwheel.android.activity.StatisticsActivity;
import com.weltarix.wordwheel.android.activity.WelcomeActivity;
import com.weltarix.wordwheel.android.fragment.dialog.GameTypeChoiceDialog;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.model.WordWheel;
import com.weltarix.wordwheel.model.dao.PopulationDao;
import com.weltarix.wordwheel.model.dao.StoredGameDao;
import com.weltarix.wordwheel.wrappers.RealmWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {

    /**
     * The menu shows, and the file holds the 18 bundled wheels, the 4 seasons and their version.
     */
    private static void assertBundledWordsStoredOnce(Activity welcome) {
        // storedDatabase reads the file anew, so these counts are as written; exact counts catch
        // words stored a second time on top of the first, which would give 36 wheels.
        assertTrue(shown(welcome, R.id.rlWelcomeLayout));
        RealmWrapper stored = storedDatabase();
        assertEquals(18, stored.allObjects(WordWheel.class).size());
        assertEquals(4, stored.allObjects(SeasonalType.class).size());
        // The recorded data version is 1 after the store.
        assertEquals(1, new PopulationDao(app()).getCurrentDataVersion());
    }

    @Test
    public void firstStartOfTheLauncherStoresTheBundledWordsAndShowsTheMenu() {
        Activity welcome = startLauncher();

        // The loading text is hidden once the store is done.
        assertFalse(shown(welcome, R.id.tvLoading));
        assertBundledWordsStoredOnce(welcome);
    }

    @Test
    public void laterStartKeepsTheStoredWordsWithoutStoringThemAgain() {
        // The first start stores the words; the second must find them and leave the counts as they
        // are.
        startWelcome();
        assertBundledWordsStoredOnce(startWelcome().get());
    }

    @Test
    public void higherBundledVersionReplacesTheStoredWords() {
        startWelcome();
        // Recording version 0 makes the bundled version 1 newer, so the next start stores again;
        // the exact counts show the old words were replaced, not added to.
        new PopulationDao(app()).saveDataVersion(0);

        assertBundledWordsStoredOnce(startWelcome().get());
    }

    @Test
    public void noStoredWordsShowsTheErrorInsteadOfTheMenu() {
        // Version 1 is recorded with nothing stored, so the start does not store and finds no
        // words; it shows the error in place of the loading text.
        new PopulationDao(app()).saveDataVersion(1);

        Activity welcome = startWelcome().get();

        assertEquals(welcome.getString(R.string.welcome_error_database_population), text(welcome, R.id.tvLoading));
        assertFalse(shown(welcome, R.id.rlWelcomeLayout));
    }

    @Test
    public void resumeFollowsTheStoredGameEachTimeTheScreenResumes() {
        ActivityController<WelcomeActivity> controller = startWelcome();
        Button resume = controller.get().findViewById(R.id.welcome_button_resume);
        assertFalse(resume.isEnabled());
        // A disabled resume button is drawn in the divider colour, an enabled one in white.
        assertEquals(app().getColor(R.color.divider), resume.getCurrentTextColor());

        new StoredGameDao(app()).saveGame(game(), null);
        // The saved game shows on the button after the screen passes through pause and resume.
        controller.pause().resume();

        assertTrue(resume.isEnabled());
        assertEquals(app().getColor(R.color.white), resume.getCurrentTextColor());
    }

    @Test
    public void resumeOpensTheStoredClassicOrSeasonalGame() {
        ActivityController<WelcomeActivity> controller = startWelcome();
        StoredGameDao storedGameDao = new StoredGameDao(app());
        // A null season saves a classic game, which resumes in GameActivity with no season name.
        storedGameDao.saveGame(game(), null);
        controller.pause().resume();

        click(controller.get(), R.id.welcome_button_resume);
        Intent classic = nextStarted();
        assertEquals(GameActivity.class.getName(), classic.getComponent().getClassName());
        assertEquals("resume", classic.getStringExtra("com.weltarix.wordwheel.GAME_TYPE"));
        assertNull(classic.getStringExtra("com.weltarix.wordwheel.GAME_TYPE_SEASONAL_NAME"));

        // This save replaces the classic game with a Christmas one, and no pause or resume comes
        // before the click, so the click reads the stored game when pressed.
        storedGameDao.saveGame(game(), "Christmas");
        click(controller.get(), R.id.welcome_button_resume);
        Intent seasonal = nextStarted();
        assertEquals(GameActivityChristmas.class.getName(), seasonal.getComponent().getClassName());
        assertEquals("resume", seasonal.getStringExtra("com.weltarix.wordwheel.GAME_TYPE"));
        assertEquals("Christmas", seasonal.getStringExtra("com.weltarix.wordwheel.GAME_TYPE_SEASONAL_NAME"));
        // A seasonal resume from the welcome screen also sets this flag.
        assertTrue(seasonal.getBooleanExtra("com.weltarix.wordwheel.SEASONAL_GAME_RESUMED_FROM_MAIN", false));
    }

    @Test
    public void newGameAsksForClassicOrSeasonal() {
        ActivityController<WelcomeActivity> controller = startWelcome();
        new StoredGameDao(app()).saveGame(game(), null);
        controller.pause().resume();
        Activity welcome = controller.get();

        click(welcome, R.id.welcome_button_new);
        GameTypeChoiceDialog choice = dialog(welcome, "dialog_fragment_game_type_choice");
        clickIn(choice, R.id.btGameTypeClassic);
        Intent classic = nextStarted();
        assertEquals(GameActivity.class.getName(), classic.getComponent().getClassName());
        assertEquals("new", classic.getStringExtra("com.weltarix.wordwheel.GAME_TYPE"));
        // With a game saved, the classic choice passes SAVED_GAME_PRESENT true on to the game
        // screen.
        assertTrue(classic.getBooleanExtra("com.weltarix.wordwheel.SAVED_GAME_PRESENT", false));

        click(welcome, R.id.welcome_button_new);
        // The choice dialog is looked up again, as the second press of new shows it once more.
        clickIn(dialog(welcome, "dialog_fragment_game_type_choice"), R.id.btGameTypeSeasonal);
        assertEquals(SeasonalActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void menuOpensAchievementsStatisticsAndAbout() {
        Activity welcome = startWelcome().get();
        int[] buttons = {R.id.welcome_button_achievements, R.id.welcome_button_statistics, R.id.welcome_button_about};
        Class<?>[] screens = {AchievementsActivity.class, StatisticsActivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            click(welcome, buttons[i]);
            Intent intent = nextStarted();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Each intent is also started, so the test fails if the screen cannot start and show.
            Activity screen = startIntent(intent).get();
            assertTrue(screen.getWindow().getDecorView().isShown());
        }
    }

    /**
     * A small stored game: a nine-letter word, its centre letter, its word list and a nine-letter
     * wheel layout.
     */
    private static Game game() {
        Game game = new Game();
        game.setNineLetterWord("adventure");
        game.setMiddleCharacter("v");
        game.setAllWords(Arrays.asList("adventure", "avert"));
        game.setWheelLayout("adeventur");
        return game;
    }
}
