package com.weltarix.wordwheel.listener;

/**
 * Either goes on to a new game of the given type and screen, or cancels.
 */
public interface LoseSaveGameConfirmationDialogListener {
    void onProceedWithNewGame(String gameType, Class<?> destination);

    void cancelProceed();
}
