/*
 * Declares saving one game's statistics and reading aggregates over saved games. The aggregates
 * are counts, totals, the highest and average scores, and percentages of games that meet
 * thresholds such as half the score or half the words found.
 */
package com.weltarix.wordwheel.interactor.interfaces;

import com.weltarix.wordwheel.model.Game;

public interface StatisticsInteractor {

    void saveGameStatistics(Game game);

    int getTotalNumberOfGamesPlayed();

    double getAverageScore();

    int getHighestScore();

    double getPercentageOfGamesHalfScoreObtained();

    double getPercentageOfGamesNineLetterFound();

    double getAveragePercentageOfWordsFound();

    int getNumberOfGamesWhereAllWordsFound();

    double getPercentageOfGamesWhereHalfWordsFound();

    int getCountAllWordsEverFound();

    int getCountNineLetterWordsEverFound();

    int getTotalRunningScore();

    int getMostNumberOfWordsFoundInAGame();
}
