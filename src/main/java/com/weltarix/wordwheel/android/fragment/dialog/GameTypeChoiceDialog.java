/*
 * Lets the user choose between a classic and a seasonal game with two buttons, calls the matching
 * listener method, and then closes the dialog. The listener is optional; without it, a click only
 * dismisses the dialog.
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
import com.weltarix.wordwheel.listener.GameTypeChoiceDialogListener;

public class GameTypeChoiceDialog extends DialogFragment implements View.OnClickListener {

    private GameTypeChoiceDialogListener mGameTypeChoiceDialogListener;

    /*
    * An empty constructor for the dialog
    */
    public GameTypeChoiceDialog() {
    }

    /**
     * Must be set before a button is tapped, since the listener is read only in onClick.
     */
    public void setListener(GameTypeChoiceDialogListener gameTypeChoiceDialogListener) {
        mGameTypeChoiceDialogListener = gameTypeChoiceDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate view.
        View view = inflater.inflate(R.layout.dialog_fragment_game_type_choice, container, false);

        // Set message.
        TextView message = (TextView) view.findViewById(R.id.tvChoiceDialogMessage);
        message.setText(getString(R.string.game_type_choice_message));

        // Assign classic game button listener
        Button classicGame = (Button) view.findViewById(R.id.btGameTypeClassic);
        classicGame.setOnClickListener(this);

        // Assign seasonal game button listener
        Button seasonalGame = (Button) view.findViewById(R.id.btGameTypeSeasonal);
        seasonalGame.setOnClickListener(this);

        // Set dialog title
        getDialog().setTitle(getString(R.string.game_type_choice_title));

        return view;
    }

    @Override
    public void onClick(View view) {

        // Branching on the clicked view's id lets one click handler serve both buttons; an id
        // matching neither button calls nothing.
        int selected = view.getId();

        // Action callback
        if (mGameTypeChoiceDialogListener != null) {
            if (selected == R.id.btGameTypeClassic){
                mGameTypeChoiceDialogListener.onClassicTypeSelected();
            } else if (selected == R.id.btGameTypeSeasonal) {
                mGameTypeChoiceDialogListener.onSeasonalTypeSelected();
            }
        }

        // Dismissal happens after the callback, whichever button was tapped and whether or not a
        // listener is set.
        this.dismiss();
    }
}
