/*
 * Checks the statistics screen against games recorded through the app's own
 * GameBehaviour.saveGameStatistics: record builds each Game, then a newly started
 * StatisticsActivity is read. assertShown compares the six text figures, a target of 150 that is
 * the same with or without games, and the four circle values read from the circle view's private
 * mValue field.
 */
package com.weltarix.wordwheel;

import static com.weltarix.wordwheel.Screens.app;
import static com.weltarix.wordwheel.Screens.start;
import static com.weltarix.wordwheel.Screens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.activity.StatisticsActivity;
import com.weltarix.wordwheel.behaviour.interfaces.GameBehaviour;
import com.weltarix.wordwheel.model.Game;

import at.grabner.circleprogress.CircleProgressView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

    private static final int[] FIGURES = {R.id.tvHighestScoreValue, R.id.tvAverageScoreValue,
            R.id.tvTotalNumberOfGamesValue, R.id.tvTotalWordsFoundEverValue,
            R.id.tvNumberGamesAllFoundWordsStatisticsValue, R.id.tvMostWordsFoundInAGameValue};
    private static final int[] CIRCLES = {R.id.cvAveragePercentageWordsFound,
            R.id.cvPercentageOfGamesWhereMoreThanHalfWordsFound, R.id.cvPercentageOfGamesWhereNineLetterWasFound,
            R.id.cvPercentageOfGamesWhereScoreWasAtLeastHalfPossible};

    /**
     * Records a game of four letter words the way the game screen does.
     */
    private static void record(int score, int found, int words, boolean nineLetterWordFound) {
        List<String> all = new ArrayList<>();
        for (int i = 0; i < words; i++) {
            // Words w000, w001 and so on are all distinct, and the found list takes the first
            // found of them.
            all.add(String.format("w%03d", i));
        }
        Game game = new Game();
        game.setScore(score);
        game.setAllWords(all);
        // This is a copy because subList is only a view over all.
        game.setFoundWords(new ArrayList<>(all.subList(0, found)));
        // A found nine-letter word is w000, which is in the found list whenever found is at least
        // one; otherwise the word matches no w-word.
        game.setNineLetterWord(nineLetterWordFound ? all.get(0) : "ninenine9");
        GameBehaviour behaviour = ((WordWheelApplication) app()).getBehaviourFactory().getGameBehaviour();
        behaviour.saveGameStatistics(game);
    }

    private static void assertShown(Activity activity, String[] figures, float[] percentages) throws Exception {
        Field value = CircleProgressView.class.getDeclaredField("mValue");
        value.setAccessible(true);
        for (int i = 0; i < FIGURES.length; i++) {
            assertEquals(figures[i], text(activity, FIGURES[i]));
        }
        assertEquals("150", text(activity, R.id.tvTargetScoreValue));
        for (int i = 0; i < CIRCLES.length; i++) {
            assertEquals(percentages[i], value.getFloat(activity.findViewById(CIRCLES[i])), 0);
        }
    }

    @Test
    public void noRecordedGamesShowsZeroForEveryFigure() throws Exception {
        Activity activity = start(StatisticsActivity.class, null).get();

        assertShown(activity, new String[] {"0", "0", "0", "0", "0", "0"}, new float[] {0, 0, 0, 0});
        // With no games, the highest-score bar gets no height.
        assertEquals(0, activity.findViewById(R.id.tvHighestScore).getLayoutParams().height);
    }

    @Test
    public void recordedGamesGiveTheFiguresPercentagesAndScaledBars() throws Exception {
        record(150, 10, 20, true);
        record(50, 5, 20, false);
        record(220, 4, 4, false);

        Activity activity = start(StatisticsActivity.class, null).get();

        // Traced: the highest score is 220, the average is (150 + 50 + 220) / 3 = 140, words found
        // are 10 + 5 + 4 = 19, only the 4-of-4 game found all, and the most found is 10. Found
        // shares of 50, 25 and 100 per cent average 58.3, shown as 58. One game in three found its
        // nine-letter word, 33.3, shown as 33. Each 67 is 2 of 3 games, 66.7, so values are
        // rounded to the nearest whole number.
        assertShown(activity, new String[] {"220", "140", "3", "19", "1", "10"}, new float[] {58, 67, 33, 67});
        int barHeight = activity.getResources().getDimensionPixelSize(R.dimen.statistics_bar_height);
        assertEquals(barHeight, activity.findViewById(R.id.tvHighestScore).getLayoutParams().height);
        // Bars scale to the highest score: 220 gets the full height, the average 140/220 of it and
        // the target 150/220.
        assertEquals(Math.round(barHeight * 140 / 220.0), activity.findViewById(R.id.tvAverageScore).getLayoutParams().height);
        assertEquals(Math.round(barHeight * 150 / 220.0), activity.findViewById(R.id.tvTargetScore).getLayoutParams().height);
    }
}
