/*
 * Robolectric tests of the achievements screen and of AchievementsBehaviour, run on a tall screen
 * so the whole list is laid out. Before each test, the game behaviour saves one game of 600 found
 * words and 700 points. AchievementProcessorImpl is then run for the found-words achievement,
 * which stores the levels it awards and collects them in mAwarded. The tests check the grid
 * images, the detail dialog opened from a tapped image or from an image name, and the threshold,
 * progress and awarded answers the behaviour gives for each of the five achievements.
 */
package com.weltarix.wordwheel;

import static com.weltarix.wordwheel.Screens.app;
import static com.weltarix.wordwheel.Screens.dialog;
import static com.weltarix.wordwheel.Screens.idle;
import static com.weltarix.wordwheel.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.activity.AchievementsActivity;
import com.weltarix.wordwheel.android.fragment.dialog.AchievementDialog;
import com.weltarix.wordwheel.behaviour.interfaces.AchievementsBehaviour;
import com.weltarix.wordwheel.interactor.AchievementsInteractorImpl;
import com.weltarix.wordwheel.interactor.AnalyticsInteractorImpl;
import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.dao.AchievementsDao;
import com.weltarix.wordwheel.processor.AchievementProcessorImpl;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The qualifiers give a 400dp-wide, 2000dp-tall screen, so the RecyclerView has room to lay out
 * all ten of its rows rather than only those that fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2000dp")
public class AchievementsTest {

    /**
     * TITLES and PREFIXES are parallel: index i gives an achievement's title and the prefix its
     * grid image tags start with, e.g. runningscore for Total Points Ever Scored.
     */
    private static final String[] TITLES = {"Total Words Ever Found", "Total Nine Letter Words Ever Found",
            "Total Games Ever Played", "Total Points Ever Scored", "Total Games Where All Words Found"};
    private static final String[] PREFIXES = {"totalwordseverfound", "totalnineletterwordseverfound",
            "totalgameseverplayed", "runningscore", "totalgameswhereallwordsfound"};

    /**
     * Taken from the application's behaviour factory during setup and used by every test to query
     * thresholds, progress and awards.
     */
    private AchievementsBehaviour mBehaviour;
    /**
     * Receives each achievement the processor awards during setup, in the order the callback is
     * called.
     */
    private List<Achievement> mAwarded = new ArrayList<>();

    /**
     * Records one game of 600 found words and lets the app's processor raise the words level.
     */
    @Before
    public void earnTheFirstTwoWordsLevels() {
        Game game = new Game();
        // 700 points is the running-score statistic the tests expect, above that achievement's
        // level-one threshold of 500.
        game.setScore(700);
        for (int i = 0; i < 600; i++) {
            game.addWordToFound("word" + i);
        }
        // Setting all words to the found words makes this a game where every word was found, which
        // gives that achievement a progress of 1.
        game.setAllWords(game.getFoundWords());
        ((WordWheelApplication) app()).getBehaviourFactory().getGameBehaviour().saveGameStatistics(game);
        mBehaviour = ((WordWheelApplication) app()).getBehaviourFactory().getAchievementsBehaviour();
        // Only the found-words achievement is processed, with 0 as the first argument and 600 as
        // the progress read back from the behaviour. The other four achievements get no stored
        // level, which is why only TITLES[0] counts as awarded below.
        new AchievementProcessorImpl(new AchievementsInteractorImpl(new AchievementsDao(app())),
                new AnalyticsWrapper(new AnalyticsInteractorImpl(app())))
                .processRaisingWordAchievement(0, mBehaviour.getAchievementProgress(new Achievement(TITLES[0], 1)),
                        mAwarded::add);
    }

