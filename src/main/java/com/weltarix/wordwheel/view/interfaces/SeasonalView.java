package com.weltarix.wordwheel.view.interfaces;

import android.content.Context;

import com.weltarix.wordwheel.android.fragment.dialog.LoseSaveGameConfirmActionDialog;

/**
 * View for the Seasonal Presenter
 */
public interface SeasonalView {

    /**
     * The boolean is the result of the stored-game check, despite the parameter name.
     */
    void setStoredGamePresent(boolean checkIfStoredGameExists);

    void updateResumeTextDefault();

    /**
     * Pairs with enableResumeButton; the presenter decides which one applies.
     */
    void disableResumeButton();

    void updateResumeTextWithSeasonalName(String nameInProgress);

    void displayLoseGameConfirmationDialog(LoseSaveGameConfirmActionDialog dialog);

    void enableResumeButton();

    void displayResumedGame();

    /**
     * Get the Context for the view
     * @return the Context for the view
     */
    Context getContext();
}
