/*
 * Fragment that fills the about screen and wires itself to an about behaviour taken from the
 * application's behaviour factory. onCreate registers the view with the behaviour and onCreateView
 * sets every label. onStop tells the behaviour the screen is stopping before the base class stops.
 */
package com.weltarix.wordwheel.android.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.behaviour.interfaces.AboutBehaviour;
import com.weltarix.wordwheel.view.interfaces.AboutView;

import static com.weltarix.wordwheel.constants.ScoreConstants.ALL_WORDS_FOUND_BONUS;
import static com.weltarix.wordwheel.constants.ScoreConstants.EIGHT_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.FIVE_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.FOUR_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.NINE_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.SEVEN_LETTER_WORD;
import static com.weltarix.wordwheel.constants.ScoreConstants.SIX_LETTER_WORD;

/**
 * Shows the app version and the points awarded per word length, taken from ScoreConstants.
 */
public class AboutFragment extends Fragment implements AboutView {

    private AboutBehaviour mAboutBehaviour;

    /**
     * Android recreates fragments through this no-argument constructor, so state must come from
     * lifecycle callbacks, not constructor arguments.
     */
    public AboutFragment() {
        // Empty constructor is required for fragment subclasses
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_about, container, false);

        TextView aboutVersion = (TextView) result.findViewById(R.id.about_version);
        // The label is the about_version string with "1.5" appended directly, so any separator
        // must be part of the resource string.
        aboutVersion.setText(getResources().getString(R.string.about_version) + "1.5");

        TextView fourLettersScore = (TextView) result.findViewById(R.id.tvFourLettersScore);
        // String.valueOf is needed because an int passed to setText would be taken as a string
        // resource id, not shown as a number.
        fourLettersScore.setText(String.valueOf(FOUR_LETTER_WORD));
        TextView fiveLettersScore = (TextView) result.findViewById(R.id.tvFiveLettersScore);
        fiveLettersScore.setText(String.valueOf(FIVE_LETTER_WORD));
        TextView sixLettersScore = (TextView) result.findViewById(R.id.tvSixLettersScore);
        sixLettersScore.setText(String.valueOf(SIX_LETTER_WORD));
        TextView sevenLettersScore = (TextView) result.findViewById(R.id.tvSevenLettersScore);
        sevenLettersScore.setText(String.valueOf(SEVEN_LETTER_WORD));
        TextView eightLettersScore = (TextView) result.findViewById(R.id.tvEightLettersScore);
        eightLettersScore.setText(String.valueOf(EIGHT_LETTER_WORD));
        TextView nineLettersScore = (TextView) result.findViewById(R.id.tvNineLettersScore);
        nineLettersScore.setText(String.valueOf(NINE_LETTER_WORD));
        TextView allLettersScore = (TextView) result.findViewById(R.id.tvAllLettersScore);
        allLettersScore.setText(String.valueOf(ALL_WORDS_FOUND_BONUS));

        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the application to WordWheelApplication to reach its behaviour factory. Any other
        // Application class would fail this cast.
        mAboutBehaviour = ((WordWheelApplication) getActivity().getApplication()).getBehaviourFactory().getAboutBehaviour();
        // The fragment is attached during onCreate, so getContext here returns the application
        // context rather than null.
        mAboutBehaviour.setView(this, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // The behaviour is notified before super.onStop, while the fragment is still added and
        // getContext still returns a context.
        mAboutBehaviour.handleActivityStop(getContext());
        super.onStop();
    }

    @Override
    public Context getContext() {
        // Returns the application context, not the activity, and only while the fragment is
        // attached. Otherwise it returns null.
        Context context = null;
        if(this.isAdded()) {
            context = getActivity().getApplicationContext();
        }
        return context;
    }
}
