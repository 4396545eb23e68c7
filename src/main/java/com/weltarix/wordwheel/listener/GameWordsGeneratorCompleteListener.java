package com.weltarix.wordwheel.listener;

import java.util.List;

/**
 * Receives the nine letter word, its wheel layout and the full word list.
 */
public interface GameWordsGeneratorCompleteListener {
    void onWordsGenerationComplete(String nineLetterWord, String wheelLayout, List<String> allWords);
}
