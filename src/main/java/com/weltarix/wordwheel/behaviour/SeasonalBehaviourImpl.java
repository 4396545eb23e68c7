/*
 * Backs the seasonal game picker. It lists seasonal types, sets the resume button and its label
 * from whatever game is saved, offers a confirmation dialog before a new game replaces a saved
 * one, and logs resume and new-game events to analytics. Type lookups go straight to the seasonal
 * type interactor, while view updates go through the view set by setView, which must be set before
 * the methods that use it run.
 */
package com.weltarix.wordwheel.behaviour;

import com.weltarix.wordwheel.android.fragment.dialog.LoseSaveGameConfirmActionDialog;
import com.weltarix.wordwheel.behaviour.interfaces.SeasonalBehaviour;
import com.weltarix.wordwheel.interactor.interfaces.SeasonalTypeInteractor;
import com.weltarix.wordwheel.listener.LoseSaveGameConfirmationDialogListener;
import com.weltarix.wordwheel.model.SeasonalType;
import com.weltarix.wordwheel.view.interfaces.SeasonalView;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_SEASONAL_NEW_GAME;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_EVENT_SEASONAL_RESUMED;
import static com.weltarix.wordwheel.constants.AnalyticsConstants.ANALYTICS_PARAM_SEASON_NAME;

public class SeasonalBehaviourImpl implements SeasonalBehaviour {

    private SeasonalView mSeasonalView;

    private SeasonalTypeInteractor mSeasonalTypeInteractor;
    private AnalyticsWrapper mAnalyticsWrapper;

    public SeasonalBehaviourImpl(SeasonalTypeInteractor seasonalTypeInteractor, AnalyticsWrapper analyticsWrapper) {
        mSeasonalTypeInteractor = seasonalTypeInteractor;
        mAnalyticsWrapper = analyticsWrapper;
    }

    @Override
    public void setView(SeasonalView view) {
        mSeasonalView = view;
    }

    @Override public List<SeasonalType> getListOfTypes() {
        return mSeasonalTypeInteractor.getListOfAllTypes();
    }

    @Override public SeasonalType getTypeByName(String value) {
        return mSeasonalTypeInteractor.getTypeByName(value);
    }

    @Override
    public void handlePreviousGame() {
        // Resume depends only on a seasonal save, while the stored-game flag below asks the
        // broader isAnyTypeOfGameSaved, so the flag can be true while the resume button is
        // disabled.
        if (mSeasonalTypeInteractor.isSeasonalGameSaved()) {
            mSeasonalView.enableResumeButton();

            SeasonalType savedGameType = mSeasonalTypeInteractor.getSavedSeason();
            // Falls back to the label "New Game" when no saved season can be read.
            String resumeTextName = (savedGameType != null) ? savedGameType.getName() : "New Game";
            mSeasonalView.updateResumeTextWithSeasonalName(resumeTextName);
        } else {
            mSeasonalView.disableResumeButton();

            mSeasonalView.updateResumeTextDefault();
        }

        if (mSeasonalTypeInteractor.isAnyTypeOfGameSaved()) {
            mSeasonalView.setStoredGamePresent(true);
        } else {
            mSeasonalView.setStoredGamePresent(false);
        }
    }

    @Override
    public void handleResumeClicked() {
        Map<String, String> eventParams = new HashMap<>();
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_SEASONAL_RESUMED, eventParams);

        mSeasonalView.displayResumedGame();
    }

    @Override public SeasonalType getSavedSeason() {
        return mSeasonalTypeInteractor.getSavedSeason();
    }

    @Override
    public void handleNewRequestedWithClassicSaved(String seasonSelected, Class<?> activityToBegin, LoseSaveGameConfirmationDialogListener listener) {
        // The dialog is handed the chosen season, the activity to launch and the listener, then
        // shown; what happens after the user answers is left to the listener.
        LoseSaveGameConfirmActionDialog loseConfirmDialog = new LoseSaveGameConfirmActionDialog();
        loseConfirmDialog.setUp(seasonSelected, activityToBegin, listener);

        mSeasonalView.displayLoseGameConfirmationDialog(loseConfirmDialog);
    }

    @Override public boolean shouldDisplaySavedWarning(boolean savedGamePresent, boolean seasonalSavedGamePresent) {
        // For example, true and false gives true, while two equal values give false.
        return (savedGamePresent != seasonalSavedGamePresent);   // Displays if the saved game presents are different.
    }

    @Override
    public void reportNewGameSelected(String seasonSelected) {
        Map<String, String> eventParams = new HashMap<>();
        // New-game events carry the season name, while resume events carry no parameters.
        eventParams.put(ANALYTICS_PARAM_SEASON_NAME, seasonSelected);
        mAnalyticsWrapper.logEvent(ANALYTICS_EVENT_SEASONAL_NEW_GAME, eventParams);
    }
}
