package com.weltarix.wordwheel.util;

import com.weltarix.wordwheel.model.Game;

import static com.weltarix.wordwheel.constants.ScoreConstants.ALL_WORDS_FOUND_BONUS;
import static com.weltarix.wordwheel.constants.ScoreConstants.EIGHT_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.FIVE_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.FOUR_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.NINE_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.SEVEN_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.SIX_LETTER_WORD;

/**
 * Utility class to handle score utilities
 */
public class ScoreUtility {

    /**
     * Method that finds what the total possible points available for a specific game
     * @param game the game to look for the possible score
     * @return the int found for the total possible value
     */
    public int getTotalPossibleScore(Game game) {

        // Every game starts from the all words found bonus before any word is counted.
        int totalPossibleScore = ALL_WORDS_FOUND_BONUS;

        // Throws NullPointerException if the game or its word list is null.
        for (String word : game.getAllWords()) {

            // Lengths outside 4 to 9 add nothing. For example, one 4-letter word and one 9-letter
            // word give 200 + 5 + 50 = 255.
            switch (word.length()) {
                case 4:
                    totalPossibleScore += FOUR_LETTER_WORD;
                    break;
                case 5:
                    totalPossibleScore += FIVE_LETTER_WORD;
                    break;
                case 6:
                    totalPossibleScore += SIX_LETTER_WORD;
                    break;
                case 7:
                    totalPossibleScore += SEVEN_LETTER_WORD;
                    break;
                case 8:
                    totalPossibleScore += EIGHT_LETTER_WORD;
                    break;
                case 9:
                    totalPossibleScore += NINE_LETTER_WORD;
                    break;
                default:
                    break;
            }
        }

        return totalPossibleScore;
    }
}
