/*
 * Shows a fixed message from a string resource with confirm and cancel buttons. setUp supplies a
 * season, an activity class and the listener. On confirm, the season and class are handed back to
 * the listener unchanged; otherwise cancelProceed is called. The dialog closes either way.
 */
package com.weltarix.wordwheel.android.fragment.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.listener.LoseSaveGameConfirmationDialogListener;

public class LoseSaveGameConfirmActionDialog extends DialogFragment implements View.OnClickListener {

    private LoseSaveGameConfirmationDialogListener mLoseSaveGameConfirmationDialogListener;

    private String mSeasonSelected;
    private Class<?> mActivityToBegin;

    /**
     * An empty constructor for the dialog
     */
    public LoseSaveGameConfirmActionDialog() {
    }

    /**
     * Call before the dialog is shown. The dialog only stores these values and passes the season
     * and activity class back when confirm is tapped.
     */
    public void setUp(String seasonSelected, Class<?> activityToBegin,
                      LoseSaveGameConfirmationDialogListener loseSaveGameConfirmationDialogListener){
        mSeasonSelected = seasonSelected;
        mActivityToBegin = activityToBegin;
        mLoseSaveGameConfirmationDialogListener = loseSaveGameConfirmationDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate view.
        View view = inflater.inflate(R.layout.dialog_fragment_lose_save_game_confirmation, container, false);

        // Set message.
        TextView message = (TextView) view.findViewById(R.id.tvActionDialogMessage);
        message.setText(getString(R.string.seasonal_dialog_message));

        // Assign Confirmation button listener
        Button yesButton = (Button) view.findViewById(R.id.btActionDialogConfirm);
        yesButton.setOnClickListener(this);

        // Assign Cancel button listener
        Button cancelButton = (Button) view.findViewById(R.id.btActionDialogCancel);
        cancelButton.setOnClickListener(this);

        // Set dialog title
        getDialog().setTitle("Confirm Action");

        return view;
    }

    @Override
    public void onClick(View view) {

        // If listener set
        if (mLoseSaveGameConfirmationDialogListener!= null){
            // Any button other than confirm is treated as a cancel.
            if (view.getId() == R.id.btActionDialogConfirm){
                mLoseSaveGameConfirmationDialogListener.onProceedWithNewGame(mSeasonSelected, mActivityToBegin);
            } else {
                mLoseSaveGameConfirmationDialogListener.cancelProceed();
            }
        }

        // Closes the dialog even when no listener was set, in which case the click has no other
        // effect.
        this.dismiss();
    }
}
