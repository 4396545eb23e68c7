package com.weltarix.wordwheel.model.dao;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps each achievement's level as an int in the same preferences file the other DAOs use. An
 * achievement that was never saved reads as level 0.
 */
public class AchievementsDao {
    private Context mContext;

    public AchievementsDao(Context context) {
        mContext = context;
    }

    public int getAchievementFoundWordLevel() {
        return getSharedPreferences().getInt("achievementFoundWordLevel", 0);
    }

    public int getAchievementNineLetterWordLevel() {
        return getSharedPreferences().getInt("achievementNineLetterWordLevel", 0);
    }

    public int getAchievementGamesPlayedLevel() {
        return getSharedPreferences().getInt("achievementGamesPlayedLevel", 0);
    }

    public int getAchievementAllFoundLevel() {
        // The stored key is not the same as the method name. Changing the key string would make
        // every saved level read back as 0.
        return getSharedPreferences().getInt("achievementAllWordsFoundInGamesLevel", 0);
    }

    public int getAchievementRunningScoreLevel() {
        return getSharedPreferences().getInt("achievementRunningScoreLevel", 0);
    }

    public void saveAchievementFoundWordLevel(int newWordLevel) {
        saveNewAchievementLevel("achievementFoundWordLevel", newWordLevel);
    }

    public void saveAchievementNineLetterWordLevel(int newNineLetterLevel) {
        saveNewAchievementLevel("achievementNineLetterWordLevel", newNineLetterLevel);
    }

    public void saveAchievementGamesPlayedLevel(int newGamesPlayedLevel) {
        saveNewAchievementLevel("achievementGamesPlayedLevel", newGamesPlayedLevel);
    }

    public void saveAchievementAllFoundLevel(int newAllWordsFoundLevel) {
        saveNewAchievementLevel("achievementAllWordsFoundInGamesLevel", newAllWordsFoundLevel);
    }

    public void saveAchievementRunningScoreLevel(int newRunningScoreLevel) {
        saveNewAchievementLevel("achievementRunningScoreLevel", newRunningScoreLevel);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a get
     * right after a save already sees the new level.
     */
    private void saveNewAchievementLevel(String achievementsKey, int newLevel) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(achievementsKey, newLevel);
        editor.apply();
    }

    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences("WordWheelSharedPreferences", Context.MODE_PRIVATE);
    }
}
