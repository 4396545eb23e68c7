/*
 * Keeps the user's analytics choice as one boolean in the app's private SharedPreferences file.
 * Opting in and opting out write the same key with opposite values, and each call looks the
 * preferences up again through the stored Context.
 */
package com.weltarix.wordwheel.interactor;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltarix.wordwheel.interactor.interfaces.AnalyticsInteractor;

import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFERENCES_KEY_ANALYTICS_ON;
import static com.weltarix.wordwheel.constants.SharedPreferencesConstants.SHARED_PREFS_KEY;

public class AnalyticsInteractorImpl implements AnalyticsInteractor {

    private Context mContext;

    public AnalyticsInteractorImpl(Context context) {
        mContext = context;
    }

    @Override
    public boolean isOptedIn() {
        // The default of true means a user who has never opted out counts as opted in.
        return getSharedPreferences().getBoolean(SHARED_PREFERENCES_KEY_ANALYTICS_ON, true);
    }

    @Override
    public void optOut() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(SHARED_PREFERENCES_KEY_ANALYTICS_ON, false);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following isOptedIn() already sees false.
        editor.apply();
    }

    @Override
    public void optIn() {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(SHARED_PREFERENCES_KEY_ANALYTICS_ON, true);
        editor.apply();
    }

    private SharedPreferences getSharedPreferences() {
        return mContext.getSharedPreferences(SHARED_PREFS_KEY, Context.MODE_PRIVATE);
    }
}
