/*
 * Records one summary row per finished game and answers count queries over those rows.
 * insertGameStatistics derives the row's fields from a Game and from ScoreUtility inside a single
 * Realm transaction. The query methods filter GameStatistics on the all-words-found and
 * nine-letter flags, then count or return the matches. isPreviousGameStored reads the stored-game
 * flag that StoredGameDao writes to the shared preferences file.
 */
package com.weltarix.wordwheel.model.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.GameStatistics;
import com.weltarix.wordwheel.util.ScoreUtility;
import com.weltarix.wordwheel.wrappers.RealmResultsWrapper;
import com.weltarix.wordwheel.wrappers.RealmWrapper;

import java.util.List;

import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY_IS_GAME_STORED;
import static com.weltarix.wordwheel.constants.StatisticsConstants.ALL_WORDS_FOUND_FIELD;
import static com.weltarix.wordwheel.constants.StatisticsConstants.NINE_LETTER_WORD_FOUND;

/**
 * The interactions with the Realm Databases specifically around the GameStatistics table.
 */
public class StatisticsDao {
    private static final String TAG = StatisticsDao.class.getSimpleName();
    private RealmWrapper mRealmWrapper;
    private Context mContext;
    private ScoreUtility mScoreUtility;

    public StatisticsDao(RealmWrapper realmWrapper, Context context, ScoreUtility scoreUtility) {
        mRealmWrapper = realmWrapper;
        mContext = context;
        mScoreUtility = scoreUtility;
    }


    // Write to the database a new instance of GameStatistics for the completed game.
    public void insertGameStatistics(Game currentGame) {
        // The transaction must be open before createObject. Every setter below runs on the managed
        // object before the commit, so the row is written with all its fields filled.
        mRealmWrapper.beginTransaction();

        GameStatistics gameStats = mRealmWrapper.createObject(GameStatistics.class);

        List<String> foundWords = currentGame.getFoundWords();
        int numberOfFoundWords = foundWords.size();
        int numberOfAllWords = currentGame.getAllWords().size();

        gameStats.setScore(currentGame.getScore());
        // Compares only the two sizes. For example, 12 found out of 12 words sets the flag true,
        // while 11 out of 12 sets it false.
        gameStats.setAllWordsFound(numberOfFoundWords == numberOfAllWords);
        // List.contains uses String.equals, so the nine-letter word must match a found word
        // exactly, including case.
        gameStats.setNineLetterWordFound(foundWords.contains(currentGame.getNineLetterWord()));
        gameStats.setNumberOfWordsFound(numberOfFoundWords);
        gameStats.setTotalNumberOfWords(numberOfAllWords);
        // The maximum score is computed from the game by ScoreUtility rather than read from the
        // game.
        gameStats.setTotalPossibleScore(mScoreUtility.getTotalPossibleScore(currentGame));

        mRealmWrapper.commitTransaction();
    }

    // Get the total number of entries within the GameStatistics table
    public int getTotalNumberOfGamesPlayed() {
        // Loads every row just to count them; an empty table gives 0.
        return mRealmWrapper.where(GameStatistics.class).findAll().size();
    }

    public RealmResultsWrapper getAllGamesPlayed() {
        return mRealmWrapper.where(GameStatistics.class).findAll();
    }

    // Get the entries of the GameStatistics table marked as allWordsFound
    public RealmResultsWrapper getGamesWithAllWordsFound() {
       return mRealmWrapper.where(GameStatistics.class).equalTo(ALL_WORDS_FOUND_FIELD, true).findAll();
    }

    // Get the total number of times the GameStatistics table was marked as nineLetterWordFound
    public int getTotalNumberOfTimesNineLetterWordFound() {
        // Counts only the rows whose nine-letter flag was set to true at insert time.
        return mRealmWrapper.where(GameStatistics.class).equalTo(NINE_LETTER_WORD_FOUND, true).findAll().size();
    }


    /**
     * Reads the flag that StoredGameDao.saveGame sets to true and clearStoredGame sets to false.
     * It is false if the flag was never written.
     */
    public boolean isPreviousGameStored() {
        return getSharedPreferences().getBoolean(SHARED_PREFS_KEY_IS_GAME_STORED, false);
    }

    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }
}
