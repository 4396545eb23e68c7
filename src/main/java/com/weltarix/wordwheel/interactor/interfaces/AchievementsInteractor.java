/*
 * Declares reading and saving of a stored integer level for each of five achievement kinds, with
 * each getter paired to a save method that takes an int.
 */
package com.weltarix.wordwheel.interactor.interfaces;

public interface AchievementsInteractor {
    int getAllWordsFoundLevel();

    int getFoundWordLevel();

    int getRunningScoreLevel();

    int getNineLetterWordLevel();

    int getGamesPlayedLevel();

    void saveAllWordsFoundLevel(int level);

    void saveNewFoundWordLevel(int level);

    void saveRunningScoreLevel(int level);

    void saveNewNineLetterWordLevel(int level);

    void saveNewGamesPlayedLevel(int level);
}
