/*
 * Game screen variant that keeps all GameActivity behaviour and changes only the theme: orange
 * buttons and Halloween grid letter drawables.
 */
package com.weltarix.wordwheel.android.activity;

import android.support.v4.content.ContextCompat;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.model.ColorTheme;

public class GameActivityHalloween extends GameActivity {
    @Override
    public ColorTheme getActivityTheme() {
        ColorTheme colorTheme = new ColorTheme();
        // Keeps the same accent colour as the default theme; only the button and grid colours
        // change.
        colorTheme.setAccentColor(ContextCompat.getColor(this, R.color.accent));
        colorTheme.setButtonBackgroundColor(ContextCompat.getColor(this, R.color.orangePrimary));
        colorTheme.setButtonTextEnabledColor(ContextCompat.getColor(this, R.color.black));
        colorTheme.setButtonTextDisabledColor(ContextCompat.getColor(this, R.color.orangePrimaryLight));
        colorTheme.setGridLetterDrawableId(R.drawable.circular_textview_outline_halloween);
        colorTheme.setGridMiddleLetterDrawableId(R.drawable.circular_textview_filled_halloween);
        colorTheme.setLightColor(ContextCompat.getColor(this, R.color.orangePrimaryLight));
        return colorTheme;
    }
}
