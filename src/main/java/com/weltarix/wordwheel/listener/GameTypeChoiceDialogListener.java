/*
 * Callback with one method per game type choice: classic or seasonal.
 */
package com.weltarix.wordwheel.listener;

public interface GameTypeChoiceDialogListener {
    void onClassicTypeSelected();

    void onSeasonalTypeSelected();
}
