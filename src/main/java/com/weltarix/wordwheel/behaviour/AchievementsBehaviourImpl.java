/*
 * Backs the achievements screen by mapping an achievement's name to the matching level, threshold
 * or statistic. Current levels come from the achievements interactor and running totals from the
 * statistics interactor. Thresholds come from the per-achievement arrays in AchievementConstants,
 * indexed by level minus one. Tapping an image goes through handleAchievementSelected, which
 * rebuilds an Achievement from the image name and hands a dialog to the view stored by setView.
 * Each name-based method quietly falls back to a default (0 or an empty string) for a name it does
 * not recognise.
 */
package com.weltarix.wordwheel.behaviour;

import android.content.Context;
import android.util.Log;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.fragment.dialog.AchievementDialog;
import com.weltarix.wordwheel.behaviour.interfaces.AchievementsBehaviour;
import com.weltarix.wordwheel.constants.AchievementConstants;
import com.weltarix.wordwheel.interactor.interfaces.AchievementsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.StatisticsInteractor;
import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.view.interfaces.AchievementsView;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

import static com.weltarix.wordwheel.constants.AchievementConstants.ALL_WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.ALL_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.GAMES_PLAYED_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.GAMES_PLAYED_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.RUNNING_SCORE_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.RUNNING_SCORE_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.WORDS_FOUND_ACHIEVEMENT_NAME;

public class AchievementsBehaviourImpl implements AchievementsBehaviour {

    private final static String TAG = AchievementsBehaviourImpl.class.getName();

    /**
     * Null until setView is called; handleAchievementSelected dereferences it whenever the image
     * name matches a known prefix.
     */
    private AchievementsView mAchievementsView;
    private AchievementsInteractor mAchievementsInteractor;
    private StatisticsInteractor mStatisticsInteractor;
    private AnalyticsWrapper mAnalyticsWrapper;

    public AchievementsBehaviourImpl(AchievementsInteractor achievementsInteractor, StatisticsInteractor statisticsInteractor, AnalyticsWrapper analyticsWrapper) {
        mAchievementsInteractor = achievementsInteractor;
        mStatisticsInteractor = statisticsInteractor;
        mAnalyticsWrapper = analyticsWrapper;
    }

    public void setView(AchievementsView view) {
        mAchievementsView = view;
    }

    /**
     * These five level getters pass straight through to the interactor, and isAwarded uses them as
     * the level reached so far for each achievement.
     */
    public int getWordFoundAchievementLevel() {
        return mAchievementsInteractor.getFoundWordLevel();
    }

    public int getNineLetterWordFoundAchievementLevel() {
        return mAchievementsInteractor.getNineLetterWordLevel();
    }

    public int getAllWordsFoundAchievementLevel() {
        return mAchievementsInteractor.getAllWordsFoundLevel();
    }

    public int getGamesPlayedAchievementLevel() {
        return mAchievementsInteractor.getGamesPlayedLevel();
    }

    public int getRunningScoreAchievementLevel() {
        return mAchievementsInteractor.getRunningScoreLevel();
    }

    /**
     * Derives both parts of an Achievement from one image name: the level from its digits and the
     * name from its prefix.
     */
    public void handleAchievementSelected(String imageName) {
        // only the level will be in the file name
        String levelAsString = imageName.replaceAll("\\D+","");
        // All digits anywhere in the name are joined, so an image name ending in 12 yields level
        // 12. A name with no digits leaves the level at 0 instead of letting parseInt throw on an
        // empty string.
        int level = 0;
        if(!levelAsString.isEmpty()) {
            level = Integer.parseInt(levelAsString);
        }
        String achievementName = "";
        // The first matching prefix wins, so if one image prefix ever starts with another, the
        // longer one must be tested earlier in this chain.
        if(imageName.startsWith(WORDS_FOUND_ACHIEVEMENT_IMAGE)) {
            achievementName = WORDS_FOUND_ACHIEVEMENT_NAME;
        }
        else if(imageName.startsWith(NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_IMAGE)) {
            achievementName = NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME;
        }
        else if(imageName.startsWith(GAMES_PLAYED_ACHIEVEMENT_IMAGE)) {
            achievementName = GAMES_PLAYED_ACHIEVEMENT_NAME;
        }
        else if(imageName.startsWith(ALL_WORDS_FOUND_ACHIEVEMENT_IMAGE)) {
            achievementName = ALL_WORDS_FOUND_ACHIEVEMENT_NAME;
        }
        else if(imageName.startsWith(RUNNING_SCORE_ACHIEVEMENT_IMAGE)) {
            achievementName = RUNNING_SCORE_ACHIEVEMENT_NAME;
        }
        // An unmatched prefix leaves the name empty, so no dialog is created and the image name
        // only goes to the debug log.
        if(!achievementName.isEmpty()) {
            Achievement achievement = new Achievement(achievementName, level);
            // The dialog is only built here; the view decides how it is displayed.
            AchievementDialog dialog = new AchievementDialog();
            dialog.setAchievement(achievement);
            mAchievementsView.displayAchievementDialog(dialog);
        }
        else {
            Log.d(TAG, "Unable to show achievement for " + imageName);
        }
    }

    /**
     * Returns true when the achievement's level is at or below the level reached so far. For
     * example, level 2 with a current level of 3 is awarded, but level 4 is not.
     */
    public boolean isAwarded(Achievement achievement) {
        boolean shouldShow = false;
        int currentLevel = 0;
        switch (achievement.getName()) {
            case WORDS_FOUND_ACHIEVEMENT_NAME:
                currentLevel = getWordFoundAchievementLevel();
                break;
            case NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME:
                currentLevel = getNineLetterWordFoundAchievementLevel();
                break;
            case GAMES_PLAYED_ACHIEVEMENT_NAME:
                currentLevel = getGamesPlayedAchievementLevel();
                break;
            case ALL_WORDS_FOUND_ACHIEVEMENT_NAME:
                currentLevel = getAllWordsFoundAchievementLevel();
                break;
            case RUNNING_SCORE_ACHIEVEMENT_NAME:
                currentLevel = getRunningScoreAchievementLevel();
                break;
            // An unknown name keeps currentLevel at 0, so only levels of 0 or below count as
            // awarded.
            default:
                break;
        }
        if(achievement.getLevel() <= currentLevel) {
            shouldShow = true;
        }
        return shouldShow;
    }

