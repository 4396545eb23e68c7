/*
 * Row model for an achievement list that takes one of two shapes. A title row carries only a name.
 * An image row carries an image name, level, adapter and selection listener. getType says which
 * fields are filled; the rest stay null or zero.
 */
package com.weltarix.wordwheel.model;

import com.weltarix.wordwheel.android.adapter.AchievementImagesAdapter;
import com.weltarix.wordwheel.listener.AchievementSelectedListener;

public class AchievementDisplayItem {
    /**
     * Values returned by getType; each constructor sets exactly one of them.
     */
    public static final int ACHIEVEMENT_TITLE = 0;
    public static final int ACHIEVEMENT_IMAGE_LIST = 1;

    private int mType;
    private String mAchievementName;
    private String mImageName;
    private int mAchievementLevel;
    private AchievementImagesAdapter mAchievementImagesAdapter;
    private AchievementSelectedListener mAchievementSelectedListener;

    /**
     * Title row: the image name, adapter and listener stay null and the level stays 0.
     */
    public AchievementDisplayItem(String achievementName) {
        mAchievementName = achievementName;
        mType = ACHIEVEMENT_TITLE;
    }

    /**
     * Image row: the achievement name stays null, so getAchievementName returns null for these
     * items.
     */
    public AchievementDisplayItem(String imageName, int achievementLevel, AchievementImagesAdapter achievementImagesAdapter, AchievementSelectedListener achievementSelectedListener) {
        mImageName = imageName;
        mAchievementLevel = achievementLevel;
        mAchievementImagesAdapter = achievementImagesAdapter;
        mAchievementSelectedListener = achievementSelectedListener;
        mType = ACHIEVEMENT_IMAGE_LIST;
    }

    public int getType() {
        return mType;
    }

    public String getAchievementName() {
        return mAchievementName;
    }

    public String getImageName() {
        return mImageName;
    }

    public int getAchievementLevel() { return mAchievementLevel; }

    public AchievementImagesAdapter getAchievementImagesAdapter() { return mAchievementImagesAdapter; }

    public AchievementSelectedListener getListener() { return mAchievementSelectedListener; }
}
