/*
 * Callback told which earned achievement the user dismissed.
 */
package com.weltarix.wordwheel.listener;

import com.weltarix.wordwheel.model.Achievement;

public interface AchievementDismissedListener {
    void onAchievementDismissed(Achievement earnedAchievement);
}
