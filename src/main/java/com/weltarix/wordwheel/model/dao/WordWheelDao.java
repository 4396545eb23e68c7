package com.weltarix.wordwheel.model.dao;

import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.model.WordWheel;
import com.weltarix.wordwheel.wrappers.RealmResultsWrapper;
import com.weltarix.wordwheel.wrappers.RealmWrapper;

import org.json.JSONArray;

import static com.weltarix.wordwheel.constants.DatabaseConstants.WORD_WHEEL_TABLE_SEASON_FIELD;

/**
 * The interactions with the Realm Databases specifically around the WordWheel table.
 */
public class WordWheelDao {
    private RealmWrapper mRealmWrapper;

    public WordWheelDao(RealmWrapper realmWrapper) {
        mRealmWrapper = realmWrapper;
    }

    /**
     * The whole array is inserted inside a single transaction.
     */
    public void insertFromStringArray(JSONArray arrayOfWordWheels) {
        mRealmWrapper.beginTransaction();
        mRealmWrapper.createAllFromJson(WordWheel.class, arrayOfWordWheels);
        mRealmWrapper.commitTransaction();
    }

    // How many entries exist within the WordWheel table
    public int getWordWheelDatabaseSize() {
        return mRealmWrapper.allObjects(WordWheel.class).size();
    }

    // Queries the Realm database for all WordWheel rows.
    public RealmResultsWrapper  getAllWordWheels() {
        return mRealmWrapper.where(WordWheel.class).findAll();
    }

    // Clear the WordWheel and SeasonalType tables
    public void clearDownDatabase() {
        mRealmWrapper.beginTransaction();

        mRealmWrapper.clear(WordWheel.class);
        mRealmWrapper.clear(SeasonalType.class);

        mRealmWrapper.commitTransaction();
    }

    public RealmResultsWrapper getAllWordWheelsBySeason(SeasonalType season) {
        // Whitespace is stripped from the season name before matching. For example, a season named
        // "Summer Time" matches wheels whose season field is "SummerTime".
        return mRealmWrapper.where(WordWheel.class).equalTo(WORD_WHEEL_TABLE_SEASON_FIELD, season.getName().replaceAll("\\s+","")).findAll();
    }
}
