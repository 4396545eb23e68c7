/*
 * Game screen variant that keeps all GameActivity behaviour and changes only the theme: red
 * accent, green buttons and Christmas grid letter drawables.
 */
package com.weltarix.wordwheel.android.activity;

import android.support.v4.content.ContextCompat;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.model.ColorTheme;

public class GameActivityChristmas extends GameActivity {
    @Override
    public ColorTheme getActivityTheme() {
        ColorTheme colorTheme = new ColorTheme();
        colorTheme.setAccentColor(ContextCompat.getColor(this, R.color.redAccent));
        colorTheme.setButtonBackgroundColor(ContextCompat.getColor(this, R.color.greenPrimary));
        colorTheme.setButtonTextEnabledColor(ContextCompat.getColor(this, R.color.white));
        // Disabled button text and the light colour share the same light green.
        colorTheme.setButtonTextDisabledColor(ContextCompat.getColor(this, R.color.greenPrimaryLight));
        colorTheme.setGridLetterDrawableId(R.drawable.circular_textview_outline_christmas);
        colorTheme.setGridMiddleLetterDrawableId(R.drawable.circular_textview_filled_christmas);
        colorTheme.setLightColor(ContextCompat.getColor(this, R.color.greenPrimaryLight));
        return colorTheme;
    }
}
