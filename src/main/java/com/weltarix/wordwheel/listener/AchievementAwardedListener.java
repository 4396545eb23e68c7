/*
 * Callback that receives an achievement once it has been earned.
 */
package com.weltarix.wordwheel.listener;

import com.weltarix.wordwheel.model.Achievement;

public interface AchievementAwardedListener {
    void achievementAwarded(Achievement earnedAchievement);
}
