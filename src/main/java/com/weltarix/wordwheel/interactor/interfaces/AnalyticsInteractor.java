/*
 * Declares a query and two setters for the analytics opt-in choice.
 */
package com.weltarix.wordwheel.interactor.interfaces;

public interface AnalyticsInteractor {
    boolean isOptedIn();

    void optIn();

    void optOut();
}
