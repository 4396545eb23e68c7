/*
 * Callback invoked once the word wheel database has been populated.
 */
package com.weltarix.wordwheel.listener;

public interface DatabasePopulationListener {
    void onDatabaseWordWheelPopulationCompletion();
}
