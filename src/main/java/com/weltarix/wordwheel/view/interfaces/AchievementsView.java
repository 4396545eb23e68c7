package com.weltarix.wordwheel.view.interfaces;

import android.content.Context;

import com.weltarix.wordwheel.android.fragment.dialog.AchievementDialog;

/**
 * View for the Achievements Presenter
 */
public interface AchievementsView {

    /**
     * Get the Context for this view
     * @return the Context
     */
    Context getContext();

    /**
     * Method that displays the Achievement Dialog
     * @param achievementDialog the dialog to display
     */
    void displayAchievementDialog(AchievementDialog achievementDialog);
}
