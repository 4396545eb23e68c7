package com.weltarix.wordwheel;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric (see README): launches the manifest's MAIN/LAUNCHER activity,
 * waits for the bundled words to load and prints the texts the screen shows. Fails if the menu
 * does not show. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Activity launcher = Screens.startLauncher();
        System.out.println("Started " + launcher.getClass().getName() + ", showing:");
        print(launcher.getWindow().getDecorView());
        assertTrue("the menu does not show", launcher.findViewById(R.id.rlWelcomeLayout).isShown());
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  " + text.getText() + (text.isEnabled() ? "" : " (greyed out)"));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
