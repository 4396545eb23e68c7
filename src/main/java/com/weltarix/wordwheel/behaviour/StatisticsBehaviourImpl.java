/*
 * Exposes the player's stored statistics by passing each query straight to the statistics
 * interactor, with no caching or arithmetic of its own, and ends the analytics session when the
 * activity stops. Counts come back as int and averages and percentages as double, exactly as the
 * interactor returns them.
 */
package com.weltarix.wordwheel.behaviour;

import android.content.Context;

import com.weltarix.wordwheel.behaviour.interfaces.StatisticsBehaviour;
import com.weltarix.wordwheel.interactor.interfaces.StatisticsInteractor;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

public class StatisticsBehaviourImpl implements StatisticsBehaviour {

    private StatisticsInteractor mStatisticsInteractor;
    private AnalyticsWrapper mAnalyticsWrapper;

    public StatisticsBehaviourImpl(StatisticsInteractor statisticsInteractor, AnalyticsWrapper analyticsWrapper) {
        mStatisticsInteractor = statisticsInteractor;
        mAnalyticsWrapper = analyticsWrapper;
    }

    @Override public int getTotalNumberOfGamesPlayed() {
        return mStatisticsInteractor.getTotalNumberOfGamesPlayed();
    }

    @Override public int getHighestScore() {
        return mStatisticsInteractor.getHighestScore();
    }

    @Override public int getNumberOfGamesWhereAllWordsFound() {
        return mStatisticsInteractor.getNumberOfGamesWhereAllWordsFound();
    }

    @Override public double getAveragePercentageOfWordsFound() {
        return mStatisticsInteractor.getAveragePercentageOfWordsFound();
    }

    @Override public double getAverageScore() {
        return mStatisticsInteractor.getAverageScore();
    }

    @Override public int getMostNumberOfWordsFoundInAGame() {
        return mStatisticsInteractor.getMostNumberOfWordsFoundInAGame();
    }

    @Override public int getCountAllWordsEverFound() {
        return mStatisticsInteractor.getCountAllWordsEverFound();
    }

    @Override public double getPercentageOfGamesWhereHalfWordsFound() {
        return mStatisticsInteractor.getPercentageOfGamesWhereHalfWordsFound();
    }

    @Override public double getPercentageGamesNineLetterWordFound() {
        // The names differ: this reads the interactor's getPercentageOfGamesNineLetterFound.
        return mStatisticsInteractor.getPercentageOfGamesNineLetterFound();
    }

    @Override public double getPercentageGamesHalfScoreObtained() {
        return mStatisticsInteractor.getPercentageOfGamesHalfScoreObtained();
    }

    /**
     * Ends the analytics session with the given Context; no method here starts one.
     */
    @Override public void handleActivityStop(Context context) {
        mAnalyticsWrapper.endSession(context);
    }
}
