package com.weltarix.wordwheel.view.interfaces;

import android.content.Context;

/**
 * View for the Statistics Presenter
 */
public interface StatisticsView {

    /**
     * Get the Context for this view
     * @return the Context
     */
    Context getContext();
}
