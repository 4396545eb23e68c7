/*
 * Prepares the app's data at start-up and reports what was saved before. populateWordDatabase
 * stores the listener in a field and starts WordWheelResourceRetrievalAsyncTask, passing this
 * object as its ResourceParserListener. The parsed JSON arrays then come back through
 * onResourceParsingCompletion, which inserts the words, then the season types, and only then
 * notifies the stored listener. A data version is saved and read through PopulationDao, and the
 * saved-game checks use StoredGameDao.
 */
package com.weltarix.wordwheel.interactor;

import android.content.Context;
import android.support.annotation.Nullable;

import com.weltarix.wordwheel.android.async.WordWheelResourceRetrievalAsyncTask;
import com.weltarix.wordwheel.interactor.interfaces.DatabasePopulationInteractor;
import com.weltarix.wordwheel.interactor.interfaces.WelcomeInteractor;
import com.weltarix.wordwheel.listener.DatabasePopulationListener;
import com.weltarix.wordwheel.listener.ResourceParserListener;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.model.dao.PopulationDao;
import com.weltarix.wordwheel.model.dao.SeasonalTypeDao;
import com.weltarix.wordwheel.model.dao.StoredGameDao;
import com.weltarix.wordwheel.model.dao.WordWheelDao;

import org.json.JSONArray;

public class WelcomeInteractorImpl implements WelcomeInteractor, ResourceParserListener, DatabasePopulationInteractor {

    private PopulationDao mPopulationDao;
    private WordWheelDao mWordDao;
    private SeasonalTypeDao mSeasonalTypeDao;
    private StoredGameDao mStoredGameDao;
    /**
     * Set in populateWordDatabase and read in onResourceParsingCompletion; it stays null until the
     * first population request, and a second request replaces it.
     */
    private DatabasePopulationListener mDatabasePopulationListener;

    public WelcomeInteractorImpl(PopulationDao populationDao, WordWheelDao wordDao,
                                 SeasonalTypeDao seasonalTypeDao, StoredGameDao storedGameDao) {
        mPopulationDao = populationDao;
        mWordDao = wordDao;
        mSeasonalTypeDao = seasonalTypeDao;
        mStoredGameDao = storedGameDao;
    }

    @Override
    public void populateWordDatabase(Context context, DatabasePopulationListener listener) {
        mDatabasePopulationListener = listener;
        // This object is passed twice, as the parse-result listener and as the
        // DatabasePopulationInteractor.
        WordWheelResourceRetrievalAsyncTask asyncTask = new WordWheelResourceRetrievalAsyncTask(context, this, this);
        asyncTask.execute();
    }

    @Override
    public int getWordDatabaseSize() {
        return mWordDao.getWordWheelDatabaseSize();
    }

    @Override
    public boolean isSaved() {
        return mStoredGameDao.isSaved();
    }

    @Override
    public boolean isSeasonSaved() {
        return mStoredGameDao.isSeasonSaved();
    }

    @Override
    @Nullable
    public SeasonalType getSavedSeason() {
        SeasonalType seasonalType = null;
        String storedName = mStoredGameDao.getStoredSeasonName();
        // An empty stored name yields null without a lookup, the same as in
        // SeasonalTypeInteractorImpl.getSavedSeason.
        if (!storedName.isEmpty()) {
            seasonalType = mSeasonalTypeDao.getTypeByName(storedName);
        }
        return seasonalType;
    }

    @Override
    public void onResourceParsingCompletion(JSONArray wordsArray, JSONArray seasonalArray) {
        mWordDao.insertFromStringArray(wordsArray);
        mSeasonalTypeDao.insertFromStringArray(seasonalArray);
        // The listener is told only after both insert calls return, so its callback runs against
        // filled word and season tables.
        mDatabasePopulationListener.onDatabaseWordWheelPopulationCompletion();
    }

    @Override
    public int getCurrentDataVersion() {
        return mPopulationDao.getCurrentDataVersion();
    }

    @Override
    public void clearDatabase() {
        mWordDao.clearDownDatabase();
    }

    @Override
    public void saveDataVersion(int staticDataVersion) {
        // getCurrentDataVersion reads back what is saved here through the same PopulationDao.
        mPopulationDao.saveDataVersion(staticDataVersion);
    }

}
