/*
 * Reads SeasonalType rows and bulk-loads them through a RealmWrapper. The lookups run without a
 * transaction, while insertFromStringArray wraps creation from a JSON array in a begin/commit
 * pair.
 */
package com.weltarix.wordwheel.model.dao;

import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.wrappers.RealmResultsWrapper;
import com.weltarix.wordwheel.wrappers.RealmWrapper;

import org.json.JSONArray;

import static com.weltarix.wordwheel.constants.DatabaseConstants.SEASON_TYPE_TABLE_NAME_FIELD;

/**
 * The interactions with the Realm Databases specifically around the SeasonalType table.
 */
public class SeasonalTypeDao {
    private RealmWrapper mRealmWrapper;

    public SeasonalTypeDao(RealmWrapper realmWrapper) {
        mRealmWrapper = realmWrapper;
    }

    // Queries the Realm database for all SeasonalType rows.
    public RealmResultsWrapper getListOfAllTypes() {
        return mRealmWrapper.allObjects(SeasonalType.class);
    }

    /**
     * Matches the name field exactly. When several rows share a name, only the first is returned.
     */
    public SeasonalType getTypeByName(String season) {
        return (SeasonalType)mRealmWrapper.where(SeasonalType.class).equalTo(SEASON_TYPE_TABLE_NAME_FIELD, season).findFirst();
    }

    /**
     * Realm writes have to happen inside a transaction, so every object in the array is created
     * between begin and commit.
     */
    public void insertFromStringArray(JSONArray seasonalArray) {
        mRealmWrapper.beginTransaction();
        mRealmWrapper.createAllFromJson(SeasonalType.class, seasonalArray);
        mRealmWrapper.commitTransaction();
    }
}
