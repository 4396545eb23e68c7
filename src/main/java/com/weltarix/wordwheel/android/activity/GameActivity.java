/*
 * Hosts the game screen layout and lets a registered listener take over both the hardware back key
 * and the action bar Up button; without a listener, both fall back to the default back behaviour.
 * It also supplies the default ColorTheme, and the seasonal subclasses override only
 * getActivityTheme.
 */
package com.weltarix.wordwheel.android.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.listener.GameBackPressedListener;
import com.weltarix.wordwheel.model.ColorTheme;

public class GameActivity extends AppCompatActivity {
    /**
     * Null until setGameBackPressedListener is called; while set, back presses go only to the
     * listener, which can call goBack to run the default back action.
     */
    private GameBackPressedListener mGameBackPressedListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
    }

    @Override
    public void onBackPressed() {
        if (mGameBackPressedListener != null) {
            mGameBackPressedListener.handleOnBackSelected();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the Home/Up item is handled, but true is returned for every item, so every
        // selection is reported as consumed.
        switch (item.getItemId()){
            case android.R.id.home:
                // Respond to the action bar's Up/Home button
                if (mGameBackPressedListener != null) {
                    mGameBackPressedListener.handleOnBackSelected();
                } else {
                    super.onBackPressed();
                }
        }
        return true;
    }

    public void setGameBackPressedListener(GameBackPressedListener gameBackPressedListener) {
        mGameBackPressedListener = gameBackPressedListener;
    }

    /**
     * Calls the superclass back handling directly, bypassing this class's onBackPressed so the
     * listener is not invoked again.
     */
    public void goBack() {
        super.onBackPressed();
    }

    /**
     * Builds a new theme on each call; colours are stored as resolved colour ints and grid letter
     * backgrounds as drawable resource ids.
     */
    public ColorTheme getActivityTheme() {
        ColorTheme colorTheme = new ColorTheme();
        colorTheme.setAccentColor(ContextCompat.getColor(this, R.color.accent));
        colorTheme.setButtonBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        colorTheme.setButtonTextEnabledColor(ContextCompat.getColor(this, R.color.white));
        colorTheme.setButtonTextDisabledColor(ContextCompat.getColor(this, R.color.divider));
        colorTheme.setGridLetterDrawableId(R.drawable.circular_textview_outline);
        colorTheme.setGridMiddleLetterDrawableId(R.drawable.circular_textview_filled);
        colorTheme.setLightColor(ContextCompat.getColor(this, R.color.colorPrimaryLight));
        return colorTheme;
    }
}
