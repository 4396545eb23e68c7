/*
 * Holds the string keys of one shared preferences store: the store's own name, a flag and fields
 * for one stored game, a level entry per achievement, a data version and an analytics switch.
 * Values already saved are read back only under the same key strings, so renaming a value orphans
 * existing data.
 */
package com.weltarix.wordwheel.constants;

/**
 * Shared preference constants that are used for the application.
 *
 */
public class SharedPreferencesConstants {

    private SharedPreferencesConstants() {
        //Private constructor to prevent initialisation.
    }

    /**
     * Shared Preferences constant to handle keys to the shared preferences, allowing the
     * storage of a game to be persisted between sessions.
     */
    public static final String SHARED_PREFS_KEY = "WordWheelSharedPreferences";
    /**
     * SHARED_PREFS_KEY names the store itself while this and every key below name entries inside
     * it, so each value here must stay distinct.
     */
    public static final String SHARED_PREFS_KEY_IS_GAME_STORED = "isGameStored";

    public static final String SHARED_PREFERENCES_KEY_STORED_GAME_SCORE = "storedGameScore";
    public static final String SHARED_PREFERENCES_KEY_STORED_GAME_NINE_LETTER_WORD = "storedGameNineLetterWord";
    public static final String SHARED_PREFERENCES_KEY_STORED_GAME_WHEEL_LAYOUT = "storedGameWheelLayout";
    public static final String SHARED_PREFERENCES_KEY_STORED_GAME_MIDDLE_CHARACTER = "storedGameMiddleCharacter";
    public static final String SHARED_PREFERENCES_KEY_STORED_GAME_ALL_WORDS = "storedGameAllWords";
    public static final String SHARED_PREFERENCES_KEY_STORED_GAME_FOUND_WORDS = "storedGameFoundWords";
    public static final String SHARED_PREFERENCES_KEY_STORED_GAME_SEASON = "storedGameSeason";

    /**
     * One level entry for each of the five achievements named in AchievementConstants.
     */
    public static final String SHARED_PREFS_KEY_ACHIEVEMENTS_FOUND_WORD_LEVEL = "achievementFoundWordLevel";
    public static final String SHARED_PREFS_KEY_ACHIEVEMENTS_NINE_LETTER_WORD_LEVEL = "achievementNineLetterWordLevel";
    public static final String SHARED_PREFS_KEY_ACHIEVEMENTS_GAMES_PLAYED_LEVEL = "achievementGamesPlayedLevel";
    public static final String SHARED_PREFS_KEY_ACHIEVEMENTS_ALL_WORDS_FOUND_LEVEL = "achievementAllWordsFoundInGamesLevel";
    public static final String SHARED_PREFS_KEY_ACHIEVEMENTS_RUNNING_SCORE_LEVEL = "achievementRunningScoreLevel";

    /**
     * Pairs with JsonConstants.JSON_KEY_DATA_VERSION, the matching version field in the word JSON.
     */
    public static final String SHARED_PREFERENCES_KEY_DATA_VERSION = "gameDataVersion";

    public static final String SHARED_PREFERENCES_KEY_ANALYTICS_ON = "analyticsOn";
}
