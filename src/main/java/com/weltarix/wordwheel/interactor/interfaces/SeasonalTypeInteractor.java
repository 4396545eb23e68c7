/*
 * Declares lookups of seasonal types: the saved one, which may be null, all types, and one by
 * name. It also checks whether any game or a seasonal game is saved.
 */
package com.weltarix.wordwheel.interactor.interfaces;

import android.support.annotation.Nullable;

import com.weltarix.wordwheel.model.SeasonalType;

import java.util.List;

public interface SeasonalTypeInteractor {
    @Nullable
    SeasonalType getSavedSeason();

    List<SeasonalType> getListOfAllTypes();

    SeasonalType getTypeByName(String selectedSeasonName);

    boolean isAnyTypeOfGameSaved();

    boolean isSeasonalGameSaved();
}
