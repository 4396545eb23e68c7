package com.weltarix.wordwheel.listener;

import java.util.List;

/**
 * Receives the nine letter word, its middle character and the full word list.
 */
public interface GameWordsGeneratorCompleteListener {
    void onWordsGenerationComplete(String nineLetterWord, String middleCharacter, List<String> allWords);
}
