package com.weltarix.wordwheel.android.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.behaviour.interfaces.StatisticsBehaviour;
import com.weltarix.wordwheel.view.interfaces.StatisticsView;

/**
 * Represents the Fragment components for the StatisticsActivity.
 * Additionally, it generates the appropriate view.
 */
public class StatisticsFragment extends Fragment implements StatisticsView
{
    // Definitions of graph based values
    private static final int TARGET_SCORE = 150;

    // Screen metrics
    private DisplayMetrics mDisplayMetrics;

    // Graphical Items
    private double mScaledHighestScore;
    private double mScaledTargetScore;
    private double mScaledAverageScore;

    // Numerical Items
    private int mHighestScore;
    private double mAverageScore;
    private int mTargetScore;
    private int mTotalNumberOfGamesPlayed;
    private int mNumberOfGamesPlayedAllWords;
    private double mAveragePercentageOfWordsFound;
    private double mPercentageOfGamesWhereHalfWordsWereFound;
    private int mMostNumberOfWordsInAGame;
    private int mAllWordsEverFound;
    private double mPercentageOfGamesNineLetterFound;
    private double mPercentageOfGamesHalfScoreAchieved;

    // Behaviours
    private StatisticsBehaviour mStatisticsBehaviour;

    /**
     * Inflates the View and makes the appropriate instance calls.
     *
     * @param inflater The layout inflater.
     * @param container The container the fragments instance objects reside in.
     * @param savedInstanceState The specified state that was stored from the previous fragment lifecycle (if one exists).
     * @return result The fragment view successfully created and inflated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View result = inflater.inflate(R.layout.fragment_statistics, container, false);

        // Obtain screen resolution information from Android device
        mDisplayMetrics = new DisplayMetrics();
        // Density must be known before scaleScoresForGraphicalDisplay and displayScores use it.
        // getStatistics must run before scaling, because scaling reads the scores.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);

        // Obtain statistical information via behaviour
        getStatistics();

        // Scales information based on screen resolution
        scaleScoresForGraphicalDisplay();

        // Display obtained scores
        displayScores(result);

        // Display additional statistics
        displayStatisticalData(result);

        return result;
    }

    /**
     * Invoked by Android immediately before {@link #onCreateView} is called.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Created in onCreate so the behaviour exists before onCreateView calls getStatistics.
        super.onCreate(savedInstanceState);

        // Create instances of behaviour objects.
        mStatisticsBehaviour = ((WordWheelApplication) getActivity().getApplication()).getBehaviourFactory()
                .getStatisticsBehaviour();
    }

    @Override
    public void onStop()
    {
        // The behaviour is told of the stop before the superclass runs, while the fragment is
        // still added and getContext returns a context.
        mStatisticsBehaviour.handleActivityStop(getContext());
        super.onStop();
    }

    /**
     * Obtains the context.
     *
     * @return returnContext (Context) The returned context. May be null if fragment not a part of any activity.
     */
    public Context getContext()
    {
        // Returns the application context rather than the activity, or null once the fragment is
        // no longer added to an activity.
        Context returnContext = null;

        // Obtain application context if activity attached to the fragment
        if (isAdded())
        {
            returnContext = getActivity().getApplicationContext();
        }

        return returnContext;
    }

    /**
     * Additional statistical data is set as appropriate.
     *
     * @param result The inflated View for the fragment.
     */
    private void displayStatisticalData(View result)
    {
        // Obtain item references
        CircleProgressView averagePercentageWordsFound = (CircleProgressView) result.findViewById(R.id.cvAveragePercentageWordsFound);
        CircleProgressView percentageGamesHalfWordsFound = (CircleProgressView) result.findViewById(R.id.cvPercentageOfGamesWhereMoreThanHalfWordsFound);
        TextView gamesPlayed = (TextView) result.findViewById(R.id.tvTotalNumberOfGamesValue);
        TextView totalWordsEverFound = (TextView) result.findViewById(R.id.tvTotalWordsFoundEverValue);
        TextView allWordsFound = (TextView) result.findViewById(R.id.tvNumberGamesAllFoundWordsStatisticsValue);
        TextView mostWordsFound = (TextView) result.findViewById(R.id.tvMostWordsFoundInAGameValue);
        CircleProgressView percentageGamesNineLetterFound = (CircleProgressView) result.findViewById(R.id.cvPercentageOfGamesWhereNineLetterWasFound);
        CircleProgressView percentageGamesHalfScored = (CircleProgressView) result.findViewById(R.id.cvPercentageOfGamesWhereScoreWasAtLeastHalfPossible);

        // Apply obtained information to respective views
        averagePercentageWordsFound.setValue((float) mAveragePercentageOfWordsFound);
        percentageGamesHalfWordsFound.setValue((float) mPercentageOfGamesWhereHalfWordsWereFound);
        gamesPlayed.setText(String.valueOf(mTotalNumberOfGamesPlayed));
        totalWordsEverFound.setText(String.valueOf(mAllWordsEverFound));
        allWordsFound.setText(String.valueOf(mNumberOfGamesPlayedAllWords));
        mostWordsFound.setText(String.valueOf(mMostNumberOfWordsInAGame));
        percentageGamesNineLetterFound.setValue((float) mPercentageOfGamesNineLetterFound);
        percentageGamesHalfScored.setValue((float) mPercentageOfGamesHalfScoreAchieved);
    }

