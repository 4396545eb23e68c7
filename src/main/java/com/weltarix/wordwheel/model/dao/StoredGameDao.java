/*
 * Keeps one in-progress game and its season name in the shared preferences file and rebuilds the
 * game on load. saveGame writes a true flag plus the game's fields, with the two word lists
 * encoded as JSON array strings. loadGame reads these back with empty defaults, parses the lists,
 * and builds a Game only when a nine-letter word is present. clearStoredGame sets the flag to
 * false and removes every field key, so a later loadGame returns null. Each save overwrites the
 * previous one, so at most one game is held.
 */
package com.weltarix.wordwheel.model.dao;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.util.Log;

import com.weltarix.wordwheel.model.Game;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_STORED_GAME_ALL_WORDS;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_STORED_GAME_FOUND_WORDS;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_STORED_GAME_MIDDLE_CHARACTER;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_STORED_GAME_NINE_LETTER_WORD;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_STORED_GAME_SCORE;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_STORED_GAME_SEASON;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_STORED_GAME_WHEEL_LAYOUT;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY_IS_GAME_STORED;

public class StoredGameDao {
    /**
     * The tag used by the Log.d call in loadGame.
     */
    private static final String TAG = StoredGameDao.class.getName();
    private Context mContext;

    public StoredGameDao(Context context) {
        mContext = context;
    }

    /**
     * Check if a game has been saved in Shared Preferences.
     *
     * @return boolean
     */
    public boolean isSaved() {
        // Checks only the flag. loadGame decides whether a game exists from the nine-letter word
        // instead.
        return getSharedPreferences().getBoolean(SHARED_PREFS_KEY_IS_GAME_STORED, false);
    }

    /**
     * Save the currentGame, and the currently playing season. This is saved to sharedPreferences
     *
     * @param currentGame A Game object that is to be saved.
     * @param season The current season name that is being played.
     */
    public void saveGame(Game currentGame, String season) {
        // All puts go through one editor, so apply() commits them together as a single change.
        SharedPreferences.Editor sharedPrefs = getSharedPreferences().edit();

        // After this save, isSaved and StatisticsDao.isPreviousGameStored both report true.
        sharedPrefs.putBoolean(SHARED_PREFS_KEY_IS_GAME_STORED, true);
        sharedPrefs.putString(SHARED_PREFERENCES_KEY_STORED_GAME_NINE_LETTER_WORD, currentGame.getNineLetterWord());
        sharedPrefs.putString(SHARED_PREFERENCES_KEY_STORED_GAME_MIDDLE_CHARACTER, currentGame.getMiddleCharacter());
        sharedPrefs.putInt(SHARED_PREFERENCES_KEY_STORED_GAME_SCORE, currentGame.getScore());
        // Each list is stored as JSON text. For example, the list ant, tan is saved as the string
        // ["ant","tan"] and parsed back in loadGame.
        sharedPrefs.putString(SHARED_PREFERENCES_KEY_STORED_GAME_ALL_WORDS, new JSONArray(currentGame.getAllWords()).toString());
        sharedPrefs.putString(SHARED_PREFERENCES_KEY_STORED_GAME_FOUND_WORDS, new JSONArray(currentGame.getFoundWords()).toString());
        sharedPrefs.putString(SHARED_PREFERENCES_KEY_STORED_GAME_WHEEL_LAYOUT, currentGame.getWheelLayout());
        sharedPrefs.putString(SHARED_PREFERENCES_KEY_STORED_GAME_SEASON, season);

        sharedPrefs.apply();
    }

    /**
     * Clear the currently stored game from SharedPreferences.
     */
    public void clearStoredGame() {
        SharedPreferences.Editor sharedPrefs = getSharedPreferences().edit();

        // The flag is kept as false rather than removed, so isSaved reads false in both cases.
        sharedPrefs.putBoolean(SHARED_PREFS_KEY_IS_GAME_STORED, false);

        sharedPrefs.remove(SHARED_PREFERENCES_KEY_STORED_GAME_NINE_LETTER_WORD);
        sharedPrefs.remove(SHARED_PREFERENCES_KEY_STORED_GAME_MIDDLE_CHARACTER);
        sharedPrefs.remove(SHARED_PREFERENCES_KEY_STORED_GAME_SCORE);
        sharedPrefs.remove(SHARED_PREFERENCES_KEY_STORED_GAME_ALL_WORDS);
        sharedPrefs.remove(SHARED_PREFERENCES_KEY_STORED_GAME_FOUND_WORDS);
        sharedPrefs.remove(SHARED_PREFERENCES_KEY_STORED_GAME_WHEEL_LAYOUT);
        sharedPrefs.remove(SHARED_PREFERENCES_KEY_STORED_GAME_SEASON);

        sharedPrefs.apply();
    }

