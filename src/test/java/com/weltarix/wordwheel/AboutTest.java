/*
 * Robolectric tests of the about screen. The first reads the version label and the points shown
 * for each word length. The second switches the analytics choice through the about behaviour from
 * the application's behaviour factory. It reads the choice back from that behaviour and from a
 * newly built AnalyticsInteractorImpl, so it passes only if the choice is kept where a separate
 * interactor over the same application can see it.
 */
package com.weltarix.wordwheel;

import static com.weltarix.wordwheel.Screens.app;
import static com.weltarix.wordwheel.Screens.start;
import static com.weltarix.wordwheel.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.activity.AboutActivity;
import com.weltarix.wordwheel.behaviour.interfaces.AboutBehaviour;
import com.weltarix.wordwheel.interactor.AnalyticsInteractorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Test
    public void aboutShowsTheVersionAndThePointsPerWordLength() {
        Activity activity = start(AboutActivity.class, null).get();

        // The label is the about_version string with the version appended, so only the exact text
        // "1.5" may follow that prefix.
        assertEquals(activity.getString(R.string.about_version) + "1.5", text(activity, R.id.about_version));
        // scores and points are parallel arrays: the view at index i must show points[i], e.g. the
        // nine-letter view shows 50 and the all-letters view 200.
        int[] scores = {R.id.tvFourLettersScore, R.id.tvFiveLettersScore, R.id.tvSixLettersScore,
                R.id.tvSevenLettersScore, R.id.tvEightLettersScore, R.id.tvNineLettersScore, R.id.tvAllLettersScore};
        String[] points = {"5", "10", "15", "20", "25", "50", "200"};
        for (int i = 0; i < scores.length; i++) {
            assertEquals(points[i], text(activity, scores[i]));
        }
    }

    @Test
    public void analyticsChoiceIsKeptInThePreferences() {
        start(AboutActivity.class, null);
        AboutBehaviour about = ((WordWheelApplication) app()).getBehaviourFactory().getAboutBehaviour();

        // Opting out before opting in checks both directions, so a default value that is already
        // true or false cannot pass both halves alone.
        about.handleOptOut();
        assertFalse(about.isOptedIn());
        assertFalse(new AnalyticsInteractorImpl(app()).isOptedIn());

        about.handleOptIn();
        assertTrue(about.isOptedIn());
        assertTrue(new AnalyticsInteractorImpl(app()).isOptedIn());
    }
}
