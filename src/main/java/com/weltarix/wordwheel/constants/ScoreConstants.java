package com.weltarix.wordwheel.constants;

/**
 * Constants for the score keeping in the application. These sets of constants are to handle the word
 * length to score points value, along with the bonus for finding all words.
 *
 */
public class ScoreConstants {

    private ScoreConstants() {
        //Private constructor for the class to avoid initialisation.
    }

    /**
     * Points depend on word length, from 4 to 9 letters. Finding a four-letter and a nine-letter
     * word scores 5 + 50 = 55, and finding every word adds 200 more.
     */
    public static final int ALL_WORDS_FOUND_BONUS = 200;
    public static final int NINE_LETTER_WORD = 50;
    public static final int EIGHT_LETTER_WORD = 25;
    public static final int FIVE_LETTER_WORD = 10;
    public static final int FOUR_LETTER_WORD = 5;

    public static final int ZERO = 0;
    public static final int SEVEN_LETTER_WORD = 20;
    public static final int SIX_LETTER_WORD =15;
}
