/*
 * Declares the calls a welcome screen implements for its presenter: hiding loading text and
 * progress, showing buttons, toggling the resume button, opening other screens or a game-type
 * dialog, and reporting a database population error.
 */
package com.weltarix.wordwheel.view.interfaces;

import com.weltarix.wordwheel.android.fragment.dialog.GameTypeChoiceDialog;

/**
 * View for the Welcome Presenter
 */
public interface WelcomeView {

    void enableResumeButton();

    void showButtons();

    void hideLoadingText();

    void hideLoadingProgressBar();

    void disableResumeButton();

    void displaySeasonal();

    void displayAbout();

    void displayAchievements();

    void displayStatistics();

    void displayGameTypeDialog(GameTypeChoiceDialog gameTypeDialog);

    void displayNewGame();

    void displayResumedGame();

    void showDatabasePopulationError();
}