    /**
     * The list alternates a title row and a grid row, so the grid for achievement r is row 2r+1.
     * Only the grid children that have been created are collected.
     */
    private static List<ImageView> images(Activity activity, int row) {
        RecyclerView list = activity.findViewById(R.id.rvAchievementsList);
        GridView grid = list.getChildAt(row).findViewById(R.id.gvAchievementsGrid);
        List<ImageView> images = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            images.add((ImageView) grid.getChildAt(i).findViewById(R.id.grid_item_image));
        }
        return images;
    }

    @Test
    public void everyAchievementShowsItsTenLevelsAwardedUpToItsStoredLevel() {
        // 600 words pass the level-one threshold of 100 and the level-two threshold of 500 but not
        // 1000. That gives two awards, the second at level 2, and level 2 is stored.
        assertEquals(2, mAwarded.size());
        assertEquals(2, mAwarded.get(1).getLevel());
        assertEquals(2, new AchievementsDao(app()).getAchievementFoundWordLevel());

        Activity activity = start(AchievementsActivity.class, null).get();
        // Laid out again at another width, every grid asks its adapter for its images once more.
        View screen = activity.getWindow().getDecorView();
        // An exact 480 by 2000 pixel measure, followed by a layout over the same box, so the list
        // lays out every row at the new width.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 2000);
        RecyclerView list = activity.findViewById(R.id.rvAchievementsList);
        // Five achievements, each with a title row and a grid row, make ten children.
        assertEquals(10, list.getChildCount());
        for (int row = 0; row < 5; row++) {
            assertEquals(TITLES[row], ((TextView) list.getChildAt(2 * row).findViewById(R.id.tvAchievementTitle)).getText());
            List<ImageView> images = images(activity, 2 * row + 1);
            assertEquals(10, images.size());
            for (int level = 1; level <= 10; level++) {
                // A tag is the prefix plus the level, with "awarded" appended only for the first
                // achievement's levels 1 and 2. For example, totalwordseverfound2awarded is
                // followed by totalwordseverfound3.
                String name = PREFIXES[row] + level + (row == 0 && level <= 2 ? "awarded" : "");
                assertEquals(name, images.get(level - 1).getTag());
                assertNotNull(name, images.get(level - 1).getDrawable());
            }
        }
        // Tapping level 1 of the first grid must open the achievement dialog, found by its
        // fragment tag, for Total Words Ever Found.
        images(activity, 1).get(0).performClick();
        idle();
        assertEquals(TITLES[0], ((AchievementDialog) dialog(activity, "dialog_fragment_achievement"))
                .getDisplayedAchievement().getName());
    }

    @Test
    public void tappingALevelShowsItsRequirementAndAwardOrProgress() {
        // The controller is kept so the activity can be recreated later with the dialog open.
        ActivityController<AchievementsActivity> controller = start(AchievementsActivity.class, null);
        Activity activity = controller.get();

        // Image index 1 is level 2, which is already awarded. The dialog shows the awarded label
        // instead of the progress bar, and its requirement text formats the level-two threshold of
        // 500.
        images(activity, 1).get(1).performClick();
        idle();
        AchievementDialog awarded = dialog(activity, "dialog_fragment_achievement");
        View view = awarded.getView();
        assertEquals("Total Words Ever Found", ((TextView) view.findViewById(R.id.tvAchievementName)).getText());
        assertEquals("Level 2", ((TextView) view.findViewById(R.id.tvAchievementLevel)).getText());
        assertEquals(String.format(activity.getString(R.string.achievement_detail_requirement_words_found), 500),
                ((TextView) view.findViewById(R.id.tvRequirements)).getText());
        assertNotNull(((ImageView) view.findViewById(R.id.ivAchievementImage)).getDrawable());
        assertTrue(view.findViewById(R.id.tvAwarded).isShown());
        assertFalse(view.findViewById(R.id.pbAchievementProgress).isShown());
        awarded.dismiss();
        idle();

        // Image index 2 is level 3, which is not awarded. Progress 600 against the 1000 threshold
        // appears as the numbers and as the progress bar's value and maximum.
        images(activity, 1).get(2).performClick();
        idle();
        View progress = ((AchievementDialog) dialog(activity, "dialog_fragment_achievement")).getView();
        assertFalse(progress.findViewById(R.id.tvAwarded).isShown());
        assertEquals("(600/1000)", ((TextView) progress.findViewById(R.id.tvProgressNumbers)).getText());
        assertEquals(600, ((ProgressBar) progress.findViewById(R.id.pbAchievementProgress)).getProgress());
        assertEquals(1000, ((ProgressBar) progress.findViewById(R.id.pbAchievementProgress)).getMax());

        // Turning the device rebuilds the open dialog, which still shows the same level.
        controller.recreate();
        idle();
        View rebuilt = ((AchievementDialog) dialog(controller.get(), "dialog_fragment_achievement")).getView();
        assertEquals("Level 3", ((TextView) rebuilt.findViewById(R.id.tvAchievementLevel)).getText());
    }

    @Test
    public void eachAchievementReadsItsOwnLevelThresholdAndStatistic() {
        // These are the level-one thresholds and the statistics after setup, by title. There are
        // no nine-letter words because the generated words are shorter, one game has been played,
        // 700 points have been scored and one game had all its words found.
        int[] levelOneThresholds = {100, 1, 10, 500, 1};
        int[] progress = {600, 0, 1, 700, 1};
        for (int i = 0; i < TITLES.length; i++) {
            Achievement levelOne = new Achievement(TITLES[i], 1);
            assertEquals(TITLES[i], levelOneThresholds[i], mBehaviour.getAchievementRequirementsValue(levelOne));
            assertEquals(TITLES[i], progress[i], mBehaviour.getAchievementProgress(levelOne));
            // Only the found-words achievement has a stored level, so it alone reports level one
            // as awarded, even though 700 points passes the running-score threshold of 500.
            assertEquals(TITLES[i], i == 0, mBehaviour.isAwarded(levelOne));
        }
        assertTrue(mBehaviour.isAwarded(new Achievement(TITLES[0], 2)));
        assertFalse(mBehaviour.isAwarded(new Achievement(TITLES[0], 3)));
        // A title the behaviour does not know is reported as not awarded.
        assertFalse(mBehaviour.isAwarded(new Achievement("Unknown", 1)));
    }

    @Test
    public void imageNamesGiveTheAchievementAndLevelOrNoDialog() {
        Activity activity = start(AchievementsActivity.class, null).get();

        // The name parses as prefix, level and the awarded suffix, and resolves to Total Points
        // Ever Scored at level 10 even though that level has not been earned.
        mBehaviour.handleAchievementSelected("runningscore10awarded");
        idle();
        AchievementDialog dialog = dialog(activity, "dialog_fragment_achievement");
        assertEquals("Total Points Ever Scored", dialog.getDisplayedAchievement().getName());
        assertEquals(10, dialog.getDisplayedAchievement().getLevel());
        dialog.dismiss();
        idle();

        // A name without a known prefix opens no dialog, so the lookup by tag returns null.
        mBehaviour.handleAchievementSelected("unknown3");
        idle();
        assertNull(dialog(activity, "dialog_fragment_achievement"));
    }
}
