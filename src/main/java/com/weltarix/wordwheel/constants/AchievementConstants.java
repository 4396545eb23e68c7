package com.weltarix.wordwheel.constants;

/**
 * Constants that are associated with the Achievements used in the game.
 *
 */
public class AchievementConstants {

    /**
     * Private so the class holds constants only and is never instantiated.
     */
    private AchievementConstants() {
        //Empty constructor since its a constant class.
    }

    /**
     * String to add to the image name when displaying that the achievement has been awarded.
     */
    public static final String ACHIEVEMENT_AWARDED_IMAGE_SUFFIX = "awarded";

    //Names of the Achievements.
    public static final String WORDS_FOUND_ACHIEVEMENT_NAME = "Total Words Ever Found";
    /**
     * These name strings are public and are the achievements' identifying text. Editing one
     * changes every place that compares or displays it.
     */
    public static final String NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME = "Total Nine Letter Words Ever Found";
    public static final String GAMES_PLAYED_ACHIEVEMENT_NAME = "Total Games Ever Played";
    public static final String RUNNING_SCORE_ACHIEVEMENT_NAME = "Total Points Ever Scored";
    public static final String ALL_WORDS_FOUND_ACHIEVEMENT_NAME = "Total Games Where All Words Found";

    /**
     * Currently supported levels for all achievements.
     */
    public static final int CURRENTLY_SUPPORTED_LEVELS = 10;

    /**
     * Words found achievement
     */
    public static final int WORDS_FOUND_LEVEL_ONE = 100;
    /**
     * Thresholds rise strictly from level one to level ten. A player at 2999 words is at level
     * three, and level four starts at 3000.
     */
    public static final int WORDS_FOUND_LEVEL_TWO = 500;
    public static final int WORDS_FOUND_LEVEL_THREE = 1000;
    public static final int WORDS_FOUND_LEVEL_FOUR = 3000;
    public static final int WORDS_FOUND_LEVEL_FIVE = 5000;
    public static final int WORDS_FOUND_LEVEL_SIX = 10000;
    public static final int WORDS_FOUND_LEVEL_SEVEN = 15000;
    public static final int WORDS_FOUND_LEVEL_EIGHT = 25000;
    public static final int WORDS_FOUND_LEVEL_NINE = 50000;
    public static final int WORDS_FOUND_LEVEL_TEN = 100000;
    /**
     * Base image name. The awarded form adds ACHIEVEMENT_AWARDED_IMAGE_SUFFIX, so images must
     * exist under both names.
     */
    public static final String WORDS_FOUND_ACHIEVEMENT_IMAGE = "totalwordseverfound";

    /**
     * Nine letter words found achievement
     */
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_ONE = 1;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_TWO = 5;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_THREE = 10;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_FOUR = 25;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_FIVE = 50;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_SIX = 100;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_SEVEN = 250;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_EIGHT = 500;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_NINE = 1000;
    public static final int NINE_LETTER_WORDS_FOUND_LEVEL_TEN = 2500;
    public static final String NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_IMAGE = "totalnineletterwordseverfound";

    /**
     * Games played achievement
     */
    public static final int GAMES_PLAYED_LEVEL_ONE = 10;
    public static final int GAMES_PLAYED_LEVEL_TWO = 25;
    public static final int GAMES_PLAYED_LEVEL_THREE = 50;
    public static final int GAMES_PLAYED_LEVEL_FOUR = 100;
    public static final int GAMES_PLAYED_LEVEL_FIVE = 250;
    public static final int GAMES_PLAYED_LEVEL_SIX = 500;
    public static final int GAMES_PLAYED_LEVEL_SEVEN = 1000;
    public static final int GAMES_PLAYED_LEVEL_EIGHT = 2500;
    public static final int GAMES_PLAYED_LEVEL_NINE = 5000;
    public static final int GAMES_PLAYED_LEVEL_TEN = 10000;
    public static final String GAMES_PLAYED_ACHIEVEMENT_IMAGE = "totalgameseverplayed";

    /**
     * Running score achievement
     */
    public static final int RUNNING_SCORE_LEVEL_ONE = 500;
    public static final int RUNNING_SCORE_LEVEL_TWO = 1000;
    public static final int RUNNING_SCORE_LEVEL_THREE = 5000;
    public static final int RUNNING_SCORE_LEVEL_FOUR = 10000;
    public static final int RUNNING_SCORE_LEVEL_FIVE = 25000;
    public static final int RUNNING_SCORE_LEVEL_SIX = 50000;
    public static final int RUNNING_SCORE_LEVEL_SEVEN = 100000;
    public static final int RUNNING_SCORE_LEVEL_EIGHT = 250000;
    public static final int RUNNING_SCORE_LEVEL_NINE = 500000;
    /**
     * The top threshold of 1,000,000 still fits comfortably in an int.
     */
    public static final int RUNNING_SCORE_LEVEL_TEN = 1000000;
    public static final String RUNNING_SCORE_ACHIEVEMENT_IMAGE = "runningscore";

