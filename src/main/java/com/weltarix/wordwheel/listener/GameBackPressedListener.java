/*
 * Callback invoked to handle the back action during a game.
 */
package com.weltarix.wordwheel.listener;

public interface GameBackPressedListener {
    void handleOnBackSelected();
}
