/*
 * Picks a random letter of the given word as the middle character, then keeps only those entries
 * of a JSON-array string that contain that letter, all off the main thread. The caller supplies
 * the word, the JSON text and the Random. doInBackground fills mMiddleCharacter and
 * mAssociatedWords, and onPostExecute hands both, with the word, to the listener on the main
 * thread.
 */
package com.weltarix.wordwheel.android.async;

import android.os.AsyncTask;
import android.util.Log;

import com.weltarix.wordwheel.listener.GameWordsGeneratorCompleteListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;

public class GameWordsGeneratorAsyncTask extends AsyncTask<Void, Void, Void> {
    private static final String TAG = GameWordsGeneratorAsyncTask.class.getSimpleName();

    private String mFinalNineLetterWord;
    private String mWordList;
    private Random mRandomGenerator;
    private String mMiddleCharacter;
    private List<String> mAssociatedWords;

    private GameWordsGeneratorCompleteListener mListener;

    public GameWordsGeneratorAsyncTask(String nineLetterWord, String wheelWords, Random randomGenerator, GameWordsGeneratorCompleteListener listener) {
        mFinalNineLetterWord = nineLetterWord;
        mWordList = wheelWords;
        mRandomGenerator = randomGenerator;
        mListener = listener;
    }


    @Override
    protected Void doInBackground(Void... params) {
        // Determines an element at random from the nine letters to become the middle character
        determineMiddleCharacter();
        // This must run after determineMiddleCharacter, because the filter below reads
        // mMiddleCharacter and String.contains throws on a null argument.
        populateAssociatedWordsList();
        return null;
    }

    private void populateAssociatedWordsList() {
        mAssociatedWords = new ArrayList<>();
        try {
            JSONArray wordsJsonArray = new JSONArray(mWordList);

            for (int i = 0; i < wordsJsonArray.length(); i++) {
                String currentWord = wordsJsonArray.getString(i);
                // The match is a case-sensitive substring test. For example, with middle character
                // "e" the word "tree" is kept and "TREE" is not.
                if (currentWord.contains(mMiddleCharacter)) {
                    mAssociatedWords.add(currentWord);
                }
            }
        } catch (JSONException e) {
            // Words added before the failing element stay in the list. The list is never null, and
            // it is empty if the text is not a JSON array at all.
            Log.d(TAG, "Error obtaining list of words associated with " + mFinalNineLetterWord
                    + " from Database");
        }
    }

    private void determineMiddleCharacter() {
        // For a nine-letter word, nextInt(9) gives an index from 0 to 8. An empty word makes
        // nextInt throw.
        int random = mRandomGenerator.nextInt(mFinalNineLetterWord.length());
        mMiddleCharacter = String.valueOf(mFinalNineLetterWord.charAt(random));
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        mListener.onWordsGenerationComplete(mFinalNineLetterWord, mMiddleCharacter,
                mAssociatedWords);
    }
}
