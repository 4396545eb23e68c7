package com.weltarix.wordwheel.model;

/**
 * An earned achievement, with its level and the image shown for it.
 */
public class Achievement {
    private String mName;
    private int mLevel;
    private String mImageName;

    public Achievement(String name, int level) {
        mName = name;
        mLevel = level;

        // The image name is picked by exact display name; any other name leaves it null, and a
        // null name throws NullPointerException.
        switch(name) {
            case "Total Words Ever Found":
                mImageName = "totalwordseverfound";
            break;
            case "Total Nine Letter Words Ever Found":
                mImageName = "totalnineletterwordseverfound";
            break;
            case "Total Games Ever Played":
                mImageName = "totalgameseverplayed";
            break;
            case "Total Games Where All Words Found":
                mImageName = "totalgameswhereallwordsfound";
            break;
            case "Total Points Ever Scored":
                mImageName = "runningscore";
            break;
        }
    }

    public String getName() {
        return mName;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getImageName() {
        return mImageName;
    }
}
