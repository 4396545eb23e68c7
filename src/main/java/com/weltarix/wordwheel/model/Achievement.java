/*
 * Value object pairing an achievement name and level with an image name. The constructor picks the
 * image from the name, so callers supply only the name and level, and the getters return what was
 * set there.
 */
package com.weltarix.wordwheel.model;

import static com.weltarix.wordwheel.constants.AchievementConstants.ALL_WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.ALL_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.GAMES_PLAYED_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.GAMES_PLAYED_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.RUNNING_SCORE_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.RUNNING_SCORE_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.WORDS_FOUND_ACHIEVEMENT_NAME;

public class Achievement {
    private String mName;
    private int mLevel;
    private String mImageName;

    /**
     * The name must be non-null, because a switch on a null String throws NullPointerException.
     */
    public Achievement(String name, int level) {
        mName = name;
        mLevel = level;

        // Matches the name against five known achievement names. An unmatched name falls through
        // with no default, which leaves mImageName null.
        switch(name) {
            case WORDS_FOUND_ACHIEVEMENT_NAME:
                mImageName = WORDS_FOUND_ACHIEVEMENT_IMAGE;
            break;
            case NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME:
                mImageName = NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_IMAGE;
            break;
            case GAMES_PLAYED_ACHIEVEMENT_NAME:
                mImageName = GAMES_PLAYED_ACHIEVEMENT_IMAGE;
            break;
            case ALL_WORDS_FOUND_ACHIEVEMENT_NAME:
                mImageName = ALL_WORDS_FOUND_ACHIEVEMENT_IMAGE;
            break;
            case RUNNING_SCORE_ACHIEVEMENT_NAME:
                mImageName = RUNNING_SCORE_ACHIEVEMENT_IMAGE;
            break;
        }
    }

    public String getName() {
        return mName;
    }

    public int getLevel() {
        return mLevel;
    }

    /**
     * Null when the constructor's name matched none of the five cases.
     */
    public String getImageName() {
        return mImageName;
    }
}
