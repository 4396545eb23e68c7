/*
 * Derives the statistics figures from the per-game GameStatistics records kept by StatisticsDao.
 * Most methods fetch all games and fold them in one loop. Counts, sums and maxima come back as
 * ints, while averages and percentages come back as doubles on a 0–100 scale. Each division runs
 * only when its numerator is non-zero, so with no games recorded these results are 0 rather than a
 * division by zero.
 */
package com.weltarix.wordwheel.interactor;

import com.weltarix.wordwheel.interactor.interfaces.StatisticsInteractor;
import com.weltarix.wordwheel.model.Game;
import com.weltarix.wordwheel.model.GameStatistics;
import com.weltarix.wordwheel.model.dao.StatisticsDao;
import com.weltarix.wordwheel.wrappers.RealmResultsWrapper;

import io.realm.Sort;

import static com.weltarix.wordwheel.constants.StatisticsConstants.SCORE_FIELD;

public class StatisticsInteractorImpl implements StatisticsInteractor {

    /**
     * Selectors for getScore: SCORE_HIGHEST sorts scores descending, and any other value sorts
     * them ascending.
     */
    private static final int SCORE_HIGHEST = 2;
    private static final int SCORE_LOWEST = 1;
    private StatisticsDao mStatisticsDao;

    public StatisticsInteractorImpl(StatisticsDao statisticsDao) {
        mStatisticsDao = statisticsDao;
    }

    @Override
    public void saveGameStatistics(Game currentGame) {
        mStatisticsDao.insertGameStatistics(currentGame);
    }

    @Override
    public int getTotalNumberOfGamesPlayed() {
        return mStatisticsDao.getTotalNumberOfGamesPlayed();
    }

    @Override
    public int getHighestScore() {
        return getScore(SCORE_HIGHEST);
    }

    @Override
    public int getNumberOfGamesWhereAllWordsFound() {
        // Counts results the DAO has already filtered, instead of scanning every game here.
        RealmResultsWrapper gamesWhereAllWordsFound = mStatisticsDao.getGamesWithAllWordsFound();
        return gamesWhereAllWordsFound.size();
    }

    @Override
    public double getAveragePercentageOfWordsFound() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        double runningPercentage = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics stats = (GameStatistics) allGames.get(i);
            double numberOfWordsFound = stats.getNumberOfWordsFound();
            double totalNumberOfWords = stats.getTotalNumberOfWords();
            double result = 0;
            // A game with no words, or with none found, adds 0 instead of dividing.
            if (totalNumberOfWords == 0 || numberOfWordsFound == 0) {
                result = 0;
            } else {
                // For example, 12 of 48 words found gives 0.25.
                result = numberOfWordsFound / totalNumberOfWords;
            }
            runningPercentage += result;
        }
        if (runningPercentage != 0) {
            // This is the mean of per-game ratios, so every game weighs the same whatever its word
            // count: ratios 0.25 and 0.75 over 2 games give (1.0 / 2) * 100 = 50.0.
            runningPercentage = (runningPercentage / allGames.size()) * 100;
        }
        return runningPercentage;
    }

    @Override
    public double getAverageScore() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        double runningScore = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics stats = (GameStatistics) allGames.get(i);
            runningScore += stats.getScore();
        }
        if (runningScore != 0) {
            // For example, scores 30, 50 and 70 give 150 / 3 = 50.0.
            runningScore = runningScore / allGames.size();
        }
        return runningScore;
    }

    @Override
    public int getMostNumberOfWordsFoundInAGame() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        int mostWordsFound = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics stats = (GameStatistics) allGames.get(i);
            int numberOfWordsFound = stats.getNumberOfWordsFound();
            // The comparison is strict, so a tie keeps the earlier maximum; with no games the
            // result is 0.
            if (numberOfWordsFound > mostWordsFound) {
                mostWordsFound = numberOfWordsFound;
            }
        }
        return mostWordsFound;
    }

    @Override
    public int getCountAllWordsEverFound() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        int allWordsFound = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics stats = (GameStatistics) allGames.get(i);
            int numberOfWordsFound = stats.getNumberOfWordsFound();
            allWordsFound += numberOfWordsFound;
        }
        return allWordsFound;
    }

    @Override
    public double getPercentageOfGamesWhereHalfWordsFound() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        double runningCount = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics stats = (GameStatistics) allGames.get(i);
            double numberOfWordsFound = stats.getNumberOfWordsFound();
            // Dividing by 2.0 keeps the half, so 15 words sets the mark at 7.5: 8 found counts and
            // 7 does not.
            double halfwayAchievement = stats.getTotalNumberOfWords() / 2.0;
            if (numberOfWordsFound >= halfwayAchievement) {
                runningCount++;
            }
        }
        double result = 0;
        if (runningCount != 0) {
            // For example, 3 qualifying games out of 4 give 75.0.
            result = (runningCount / allGames.size()) * 100;
        }
        return result;
    }

    @Override
    public double getPercentageOfGamesNineLetterFound() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        double runningTotalOfNineLetter = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics stats = (GameStatistics) allGames.get(i);
            if (stats.isNineLetterWordFound()) {
                runningTotalOfNineLetter++;
            }
        }
        double percentage = 0;
        if (runningTotalOfNineLetter != 0) {
            percentage = (runningTotalOfNineLetter / allGames.size()) * 100;
        }
        return percentage;
    }

    @Override
    public double getPercentageOfGamesHalfScoreObtained() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        double runningCount = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics stats = (GameStatistics) allGames.get(i);
            double totalPossibleScore = stats.getTotalPossibleScore();
            double achievedScore = stats.getScore();
            // For example, 95 possible points sets the mark at 47.5, and a score exactly equal to
            // the mark counts.
            double achievementMark = (totalPossibleScore / 2);
            if (achievedScore >= achievementMark) {
                runningCount++;
            }
        }
        double result = 0;
        if (runningCount != 0) {
            result = (runningCount / allGames.size()) * 100;
        }
        return result;
    }

    @Override
    public int getTotalRunningScore() {
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        int runningScore = 0;
        for (int i = 0; i < allGames.size(); i++) {
            GameStatistics game = (GameStatistics) allGames.get(i);
            // This is the same sum that getAverageScore builds, kept as an int and not divided.
            runningScore += game.getScore();
        }
        return runningScore;
    }

    @Override
    public int getCountNineLetterWordsEverFound() {
        return mStatisticsDao.getTotalNumberOfTimesNineLetterWordFound();
    }

    /**
     * Sorts all games by SCORE_FIELD and reads the first entry, which is the top score when
     * descending and the lowest when ascending; with no games the result is 0.
     */
    private int getScore(int scoreRequired) {
        Sort sort = scoreRequired == SCORE_HIGHEST ? Sort.DESCENDING : Sort.ASCENDING;
        RealmResultsWrapper allGames = mStatisticsDao.getAllGamesPlayed();
        // get(0) below reads the same wrapper object, so this relies on sort reordering that
        // wrapper itself.
        allGames.sort(SCORE_FIELD, sort);
        int firstListedScore = 0;
        if (allGames.size() > 0) {
            GameStatistics stats = (GameStatistics) allGames.get(0);
            firstListedScore = stats.getScore();
        }
        return firstListedScore;
    }
}
