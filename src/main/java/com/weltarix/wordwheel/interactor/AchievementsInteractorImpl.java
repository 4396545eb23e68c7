/*
 * Passes achievement levels straight between callers and an AchievementsDao, with one getter and
 * one saver for each of five kinds: found words, nine-letter words, games played, all words found
 * and running score. Nothing is checked, cached or converted here, so the range and default of
 * every level is whatever the DAO stores and returns.
 */
package com.weltarix.wordwheel.interactor;

import com.weltarix.wordwheel.interactor.interfaces.AchievementsInteractor;
import com.weltarix.wordwheel.model.dao.AchievementsDao;

public class AchievementsInteractorImpl implements AchievementsInteractor {

    /**
     * Every method delegates to this DAO and the constructor does no null check, so it must be
     * non-null before any call.
     */
    private AchievementsDao mAchievementsDao;

    public AchievementsInteractorImpl(AchievementsDao achievementsDao) {
        mAchievementsDao = achievementsDao;
    }

    @Override
    public int getFoundWordLevel() {
        return mAchievementsDao.getAchievementFoundWordLevel();
    }

    @Override
    public int getNineLetterWordLevel() {
        return mAchievementsDao.getAchievementNineLetterWordLevel();
    }

    @Override
    public int getGamesPlayedLevel() {
        return mAchievementsDao.getAchievementGamesPlayedLevel();
    }

    @Override
    public int getAllWordsFoundLevel() {
        return mAchievementsDao.getAchievementAllFoundLevel();
    }

    @Override
    public int getRunningScoreLevel() {
        return mAchievementsDao.getAchievementRunningScoreLevel();
    }

    /**
     * The level is written exactly as given; deciding whether it is a raise belongs to the caller.
     */
    @Override
    public void saveNewFoundWordLevel(int newWordLevel) {
        mAchievementsDao.saveAchievementFoundWordLevel(newWordLevel);
    }

    @Override
    public void saveNewNineLetterWordLevel(int newNineLetterLevel) {
        mAchievementsDao.saveAchievementNineLetterWordLevel(newNineLetterLevel);
    }

    @Override
    public void saveNewGamesPlayedLevel(int newGamesPlayedLevel) {
        mAchievementsDao.saveAchievementGamesPlayedLevel(newGamesPlayedLevel);
    }

    /**
     * This pair maps to the DAO's AllFound methods; the other four kinds map to DAO methods with
     * matching names.
     */
    @Override
    public void saveAllWordsFoundLevel(int newAllWordsFoundLevel) {
        mAchievementsDao.saveAchievementAllFoundLevel(newAllWordsFoundLevel);
    }

    @Override
    public void saveRunningScoreLevel(int newRunningScoreLevel) {
        mAchievementsDao.saveAchievementRunningScoreLevel(newRunningScoreLevel);
    }
}