    /**
     * Load the previously stored game from SharedPreferences.
     *
     * @return Game object saved in SharedPreferences. Will return null if unable to build Game object.
     */
    @Nullable
    public Game loadGame() {
        SharedPreferences sharedPrefs = getSharedPreferences();

        // The empty default is what lets the check further down detect that no game is stored.
        String nineLetterWord = sharedPrefs.getString(SHARED_PREFERENCES_KEY_STORED_GAME_NINE_LETTER_WORD, "");
        String middleCharacter = sharedPrefs.getString(SHARED_PREFERENCES_KEY_STORED_GAME_MIDDLE_CHARACTER, "");
        int score = sharedPrefs.getInt(SHARED_PREFERENCES_KEY_STORED_GAME_SCORE, 0);

        // With the empty default, new JSONArray("") throws a JSONException that is caught below. A
        // failure on this first array also skips the second, so both lists stay empty.
        String allWords = sharedPrefs.getString(SHARED_PREFERENCES_KEY_STORED_GAME_ALL_WORDS, "");
        String foundWords = sharedPrefs.getString(SHARED_PREFERENCES_KEY_STORED_GAME_FOUND_WORDS, "");

        List<String> allWordsList = new ArrayList<>();
        List<String> foundWordsList = new ArrayList<>();

        try {
            JSONArray allWordsJsonArray = new JSONArray(allWords);
            for (int i = 0; i < allWordsJsonArray.length(); i++) {
                // toString turns each element into text; string elements come back unchanged.
                allWordsList.add(allWordsJsonArray.get(i).toString());
            }

            JSONArray foundWordsJsonArray = new JSONArray(foundWords);
            for (int i = 0; i < foundWordsJsonArray.length(); i++) {
                foundWordsList.add(foundWordsJsonArray.get(i).toString());
            }
        } catch (JSONException e) {
            // Parse errors are only logged. The game is still built, using whatever entries were
            // added before the failure.
            Log.d(TAG, "Unable to parse JSON");
        }

        String wheelLayout = sharedPrefs.getString(SHARED_PREFERENCES_KEY_STORED_GAME_WHEEL_LAYOUT, "");

        Game loadedGame = null;

        // Only build Game object if nineLetterWord was stored. A non-stored Game won't have this.
        if (!nineLetterWord.isEmpty()) {
            // Only the nine-letter word is checked. An empty middle character, an empty layout or
            // empty lists are set on the Game as they are.
            loadedGame = new Game();
            loadedGame.setNineLetterWord(nineLetterWord);
            loadedGame.setMiddleCharacter(middleCharacter);
            loadedGame.setScore(score);
            loadedGame.setAllWords(allWordsList);
            loadedGame.setFoundWords(foundWordsList);
            loadedGame.setWheelLayout(wheelLayout);
        }

        return loadedGame;
    }

    /**
     * Return if a season has been previously saved to SharedPreferences.
     *
     * @return boolean
     */
    public boolean isSeasonSaved() {
        // An empty name counts as unsaved, so a game saved with an empty season name reports no
        // season.
        return !getStoredSeasonName().isEmpty();
    }

    /**
     * Returns the saved season name that is stored with the current game.
     *
     * @return A season name that was previously played.
     */
    public String getStoredSeasonName() {
        // The season is read separately because loadGame does not set it on the Game.
        return getSharedPreferences().getString(SHARED_PREFERENCES_KEY_STORED_GAME_SEASON, "");
    }

    private SharedPreferences getSharedPreferences() {
        // This is the same file that AchievementsDao and StatisticsDao open, so their keys share
        // one namespace.
        return mContext.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }
}
