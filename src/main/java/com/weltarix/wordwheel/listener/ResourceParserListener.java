/*
 * Callback that receives the parsed word and season JSON arrays.
 */
package com.weltarix.wordwheel.listener;

import org.json.JSONArray;

public interface ResourceParserListener {
    void onResourceParsingCompletion(JSONArray words, JSONArray seasons);
}
