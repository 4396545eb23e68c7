/*
 * Game screen variant that keeps all GameActivity behaviour and changes only the theme, using
 * Easter colours and Easter grid letter drawables.
 */
package com.weltarix.wordwheel.android.activity;

import android.support.v4.content.ContextCompat;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.model.ColorTheme;

public class GameActivityEaster extends GameActivity {
    @Override
    public ColorTheme getActivityTheme() {
        ColorTheme colorTheme = new ColorTheme();
        colorTheme.setAccentColor(ContextCompat.getColor(this, R.color.easterAccent));
        colorTheme.setButtonBackgroundColor(ContextCompat.getColor(this, R.color.easterPrimary));
        // Enabled button text is black here, unlike the white used by the default theme.
        colorTheme.setButtonTextEnabledColor(ContextCompat.getColor(this, R.color.black));
        colorTheme.setButtonTextDisabledColor(ContextCompat.getColor(this, R.color.easterPrimaryLight));
        colorTheme.setGridLetterDrawableId(R.drawable.circular_textview_outline_easter);
        colorTheme.setGridMiddleLetterDrawableId(R.drawable.circular_textview_filled_easter);
        colorTheme.setLightColor(ContextCompat.getColor(this, R.color.easterPrimaryLight));
        return colorTheme;
    }
}
