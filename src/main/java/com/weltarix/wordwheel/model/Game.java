/*
 * Mutable state of one game: the nine letter word, its middle character, a wheel layout string,
 * the words found so far, every valid word and the score. Both word lists start empty, not null.
 * The getters return the live lists, so changes a caller makes to them show up in the game.
 */
package com.weltarix.wordwheel.model;

import java.util.ArrayList;
import java.util.List;

public class Game {
    private String mMiddleCharacter;
    private String mNineLetterWord;
    private String mWheelLayout;
    private List<String> mFoundWords = new ArrayList<>();
    private List<String> mAllWords = new ArrayList<>();
    /**
     * Starts at 0 and changes only through setScore; nothing here derives it from the found words.
     */
    private int mScore = 0;

    public String getNineLetterWord() {
        return mNineLetterWord;
    }

    public void setNineLetterWord(String nineLetterWord) {
        mNineLetterWord = nineLetterWord;
    }

    public int getScore() {
        return mScore;
    }

    public void setScore(int score) {
        mScore = score;
    }

    public List<String> getAllWords() {
        return mAllWords;
    }

    public void setAllWords(List<String> allWords) {
        mAllWords = allWords;
    }

    public List<String> getFoundWords() {
        return mFoundWords;
    }

    public void setFoundWords(List<String> foundWords) {
        mFoundWords = foundWords;
    }

    /**
     * Appends to the current found list with no check for duplicates or for membership in
     * mAllWords. After setFoundWords it writes into the list the caller supplied.
     */
    public void addWordToFound(String text) {
        mFoundWords.add(text);
    }

    public void setMiddleCharacter(String middleCharacter) {
        mMiddleCharacter = middleCharacter;
    }

    public String getMiddleCharacter() {
        return mMiddleCharacter;
    }

    public String getWheelLayout() {
        return mWheelLayout;
    }

    public void setWheelLayout(String wheelLayout) {
        mWheelLayout = wheelLayout;
    }
}
