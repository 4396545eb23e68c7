/*
 * Stores five integer achievement levels in the app's private shared preferences file, one key per
 * achievement. Each getter reads its key with 0 as the default, and each saver hands its key and
 * value to saveNewAchievementLevel. No values are cached: every call reopens the preferences
 * through the held Context, so a read sees what earlier saves put in the file.
 */
package com.weltarix.wordwheel.model.dao;

import android.content.Context;
import android.content.SharedPreferences;

import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY_ACHIEVEMENTS_ALL_WORDS_FOUND_LEVEL;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY_ACHIEVEMENTS_FOUND_WORD_LEVEL;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY_ACHIEVEMENTS_GAMES_PLAYED_LEVEL;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY_ACHIEVEMENTS_NINE_LETTER_WORD_LEVEL;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY_ACHIEVEMENTS_RUNNING_SCORE_LEVEL;

public class AchievementsDao {
    /**
     * The Context is used only to open the preferences file. It is held for as long as this object
     * lives.
     */
    private Context mContext;

    public AchievementsDao(Context context) {
        mContext = context;
    }

    /**
     * Returns 0 when no level has been saved under this key yet. The other four getters follow the
     * same rule.
     */
    public int getAchievementFoundWordLevel() {
        return getSharedPreferences().getInt(SHARED_PREFS_KEY_ACHIEVEMENTS_FOUND_WORD_LEVEL, 0);
    }

    public int getAchievementNineLetterWordLevel() {
        return getSharedPreferences().getInt(SHARED_PREFS_KEY_ACHIEVEMENTS_NINE_LETTER_WORD_LEVEL, 0);
    }

    public int getAchievementGamesPlayedLevel() {
        return getSharedPreferences().getInt(SHARED_PREFS_KEY_ACHIEVEMENTS_GAMES_PLAYED_LEVEL, 0);
    }

    public int getAchievementAllFoundLevel() {
        return getSharedPreferences().getInt(SHARED_PREFS_KEY_ACHIEVEMENTS_ALL_WORDS_FOUND_LEVEL, 0);
    }

    public int getAchievementRunningScoreLevel() {
        return getSharedPreferences().getInt(SHARED_PREFS_KEY_ACHIEVEMENTS_RUNNING_SCORE_LEVEL, 0);
    }

    /**
     * Overwrites the stored value without comparing it to the old one, so a lower level replaces a
     * higher one. Deciding whether the level actually rose is left to the caller.
     */
    public void saveAchievementFoundWordLevel(int newWordLevel) {
        saveNewAchievementLevel(SHARED_PREFS_KEY_ACHIEVEMENTS_FOUND_WORD_LEVEL, newWordLevel);
    }

    public void saveAchievementNineLetterWordLevel(int newNineLetterLevel) {
        saveNewAchievementLevel(SHARED_PREFS_KEY_ACHIEVEMENTS_NINE_LETTER_WORD_LEVEL, newNineLetterLevel);
    }

    public void saveAchievementGamesPlayedLevel(int newGamesPlayedLevel) {
        saveNewAchievementLevel(SHARED_PREFS_KEY_ACHIEVEMENTS_GAMES_PLAYED_LEVEL, newGamesPlayedLevel);
    }

    public void saveAchievementAllFoundLevel(int newAllWordsFoundLevel) {
        saveNewAchievementLevel(SHARED_PREFS_KEY_ACHIEVEMENTS_ALL_WORDS_FOUND_LEVEL, newAllWordsFoundLevel);
    }

    public void saveAchievementRunningScoreLevel(int newRunningScoreLevel) {
        saveNewAchievementLevel(SHARED_PREFS_KEY_ACHIEVEMENTS_RUNNING_SCORE_LEVEL, newRunningScoreLevel);
    }

    /**
     * apply() writes to disk in the background and reports no failure. The new value is visible to
     * later getInt calls on the same file straight away.
     */
    private void saveNewAchievementLevel(String achievementsKey, int newLevel) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(achievementsKey, newLevel);
        editor.apply();
    }

    /**
     * StatisticsDao and StoredGameDao open the same file name, so keys defined for all of these
     * classes must stay distinct.
     */
    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }
}
