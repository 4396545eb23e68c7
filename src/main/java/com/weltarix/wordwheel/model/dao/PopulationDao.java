package com.weltarix.wordwheel.model.dao;

import android.content.Context;
import android.content.SharedPreferences;

import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_DATA_VERSION;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY;

/**
 * The interactions with the SharedPreferences specifically around the population of the WordWheel table.
 */
public class PopulationDao {
    private Context mContext;

    public PopulationDao(Context context) {
        mContext = context;
    }

    // Get the stored game data version from shared preferences, or -1 if none is stored
    public int getCurrentDataVersion() {
        return getSharedPreferences().getInt(SHARED_PREFERENCES_KEY_DATA_VERSION, -1);
    }

    /**
     * This shares the preferences file with the other DAOs. Any real version saved here must
     * differ from -1, because -1 is what getCurrentDataVersion returns when nothing is stored.
     */
    public void saveDataVersion(int staticDataVersion) {
        SharedPreferences.Editor sharedPrefs = getSharedPreferences().edit();
        sharedPrefs.putInt(SHARED_PREFERENCES_KEY_DATA_VERSION, staticDataVersion);
        sharedPrefs.apply();
    }

    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }
}
