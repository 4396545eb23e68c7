/*
 * Drives a game through its life over several DAOs. It picks a random word wheel, optionally
 * limited to one season, and hands it to a background task that builds the game's words. It also
 * saves, loads and clears the stored game. When a game ends, it records the game's statistics and
 * then asks the achievement processor to check the games-played achievement. The injected Random
 * serves both the choice of wheel and the generation task.
 */
package com.weltarix.wordwheel.interactor;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.weltarix.wordwheel.android.async.GameWordsGeneratorAsyncTask;
import com.weltarix.wordwheel.interactor.interfaces.GameInteractor;
import com.weltarix.wordwheel.listener.AchievementAwardedListener;
import com.weltarix.wordwheel.listener.GameWordsGeneratorCompleteListener;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.model.WordWheel;
import com.weltarix.wordwheel.model.dao.AchievementsDao;
import com.weltarix.wordwheel.model.dao.StatisticsDao;
import com.weltarix.wordwheel.model.dao.StoredGameDao;
import com.weltarix.wordwheel.model.dao.WordWheelDao;
import com.weltarix.wordwheel.processor.interfaces.AchievementProcessor;
import com.weltarix.wordwheel.wrappers.RealmResultsWrapper;

import java.util.Random;

public class GameInteractorImpl implements GameInteractor {

    private WordWheelDao mWordDao;
    private StatisticsDao mStatisticsDao;
    private StoredGameDao mStoredGameDao;
    private AchievementsDao mAchievementsDao;
    /**
     * Picks the wheel index here and is also passed into the generation task.
     */
    private Random mRandomGenerator;

    public GameInteractorImpl(WordWheelDao wordDao, StatisticsDao statisticsDao, StoredGameDao storedGameDao,
                              AchievementsDao achievementsDao, Random randomGenerator) {
        mWordDao = wordDao;
        mStatisticsDao = statisticsDao;
        mStoredGameDao = storedGameDao;
        mAchievementsDao = achievementsDao;
        mRandomGenerator = randomGenerator;
    }

    @Override
    public void generateRandomNineLetterWord(GameWordsGeneratorCompleteListener listener, @Nullable SeasonalType season) {
        RealmResultsWrapper words;
        // A null season means the wheel is drawn from every stored wheel rather than one season's
        // set.
        if (season != null) {
            words = mWordDao.getAllWordWheelsBySeason(season);
        } else {
            words = mWordDao.getAllWordWheels();
        }
        WordWheel randomWordWheel = getRandomWordWheel(words);
        // The method returns before any words exist; the listener is handed to the background task
        // instead.
        executeGenerationTask(listener, randomWordWheel);
    }

    @Override
    public void storeGame(Game currentGame, String season) {
        // The season name is given to the DAO with the game; the seasonal and welcome interactors
        // later read a stored season name back from the same DAO.
        mStoredGameDao.saveGame(currentGame, season);
    }

    @Override
    public void clearStoredGame() {
        mStoredGameDao.clearStoredGame();
    }

    @Override
    public Game loadStoredGame() {
        return mStoredGameDao.loadGame();
    }

    @Override
    public void handlePreviousGame(Game game, int gamesPlayedLevel, int totalGamesPlayed, AchievementProcessor achievementProcessor, AchievementAwardedListener achievementAwardedListener) {
        mStatisticsDao.insertGameStatistics(game);
        // One is added to count the game just inserted, so 9 prior games passes 10; the caller
        // must therefore pass the total read before this call.
        achievementProcessor.processRaisingGamesPlayedAchievement(gamesPlayedLevel, totalGamesPlayed + 1, achievementAwardedListener);
    }

    @NonNull
    private WordWheel getRandomWordWheel(RealmResultsWrapper words) {
        // nextInt(n) yields 0 to n-1, so with 5 wheels the index is 0 to 4; the results must be
        // non-empty, because nextInt(0) throws IllegalArgumentException.
        int random = mRandomGenerator.nextInt(words.size());
        return (WordWheel) words.get(random);
    }

    /**
     * Protected, so a subclass can override how the background task is launched.
     */
    protected void executeGenerationTask(GameWordsGeneratorCompleteListener listener, WordWheel randomWordWheel) {
        GameWordsGeneratorAsyncTask asyncTask = new GameWordsGeneratorAsyncTask(randomWordWheel.getWord(),
                randomWordWheel.getWords(),
                mRandomGenerator,
                listener);

        // An AsyncTask instance can execute only once, which is why each call builds a new one.
        asyncTask.execute();
    }
}
