package com.weltarix.wordwheel.behaviour.interfaces;

import android.content.Context;

import com.weltarix.wordwheel.view.interfaces.AboutView;

/**
 * Behaviour interface for the about screen associated with this applciation.
 *
 */
public interface AboutBehaviour {
    /**
     * Setter of the AboutView for this behaviour.
     * @param view View associated with this behaviour.
     * @param context Context associated with the view to initialise default states.
     */
    void setView(AboutView view, Context context);

    /**
     * Handles the opting-in request from the user.
     */
    void handleOptIn();

    /**
     * Handles the opting-out request from the user.
     */
    void handleOptOut();

    /**
     * Activity is being stopped, end session reporting.
     * @param context Context to be used for ending the analytics session.
     */
    void handleActivityStop(Context context);

    /**
     * Checks whether the user is already opted in or not.
     * @return true if analytics returns are enabled, false otherwise.
     */
    boolean isOptedIn();
}
