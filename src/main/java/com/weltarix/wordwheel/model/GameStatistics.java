/*
 * Realm-persisted record of one game's outcome. It holds the score and the total possible score,
 * the words found and the total words, and whether all words or the nine letter word were found.
 */
package com.weltarix.wordwheel.model;

import io.realm.RealmObject;

/**
 * Statistics of a single game
 */

public class GameStatistics extends RealmObject {

    private int score;
    private int numberOfWordsFound;
    private int totalNumberOfWords;
    /**
     * Stored apart from the two word counts, and no setter keeps it consistent with them, so the
     * caller must set both.
     */
    private boolean allWordsFound;
    private boolean nineLetterWordFound;
    /**
     * Ceiling for score, set separately; no check here keeps score at or below it.
     */
    private int totalPossibleScore;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getNumberOfWordsFound() {
        return numberOfWordsFound;
    }

    public void setNumberOfWordsFound(int numberOfWordsFound) {
        this.numberOfWordsFound = numberOfWordsFound;
    }

    public int getTotalNumberOfWords() {
        return totalNumberOfWords;
    }

    public void setTotalNumberOfWords(int totalNumberOfWords) {
        this.totalNumberOfWords = totalNumberOfWords;
    }

    public boolean isAllWordsFound() {
        return allWordsFound;
    }

    public void setAllWordsFound(boolean allWordsFound) {
        this.allWordsFound = allWordsFound;
    }

    public boolean isNineLetterWordFound() {
        return nineLetterWordFound;
    }

    public void setNineLetterWordFound(boolean nineLetterWordFound) {
        this.nineLetterWordFound = nineLetterWordFound;
    }

    public int getTotalPossibleScore() {
        return totalPossibleScore;
    }

    public void setTotalPossibleScore(int totalPossibleScore) {
        this.totalPossibleScore = totalPossibleScore;
    }
}