    /**
     * Highest Score, Average Score and Target Score fields are set in the view.
     *
     * @param result The inflated View for the fragment.
     */
    private void displayScores(View result)
    {
        // Obtain item references
        TextView targetScoreGraphical = (TextView) result.findViewById(R.id.tvTargetScore);
        TextView averageScoreGraphical = (TextView) result.findViewById(R.id.tvAverageScore);
        TextView highestScoreGraphical = (TextView) result.findViewById(R.id.tvHighestScore);
        TextView targetScoreValue = (TextView) result.findViewById(R.id.tvTargetScoreValue);
        TextView averageScoreValue = (TextView) result.findViewById(R.id.tvAverageScoreValue);
        TextView highestScoreValue = (TextView) result.findViewById(R.id.tvHighestScoreValue);

        // Obtains layout parameters for graphical statistics views (target score, average score, highest score)
        ViewGroup.LayoutParams targetScoreParams = targetScoreGraphical.getLayoutParams();
        ViewGroup.LayoutParams averageScoreParams = averageScoreGraphical.getLayoutParams();
        ViewGroup.LayoutParams highestScoreParams = highestScoreGraphical.getLayoutParams();

        // Height parameters set for graphical statistics views, scaled based on device DPI
        targetScoreParams.height = (int) Math.round(mDisplayMetrics.density * mScaledTargetScore);
        averageScoreParams.height = (int) Math.round(mDisplayMetrics.density * mScaledAverageScore);
        highestScoreParams.height = (int) Math.round(mDisplayMetrics.density * mScaledHighestScore);

        // Updates graphical statistics views with new values
        targetScoreGraphical.setLayoutParams(targetScoreParams);
        averageScoreGraphical.setLayoutParams(averageScoreParams);
        highestScoreGraphical.setLayoutParams(highestScoreParams);

        // Update score TextView objects with appropriate values
        targetScoreValue.setText(String.valueOf(mTargetScore));
        // mAverageScore holds a whole number stored as a double, so String.valueOf gives something
        // like "87.0". Stripping the trailing dot and zeros shows "87". A non-zero fraction such
        // as "87.5" would not match and would be kept.
        averageScoreValue.setText(String.valueOf(mAverageScore).replaceAll("\\.0*$", ""));
        highestScoreValue.setText(String.valueOf(mHighestScore));
    }

    /**
     * Retrieved scores are scaled for graphical display in a bar graph.
     */
    private void scaleScoresForGraphicalDisplay()
    {
        // Obtain height of graphic in pixels and scale it to device independent pixels
        double maximumHeight = getResources().getDimension(R.dimen.statistics_bar_height) / mDisplayMetrics.density;

        // Obtain scaling factor to fit score within graph; with no highest score yet every bar
        // is drawn with zero height.
        double scalingFactor = mHighestScore == 0 ? 0 : maximumHeight/mHighestScore;

        // Scale highest score to fit within graph
        if (mHighestScore == 0)
        {
            // With no highest score yet, its bar is drawn with zero height.
            mScaledHighestScore = 0;
        }
        else
        {
            // Any non-zero highest score fills the whole bar, since highest × factor equals
            // maximumHeight.
            mScaledHighestScore = maximumHeight;
        }

        // Scale remaining scores by same scaling factor
        mScaledTargetScore =  (mTargetScore * scalingFactor);
        // Target and average use the highest score's factor so the three bars stay in proportion.
        // Example: a 200dp bar with a highest score of 400 gives 0.5dp per point, so a target of
        // 150 is 75dp and an average of 120 is 60dp. A target above the highest score gives a bar
        // taller than the maximum.
        mScaledAverageScore = (mAverageScore * scalingFactor);
    }

    /**
     * Obtains statistics via the behaviour.
     */
    private void getStatistics()
    {
        // Statistics are read once per onCreateView and are not refreshed while the view stays
        // open.
        mTotalNumberOfGamesPlayed = mStatisticsBehaviour.getTotalNumberOfGamesPlayed();
        // The target bar always shows the fixed TARGET_SCORE of 150, whatever the stored
        // statistics are.
        mTargetScore = TARGET_SCORE;
        // Rounded to a whole number here, before scaling and display.
        mAverageScore = Math.round(mStatisticsBehaviour.getAverageScore());
        mHighestScore = mStatisticsBehaviour.getHighestScore();
        mNumberOfGamesPlayedAllWords = mStatisticsBehaviour.getNumberOfGamesWhereAllWordsFound();
        // The percentages are rounded to whole numbers before they are shown in the circle views.
        mAveragePercentageOfWordsFound = Math.round(mStatisticsBehaviour.getAveragePercentageOfWordsFound());
        mPercentageOfGamesWhereHalfWordsWereFound = Math.round(mStatisticsBehaviour.getPercentageOfGamesWhereHalfWordsFound());
        mMostNumberOfWordsInAGame = mStatisticsBehaviour.getMostNumberOfWordsFoundInAGame();
        mAllWordsEverFound = mStatisticsBehaviour.getCountAllWordsEverFound();
        mPercentageOfGamesNineLetterFound = Math.round(mStatisticsBehaviour.getPercentageGamesNineLetterWordFound());
        mPercentageOfGamesHalfScoreAchieved = Math.round(mStatisticsBehaviour.getPercentageGamesHalfScoreObtained());
    }
}
