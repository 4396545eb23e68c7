/*
 * Game screen variant that keeps all GameActivity behaviour and changes only the theme, using
 * Valentine colours and Valentine grid letter drawables.
 */
package com.weltarix.wordwheel.android.activity;

import android.support.v4.content.ContextCompat;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.model.ColorTheme;

public class GameActivityValentines extends GameActivity {
    @Override
    public ColorTheme getActivityTheme() {
        ColorTheme colorTheme = new ColorTheme();
        colorTheme.setAccentColor(ContextCompat.getColor(this, R.color.valentineAccent));
        colorTheme.setButtonBackgroundColor(ContextCompat.getColor(this, R.color.valentinePrimary));
        // Enabled button text is black, and disabled text reuses the light Valentine colour set
        // below.
        colorTheme.setButtonTextEnabledColor(ContextCompat.getColor(this, R.color.black));
        colorTheme.setButtonTextDisabledColor(ContextCompat.getColor(this, R.color.valentinePrimaryLight));
        colorTheme.setGridLetterDrawableId(R.drawable.circular_textview_outline_valentine);
        colorTheme.setGridMiddleLetterDrawableId(R.drawable.circular_textview_filled_valentine);
        colorTheme.setLightColor(ContextCompat.getColor(this, R.color.valentinePrimaryLight));
        return colorTheme;
    }
}
