package com.weltarix.wordwheel.view.interfaces;

import android.content.Context;

/**
 * View for the About Presenter
 */
public interface AboutView {

    /**
     * Get the Context for this view
     * @return the Context
     */
    Context getContext();
}
