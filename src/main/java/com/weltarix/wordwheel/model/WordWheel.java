/*
 * Realm-persisted entry pairing a word with a season and a second string, words. The setters store
 * all three as given, leaving the format of words to the caller.
 */
package com.weltarix.wordwheel.model;

import io.realm.RealmObject;

public class WordWheel extends RealmObject {
    private String word;
    private String season;
    private String words;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSeason() {
        return season;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
