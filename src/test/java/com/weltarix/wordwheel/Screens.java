package com.weltarix.wordwheel;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weltarix.wordwheel.android.activity.GameActivity;
import com.weltarix.wordwheel.android.activity.WelcomeActivity;
import com.weltarix.wordwheel.android.fragment.GameFragment;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.wrappers.RealmWrapper;

import java.util.function.BooleanSupplier;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the app's screens under Robolectric as a user would: starts activities, presses views and
 * lets the main looper and the AsyncTasks' background threads finish.
 */
public final class Screens {

    public static final int[] OUTER_LETTERS = {R.id.letter_north_west, R.id.letter_north, R.id.letter_north_east,
            R.id.letter_west, R.id.letter_east, R.id.letter_south_west, R.id.letter_south, R.id.letter_south_east};

    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper until the condition holds, giving background tasks up to 20 seconds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            idle();
        }
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    public static <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    /**
     * Starts the activity that the intent names, as Android does for startActivity.
     */
    public static ActivityController<? extends Activity> startIntent(Intent intent) {
        try {
            return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts the launcher screen and waits until its loading spinner goes.
     */
    public static ActivityController<WelcomeActivity> startWelcome() {
        ActivityController<WelcomeActivity> controller = start(WelcomeActivity.class, null);
        waitUntil(() -> !controller.get().findViewById(R.id.pbLoading).isShown());
        return controller;
    }

    /**
     * Starts the activity that the manifest marks MAIN/LAUNCHER and waits until its loading
     * spinner goes.
     */
    public static Activity startLauncher() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity launcher = startIntent(launch).get();
        waitUntil(() -> !launcher.findViewById(R.id.pbLoading).isShown());
        return launcher;
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).isShown();
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <T extends DialogFragment> T dialog(Activity activity, String tag) {
        return (T) activity.getFragmentManager().findFragmentByTag(tag);
    }

    /**
     * Presses a view inside a dialog fragment.
     */
    public static void clickIn(DialogFragment dialog, int id) {
        dialog.getView().findViewById(id).performClick();
        idle();
    }

    /**
     * The database as a later start of the app reads it back from its file.
     */
    public static RealmWrapper storedDatabase() {
        return new RealmWrapper(Realm.getInstance(new RealmConfiguration.Builder(app()).schemaVersion(1).build()));
    }

    public static Intent gameIntent(Class<? extends GameActivity> type, String gameType, String season) {
        return new Intent(app(), type)
                .putExtra("com.weltarix.wordwheel.GAME_TYPE", gameType)
                .putExtra("com.weltarix.wordwheel.GAME_TYPE_SEASONAL_NAME", season);
    }

    /**
     * Starts a game screen and waits until its words are generated and the board shows.
     */
    public static ActivityController<? extends Activity> startGame(Intent intent) {
        ActivityController<? extends Activity> controller = startIntent(intent);
        waitUntil(() -> shown(controller.get(), R.id.rlGame));
        return controller;
    }

    public static Game game(Activity activity) {
        return ((GameFragment) activity.getFragmentManager().findFragmentById(R.id.fragment_game)).getCurrentGame();
    }

    /**
     * Presses the letters of the word, the middle one for the centre letter.
     */
    public static void type(Activity activity, String word) {
        for (char letter : word.toCharArray()) {
            View middle = activity.findViewById(R.id.letter_middle);
            View pressed = middle.isEnabled() && text(activity, R.id.letter_middle).equalsIgnoreCase(String.valueOf(letter))
                    ? middle : null;
            for (int i = 0; pressed == null && i < OUTER_LETTERS.length; i++) {
                View outer = activity.findViewById(OUTER_LETTERS[i]);
                if (outer.isEnabled() && text(activity, OUTER_LETTERS[i]).equalsIgnoreCase(String.valueOf(letter))) {
                    pressed = outer;
                }
            }
            pressed.performClick();
        }
        idle();
    }

    public static void enter(Activity activity, String word) {
        type(activity, word);
        click(activity, R.id.btGameEnter);
    }
}
