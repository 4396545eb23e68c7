package com.weltarix.wordwheel.wrappers;

import android.content.Context;

import com.weltarix.wordwheel.interactor.interfaces.AnalyticsInteractor;

import java.util.Map;

/**
 * Wrapper class for analytics
 */
public class AnalyticsWrapper {

    /**
     * Checked for opt-in on every call, so it must not be null.
     */
    private AnalyticsInteractor mAnalyticsInteractor;

    /**
     * Constructor for the AnalyticsWrapper
     * @param analyticsInteractor the interactor for the wrapper
     */
    public AnalyticsWrapper(AnalyticsInteractor analyticsInteractor) {
        this.mAnalyticsInteractor = analyticsInteractor;
    }

    /**
     * Entry point for logging events; checks the interactor for opt-in but sends nothing
     * @param eventName the name of the event being logged
     * @param eventParameters map of parameters returned with the event
     */
    public void logEvent(String eventName, Map<String, String> eventParameters) {
        // The opt-in query still runs on every call even though the branch is empty. Each event
        // therefore reaches the interactor whether or not the user opted in.
        if (mAnalyticsInteractor.isOptedIn()) {
        }
    }

    /**
     * Entry point for starting a session; checks the interactor for opt-in but starts nothing
     * @param context the context within which to start the session
     */
    public void startSession(Context context) {
        if (mAnalyticsInteractor.isOptedIn()) {
        }
    }

    /**
     * Entry point for ending a session; checks the interactor for opt-in but ends nothing
     * @param context the context within which to end the session
     */
    public void endSession(Context context) {
        if (mAnalyticsInteractor.isOptedIn()) {
        }
    }
}
