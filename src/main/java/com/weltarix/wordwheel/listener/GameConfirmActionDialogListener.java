/*
 * Callback given an action code and whether the user confirmed it.
 */
package com.weltarix.wordwheel.listener;

public interface GameConfirmActionDialogListener {
    void onActionSelectionComplete(int action, boolean confirmedAction);
}
