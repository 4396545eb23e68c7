package com.weltarix.wordwheel.constants;

/**
 * Statistics constants that are associated with game Statistics that are stored in the database.
 *
 */
public class StatisticsConstants {

    private StatisticsConstants() {
        //Empty constructor since its a constant class.
    }

    /**
     * Field names used when querying stored game statistics. They must match the stored entity's
     * fields exactly.
     */
    public static final String SCORE_FIELD = "score";

    public static final String NINE_LETTER_WORD_FOUND = "nineLetterWordFound";

    public static final String ALL_WORDS_FOUND_FIELD = "allWordsFound";

}
