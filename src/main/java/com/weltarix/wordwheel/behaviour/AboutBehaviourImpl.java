/*
 * Turns the About screen's consent choices into analytics calls. Opting in records consent with
 * the interactor, initialises analytics through the application object and then logs an opted-in
 * event. Opting out does it the other way round: it logs its event first and only then records the
 * opt-out. setView must run before handleOptIn, because that method reads the stored context.
 */
package com.weltarix.wordwheel.behaviour;

import android.content.Context;

import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.behaviour.interfaces.AboutBehaviour;
import com.weltarix.wordwheel.interactor.interfaces.AnalyticsInteractor;
import com.weltarix.wordwheel.view.interfaces.AboutView;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

import java.util.HashMap;
import java.util.Map;

import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_OPTED_IN;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_OPTED_OUT;

public class AboutBehaviourImpl implements AboutBehaviour {

    private AboutView mAboutView;
    /**
     * Stays null until setView is called. handleOptIn dereferences it and casts its application
     * context to WordWheelApplication, so any other application class would throw
     * ClassCastException.
     */
    private Context mContext;
    private AnalyticsInteractor mAnalyticsInteractor;
    private AnalyticsWrapper mAnalyticsWrapper;

    public AboutBehaviourImpl(AnalyticsInteractor analyticsInteractor, AnalyticsWrapper analyticsWrapper) {
        mAnalyticsInteractor = analyticsInteractor;
        mAnalyticsWrapper = analyticsWrapper;
    }

    public void setView(AboutView view, Context context) {
        mAboutView = view;
        mContext = context;
    }

    public void handleOptOut() {
        // Both consent events are sent with an empty parameter map.
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_OPTED_OUT, eventParams);
        mAnalyticsInteractor.optOut();
    }

    public void handleActivityStop(Context context) {
        mAnalyticsWrapper.endSession(context);
    }

    @Override
    public void handleOptIn() {
        mAnalyticsInteractor.optIn();
        ((WordWheelApplication)mContext.getApplicationContext()).initAnalytics();
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_OPTED_IN, eventParams);
    }

    public boolean isOptedIn() {
        return mAnalyticsInteractor.isOptedIn();
    }
}
