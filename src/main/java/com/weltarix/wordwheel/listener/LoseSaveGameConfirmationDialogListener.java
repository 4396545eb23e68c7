package com.weltarix.wordwheel.listener;

/**
 * Either goes on to a new game of the given season and screen, or cancels.
 */
public interface LoseSaveGameConfirmationDialogListener {
    void onProceedWithNewGame(String seasonSelected, Class<?> activityToBegin);

    void cancelProceed();
}
