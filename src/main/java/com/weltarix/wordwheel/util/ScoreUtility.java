package com.weltarix.wordwheel.util;

import com.weltarix.wordwheel.model.Game;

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

        // Every game starts from 200 before any word is counted.
        int totalPossibleScore = 200;

        // Throws NullPointerException if the game or its word list is null.
        for (String word : game.getAllWords()) {

            // Lengths outside 4 to 9 add nothing. For example, one 4-letter word and one 9-letter
            // word give 200 + 5 + 50 = 255.
            switch (word.length()) {
                case 4:
                    totalPossibleScore += 5;
                    break;
                case 5:
                    totalPossibleScore += 10;
                    break;
                case 6:
                    totalPossibleScore += 15;
                    break;
                case 7:
                    totalPossibleScore += 20;
                    break;
                case 8:
                    totalPossibleScore += 25;
                    break;
                case 9:
                    totalPossibleScore += 50;
                    break;
                default:
                    break;
            }
        }

        return totalPossibleScore;
    }
}
