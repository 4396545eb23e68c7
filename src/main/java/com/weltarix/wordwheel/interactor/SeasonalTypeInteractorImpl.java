/*
 * Answers seasonal-game questions by combining two DAOs. SeasonalTypeDao holds the season types,
 * and StoredGameDao knows whether a game was saved and under which season name. The season name is
 * the link between them: a stored name is resolved back to a SeasonalType by looking it up by
 * name.
 */
package com.weltarix.wordwheel.interactor;

import android.support.annotation.Nullable;

import com.weltarix.wordwheel.interactor.interfaces.SeasonalTypeInteractor;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.model.dao.SeasonalTypeDao;
import com.weltarix.wordwheel.model.dao.StoredGameDao;
import com.weltarix.wordwheel.wrappers.RealmResultsWrapper;

import java.util.ArrayList;
import java.util.List;

public class SeasonalTypeInteractorImpl implements SeasonalTypeInteractor {

    private SeasonalTypeDao mSeasonalTypeDao;
    private StoredGameDao mStoredGameDao;

    public SeasonalTypeInteractorImpl(SeasonalTypeDao seasonalTypeDao, StoredGameDao storedGameDao) {
        mSeasonalTypeDao = seasonalTypeDao;
        mStoredGameDao = storedGameDao;
    }

    @Override
    public List<SeasonalType> getListOfAllTypes() {
        // Copies the wrapped results into a plain ArrayList in index order, casting each element;
        // an empty result gives an empty list, not null.
        List<SeasonalType> listToReturn = new ArrayList<>();
        RealmResultsWrapper allTypes = mSeasonalTypeDao.getListOfAllTypes();
        for (int i = 0; i < allTypes.size(); i++) {
            listToReturn.add((SeasonalType) allTypes.get(i));
        }
        return listToReturn;
    }

    @Override
    public SeasonalType getTypeByName(String season) {
        return mSeasonalTypeDao.getTypeByName(season);
    }

    @Override
    public boolean isSeasonalGameSaved() {
        return mStoredGameDao.isSeasonSaved();
    }

    @Override
    @Nullable
    public SeasonalType getSavedSeason() {
        SeasonalType seasonalType = null;
        String storedName = mStoredGameDao.getStoredSeasonName();
        // An empty stored name means no seasonal game, so null is returned without a lookup; the
        // DAO must return a non-null name, or isEmpty() throws.
        if (!storedName.isEmpty()) {
            seasonalType = mSeasonalTypeDao.getTypeByName(storedName);
        }
        return seasonalType;
    }

    @Override
    public boolean isAnyTypeOfGameSaved() {
        // This checks the DAO's general saved flag rather than the season-specific one that
        // isSeasonalGameSaved uses.
        return mStoredGameDao.isSaved();
    }
}