    /**
     * All words found in game achievement
     */
    public static final int ALL_WORDS_FOUND_LEVEL_ONE = 1;
    public static final int ALL_WORDS_FOUND_LEVEL_TWO = 3;
    public static final int ALL_WORDS_FOUND_LEVEL_THREE = 5;
    public static final int ALL_WORDS_FOUND_LEVEL_FOUR = 7;
    public static final int ALL_WORDS_FOUND_LEVEL_FIVE = 10;
    public static final int ALL_WORDS_FOUND_LEVEL_SIX = 15;
    public static final int ALL_WORDS_FOUND_LEVEL_SEVEN = 20;
    public static final int ALL_WORDS_FOUND_LEVEL_EIGHT = 25;
    public static final int ALL_WORDS_FOUND_LEVEL_NINE = 30;
    public static final int ALL_WORDS_FOUND_LEVEL_TEN = 40;
    public static final String ALL_WORDS_FOUND_ACHIEVEMENT_IMAGE = "totalgameswhereallwordsfound";

    /**
     * Static method that retrieves an array of the levels for the words found achievement.
     * @return int array containing the levels for words found.
     */
    public static int[] getWordFoundAchievementLevel() {
        // Each getter returns a new ten-element array, matching CURRENTLY_SUPPORTED_LEVELS. Index
        // 0 is level one, so index 3 holds 3000 here. Callers may change the array without
        // affecting later calls. Adding a level means extending every array and the count
        // together.
        return new int[] {WORDS_FOUND_LEVEL_ONE, WORDS_FOUND_LEVEL_TWO, WORDS_FOUND_LEVEL_THREE,
                WORDS_FOUND_LEVEL_FOUR, WORDS_FOUND_LEVEL_FIVE, WORDS_FOUND_LEVEL_SIX,
                WORDS_FOUND_LEVEL_SEVEN, WORDS_FOUND_LEVEL_EIGHT, WORDS_FOUND_LEVEL_NINE,
                WORDS_FOUND_LEVEL_TEN};
    }

    /**
     * Static method that retrieves an array of the levels for the different nine letter words found.
     * @return int array containing the levels for nine letter words found.
     */
    public static int[] getNineLetterWordAchievementLevel() {
        // Index i holds the level i+1 threshold. Index 0 is 1, so the first nine-letter word
        // already reaches level one.
        return new int[] {NINE_LETTER_WORDS_FOUND_LEVEL_ONE, NINE_LETTER_WORDS_FOUND_LEVEL_TWO,
                NINE_LETTER_WORDS_FOUND_LEVEL_THREE, NINE_LETTER_WORDS_FOUND_LEVEL_FOUR,
                NINE_LETTER_WORDS_FOUND_LEVEL_FIVE, NINE_LETTER_WORDS_FOUND_LEVEL_SIX,
                NINE_LETTER_WORDS_FOUND_LEVEL_SEVEN, NINE_LETTER_WORDS_FOUND_LEVEL_EIGHT,
                NINE_LETTER_WORDS_FOUND_LEVEL_NINE, NINE_LETTER_WORDS_FOUND_LEVEL_TEN};
    }

    /**
     * Static method that retrieves an array of the levels for the different games played.
     * @return int array containing the levels for games played.
     */
    public static int[] getGamesPlayedAchievementLevels() {
        return new int[] {GAMES_PLAYED_LEVEL_ONE, GAMES_PLAYED_LEVEL_TWO, GAMES_PLAYED_LEVEL_THREE,
                GAMES_PLAYED_LEVEL_FOUR, GAMES_PLAYED_LEVEL_FIVE, GAMES_PLAYED_LEVEL_SIX,
                GAMES_PLAYED_LEVEL_SEVEN, GAMES_PLAYED_LEVEL_EIGHT, GAMES_PLAYED_LEVEL_NINE,
                GAMES_PLAYED_LEVEL_TEN};
    }

    /**
     * Static method that retrieves an array of the levels for games where all words have been found.
     * @return int array containing the levels for games where all words have been found.
     */
    public static int[] getAllWordsFoundAchievementLevels() {
        // Small values, since every word in a game must be found. Index 9 (level ten) is 40 such
        // games.
        return new int[] {ALL_WORDS_FOUND_LEVEL_ONE, ALL_WORDS_FOUND_LEVEL_TWO, ALL_WORDS_FOUND_LEVEL_THREE,
                ALL_WORDS_FOUND_LEVEL_FOUR, ALL_WORDS_FOUND_LEVEL_FIVE, ALL_WORDS_FOUND_LEVEL_SIX,
                ALL_WORDS_FOUND_LEVEL_SEVEN, ALL_WORDS_FOUND_LEVEL_EIGHT, ALL_WORDS_FOUND_LEVEL_NINE,
                ALL_WORDS_FOUND_LEVEL_TEN};
    }

    /**
     * Static method that retrieves an array of the levels for the different running score levels.
     * @return int array containing the levels for running score values.
     */
    public static int[] getRunningScoreAchievementLevels() {
        return new int[] {RUNNING_SCORE_LEVEL_ONE, RUNNING_SCORE_LEVEL_TWO,
                RUNNING_SCORE_LEVEL_THREE, RUNNING_SCORE_LEVEL_FOUR, RUNNING_SCORE_LEVEL_FIVE,
                RUNNING_SCORE_LEVEL_SIX, RUNNING_SCORE_LEVEL_SEVEN, RUNNING_SCORE_LEVEL_EIGHT,
                RUNNING_SCORE_LEVEL_NINE, RUNNING_SCORE_LEVEL_TEN};
    }

}
