/*
 * Asks the user to confirm a game action with yes and cancel buttons, then reports the action type
 * and the choice to a listener and closes. The caller sets the message, action type, listener and
 * an optional colour theme before the view is created, since onCreateView and onClick read those
 * fields.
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
import com.weltarix.wordwheel.listener.GameConfirmActionDialogListener;
import com.weltarix.wordwheel.model.ColorTheme;

public class GameConfirmActionDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Action type codes, passed back unchanged to the listener. mActionType defaults to 0, the
     * new-game code, if setActionType is never called.
     */
    public static final int ACTION_TYPE_NEW_GAME = 0;
    public static final int ACTION_TYPE_GIVE_UP = 1;
    public static final int ACTION_TYPE_BACK = 2;

    private GameConfirmActionDialogListener mGameConfirmActionDialogListener;

    private String mMessageToDisplay;
    private int mActionType;
    private ColorTheme mColorTheme;

    /**
     * An empty constructor for the dialog
     */
    public GameConfirmActionDialog() {
    }

    public void setListener(GameConfirmActionDialogListener gameConfirmActionDialogListener) {
        mGameConfirmActionDialogListener = gameConfirmActionDialogListener;
    }

    public void setMessageToDisplay(String message) {
        mMessageToDisplay = message;
    }

    public void setActionType(int actionType) {
        mActionType = actionType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate view.
        View view = inflater.inflate(R.layout.dialog_fragment_game_action, container, false);

        // Set message.
        TextView message = (TextView) view.findViewById(R.id.tvActionDialogMessage);
        message.setText(mMessageToDisplay);

        // Assign Confirmation button listener
        Button yesButton = (Button) view.findViewById(R.id.btActionDialogConfirm);
        yesButton.setOnClickListener(this);

        // Assign Cancel button listener
        Button cancelButton = (Button) view.findViewById(R.id.btActionDialogCancel);
        cancelButton.setOnClickListener(this);

        // Set button colours if a theme is set
        if (mColorTheme != null) {
            yesButton.setBackgroundColor(mColorTheme.getButtonBackgroundColor());
            yesButton.setTextColor(mColorTheme.getButtonTextEnabledColor());
            cancelButton.setBackgroundColor(mColorTheme.getButtonBackgroundColor());
            cancelButton.setTextColor(mColorTheme.getButtonTextEnabledColor());
        }

        // Set dialog title
        getDialog().setTitle("Confirm Action");

        return view;
    }

    @Override
    public void onClick(View view) {

        // Any view other than the confirm button, including cancel, is reported as false.
        boolean confirmation = false;

        // Set confirmation based on button clicked
        if (view.getId() == R.id.btActionDialogConfirm){
            confirmation = true;
        }

        // Action callback
        if (mGameConfirmActionDialogListener != null) {
            mGameConfirmActionDialogListener.onActionSelectionComplete(mActionType,confirmation);
        }

        // The dialog is dismissed after the callback, whether or not a listener is set.
        this.dismiss();
    }

    /**
     * The theme is read only in onCreateView, so a theme set after the view is created does not
     * change the buttons.
     */
    public void setTheme(ColorTheme activityColorTheme){
        mColorTheme = activityColorTheme;
    }
}
