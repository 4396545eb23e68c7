/*
 * Callback given the image name of a selected achievement.
 */
package com.weltarix.wordwheel.listener;

public interface AchievementSelectedListener {
    void onAchievementSelected(String imageName);
}
