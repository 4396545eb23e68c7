/*
 * Callback given the name of the chosen seasonal type.
 */
package com.weltarix.wordwheel.listener;

public interface SeasonalTypeSelectedListener {
    void onSeasonalTypeSelected(String name);
}
