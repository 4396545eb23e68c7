package com.weltarix.wordwheel.behaviour.interfaces;

import android.content.Context;

/**
 * Behaviour interface for the statistics screen associated with this applciation.
 *
 */
public interface StatisticsBehaviour {

    /**
     * Retrieves the highest score for the user.
     * @return integer of the highest score to date.
     */
    int getHighestScore();

    /**
     * Retrieves the largest number of words found in any game.
     * @return integer of the number found to date.
     */
    int getMostNumberOfWordsFoundInAGame();

    /**
     * Retrieves the total number of games played by the user.
     * @return integer of the number played to date.
     */
    int getTotalNumberOfGamesPlayed();

    /**
     * Retrieves the total number of words that were found.
     * @return integer of the number found to date.
     */
    int getCountAllWordsEverFound();

    /**
     * Retrieves the percentage of games where half the words were found.
     * @return double representing the percentage.
     */
    double getPercentageOfGamesWhereHalfWordsFound();

    /**
     * Retrieves the percentage of games where a 9 letter word was found.
     * @return double representing the percentage.
     */
    double getPercentageGamesNineLetterWordFound();

    /**
     * Retrieves the percentage of games where half the score was obtained.
     * @return double representing the percentage.
     */
    double getPercentageGamesHalfScoreObtained();

    /**
     * Retrieves the number of games where all words were found.
     * @return integer of the number found to date.
     */
    int getNumberOfGamesWhereAllWordsFound();

    /**
     * Retrieves the average score obtained over all games.
     * @return double representing the average value.
     */
    double getAverageScore();

    /**
     * Retrieves the average percentage of words found over all games.
     * @return double representing the average value.
     */
    double getAveragePercentageOfWordsFound();

    /**
     * Activity is being stopped, end session reporting.
     * @param context Context to be used for ending the analytics session.
     */
    void handleActivityStop(Context context);
}
