/*
 * Declares welcome-screen queries: the word database size, populating it with completion reported
 * to a listener, and whether a game or season is saved.
 */
package com.weltarix.wordwheel.interactor.interfaces;

import android.content.Context;

import com.weltarix.wordwheel.listener.DatabasePopulationListener;
import com.weltarix.wordwheel.model.SeasonalType;

public interface WelcomeInteractor {

    int getWordDatabaseSize();

    void populateWordDatabase(Context context, DatabasePopulationListener listener);

    boolean isSaved();

    SeasonalType getSavedSeason();

    boolean isSeasonSaved();
}