    /**
     * Builds the requirement text by loading the name's format string and filling its placeholder
     * with the threshold for this level.
     */
    public String getAchievementRequirements(Context context, Achievement achievement) {
        String requirements = "";
        // Levels start at 1 while the threshold arrays start at 0, so level 1 reads index 0. For a
        // recognised name, level 0 or a level past the array's end throws
        // ArrayIndexOutOfBoundsException.
        int achievementLevelArrayAccess = achievement.getLevel() - 1;
        switch (achievement.getName()) {
            case WORDS_FOUND_ACHIEVEMENT_NAME:
                requirements = context.getString(R.string.achievement_detail_requirement_words_found);
                // String.format substitutes the int threshold into the resource string, which
                // needs a specifier that accepts an int, or format throws.
                int wordsFoundCriteria = AchievementConstants.getWordFoundAchievementLevel()[achievementLevelArrayAccess];
                requirements = String.format(requirements, wordsFoundCriteria);
                break;
            case NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME:
                requirements = context.getString(R.string.achievement_detail_requirement_nine_letter_words_found);
                int nineLetterWordCriteria = AchievementConstants.getNineLetterWordAchievementLevel()[achievementLevelArrayAccess];
                requirements = String.format(requirements, nineLetterWordCriteria);
                break;
            case GAMES_PLAYED_ACHIEVEMENT_NAME:
                requirements = context.getString(R.string.achievement_detail_requirement_games_played);
                int totalGamesCriteria = AchievementConstants.getGamesPlayedAchievementLevels()[achievementLevelArrayAccess];
                requirements = String.format(requirements, totalGamesCriteria);
                break;
            case ALL_WORDS_FOUND_ACHIEVEMENT_NAME:
                requirements = context.getString(R.string.achievement_detail_requirement_all_words_found);
                int allWordsFoundCriteria = AchievementConstants.getAllWordsFoundAchievementLevels()[achievementLevelArrayAccess];
                requirements = String.format(requirements, allWordsFoundCriteria);
                break;
            case RUNNING_SCORE_ACHIEVEMENT_NAME:
                requirements = context.getString(R.string.achievement_detail_requirement_running_score);
                int runningScoreCriteria = AchievementConstants.getRunningScoreAchievementLevels()[achievementLevelArrayAccess];
                requirements = String.format(requirements, runningScoreCriteria);
                break;
            // An unknown name returns an empty string without indexing any array.
            default:
                break;
        }
        return requirements;
    }

    /**
     * Returns the same threshold as getAchievementRequirements, but as a number, with the same
     * level-minus-one indexing and the same exception for out-of-range levels. An unknown name
     * gives 0.
     */
    public int getAchievementRequirementsValue(Achievement achievement) {
        int requirementValue = 0;
        int achievementLevelArrayAccess = achievement.getLevel() - 1;
        switch (achievement.getName()) {
            case WORDS_FOUND_ACHIEVEMENT_NAME:
                requirementValue = AchievementConstants.getWordFoundAchievementLevel()[achievementLevelArrayAccess];
                break;
            case NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME:
                requirementValue = AchievementConstants.getNineLetterWordAchievementLevel()[achievementLevelArrayAccess];
                break;
            case GAMES_PLAYED_ACHIEVEMENT_NAME:
                requirementValue = AchievementConstants.getGamesPlayedAchievementLevels()[achievementLevelArrayAccess];
                break;
            case ALL_WORDS_FOUND_ACHIEVEMENT_NAME:
                requirementValue = AchievementConstants.getAllWordsFoundAchievementLevels()[achievementLevelArrayAccess];
                break;
            case RUNNING_SCORE_ACHIEVEMENT_NAME:
                requirementValue = AchievementConstants.getRunningScoreAchievementLevels()[achievementLevelArrayAccess];
                break;
            default:
                break;
        }
        return requirementValue;
    }


    /**
     * Returns the running statistic each achievement is measured by, in the same units as
     * getAchievementRequirementsValue. For example, 40 words found so far set against a
     * words-found threshold of 50. An unknown name gives 0.
     */
    public int getAchievementProgress(Achievement achievement) {
        int progress = 0;
        switch (achievement.getName()) {
            case WORDS_FOUND_ACHIEVEMENT_NAME:
                progress = mStatisticsInteractor.getCountAllWordsEverFound();
                break;
            case NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME:
                progress = mStatisticsInteractor.getCountNineLetterWordsEverFound();
                break;
            case GAMES_PLAYED_ACHIEVEMENT_NAME:
                progress = mStatisticsInteractor.getTotalNumberOfGamesPlayed();
                break;
            case ALL_WORDS_FOUND_ACHIEVEMENT_NAME:
                progress = mStatisticsInteractor.getNumberOfGamesWhereAllWordsFound();
                break;
            case RUNNING_SCORE_ACHIEVEMENT_NAME:
                progress = mStatisticsInteractor.getTotalRunningScore();
                break;
            default:
                break;
        }
        return progress;
    }

    /**
     * Ends the analytics session for the given context, just as the About screen's stop handler
     * does.
     */
    public void handleActivityStop(Context context) {
        mAnalyticsWrapper.endSession(context);
    }
}
