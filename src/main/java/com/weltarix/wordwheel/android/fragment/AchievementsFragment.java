/*
 * Fragment that lists five achievement categories in a RecyclerView, each as a title row followed
 * by an images row built for the player's current level. onCreate fetches the achievements
 * behaviour from the application's factory, registers itself as the view and copies the five
 * levels from it. onCreateView, which the fragment lifecycle runs after onCreate, then builds the
 * rows from those copies. The fragment is handed to every images row as its selection listener,
 * and a selected name goes straight to the behaviour. displayAchievementDialog shows any dialog
 * given through the view interface.
 */
package com.weltarix.wordwheel.android.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.android.adapter.AchievementsAdapter;
import com.weltarix.wordwheel.android.fragment.dialog.AchievementDialog;
import com.weltarix.wordwheel.behaviour.interfaces.AchievementsBehaviour;
import com.weltarix.wordwheel.factory.interfaces.AdapterFactory;
import com.weltarix.wordwheel.listener.AchievementSelectedListener;
import com.weltarix.wordwheel.model.AchievementDisplayItem;
import com.weltarix.wordwheel.view.interfaces.AchievementsView;

import static com.weltarix.wordwheel.constants.AchievementConstants.ALL_WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.ALL_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.GAMES_PLAYED_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.GAMES_PLAYED_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.RUNNING_SCORE_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.RUNNING_SCORE_ACHIEVEMENT_NAME;
import static com.weltarix.wordwheel.constants.AchievementConstants.WORDS_FOUND_ACHIEVEMENT_IMAGE;
import static com.weltarix.wordwheel.constants.AchievementConstants.WORDS_FOUND_ACHIEVEMENT_NAME;

public class AchievementsFragment extends Fragment implements AchievementsView,
        AchievementSelectedListener, View.OnTouchListener {

    /**
     * Tag under which the dialog is added to the activity's FragmentManager.
     */
    private static final String FRAGMENT_TAG = "dialog_fragment_achievement";

    private RecyclerView mAchievementsListRecyclerView;
    private AchievementsBehaviour mAchievementsBehaviour;

    /**
     * These are plain int copies, 0 until getAchievementLevels runs. The rows keep the values read
     * at creation even if the stored levels change later.
     */
    private int mCurrentWordFoundAchievementLevel;
    private int mCurrentNineLetterWordFoundAchievementLevel;
    private int mCurrentGamesPlayedAchievementLevel;
    private int mAllWordsFoundAchievementLevel;
    private int mRunningScoreLevel;

    public AchievementsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_achievements, container, false);
        // Building the rows relies on the levels already read in onCreate, which Android calls
        // before onCreateView.
        setupAdapter(result);
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAchievementsBehaviour = ((WordWheelApplication) getActivity().getApplication())
                .getBehaviourFactory().getAchievementsBehaviour();
        mAchievementsBehaviour.setView(this);
        // Must run before onCreateView builds the rows, or each images row would be built with
        // level 0.
        getAchievementLevels();
    }

    @Override
    public void onStop() {
        // The behaviour is told before super.onStop, while getContext still returns the
        // application context.
        mAchievementsBehaviour.handleActivityStop(getContext());
        super.onStop();
    }

    @Override
    public Context getContext() {
        Context context = null;
        if (this.isAdded()) {
            context = getActivity().getApplicationContext();
        }
        return context;
    }

    @Override
    public void onAchievementSelected(String name) {
        // Forwards only the achievement name. What happens next is left to the behaviour.
        mAchievementsBehaviour.handleAchievementSelected(name);
    }

    @Override
    public void displayAchievementDialog(AchievementDialog achievementDialog) {
        // getActivity() is null once detached, so this must only be called while the fragment is
        // attached.
        FragmentManager fm = getActivity().getFragmentManager();
        achievementDialog.show(fm, FRAGMENT_TAG);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // On every finger release anywhere on the list the whole adapter is rebound, refreshing
        // all ten rows.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mAchievementsListRecyclerView.getAdapter().notifyDataSetChanged();
        }
        // Returning false leaves the event unconsumed, so the RecyclerView's own touch handling,
        // such as scrolling, still runs.
        return false;
    }

    private void setupAdapter(View view) {
        AdapterFactory adapterFactory = ((WordWheelApplication) (getActivity()).
                getApplication()).getAdapterFactory();
        AchievementsAdapter achievementsAdapter = adapterFactory.getAchievementsAdapter();
        // Each image row gets its own images adapter, since a row's bind replaces its adapter's values.

        // The image prefix and the title for each category come from AchievementConstants.
        final AchievementDisplayItem wordsFoundAchievementTitle = new AchievementDisplayItem(WORDS_FOUND_ACHIEVEMENT_NAME);
        // Each category is a pair: a title item built from a name alone, and an images item built
        // from its image constant, the current level, a fresh images adapter and this fragment as
        // listener.
        final AchievementDisplayItem wordsFoundAchievementImages =
                new AchievementDisplayItem(WORDS_FOUND_ACHIEVEMENT_IMAGE, mCurrentWordFoundAchievementLevel, adapterFactory.getAchievementImagesAdapter(), this);

        final AchievementDisplayItem nineLetterWordsFoundAchievementTitle = new AchievementDisplayItem(NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_NAME);
        final AchievementDisplayItem nineLetterWordsFoundAchievementImages =
                new AchievementDisplayItem(NINE_LETTER_WORDS_FOUND_ACHIEVEMENT_IMAGE, mCurrentNineLetterWordFoundAchievementLevel, adapterFactory.getAchievementImagesAdapter(), this);

        final AchievementDisplayItem gamesPlayedAchievementTitle = new AchievementDisplayItem(GAMES_PLAYED_ACHIEVEMENT_NAME);
        final AchievementDisplayItem gamesPlayedAchievementImages =
                new AchievementDisplayItem(GAMES_PLAYED_ACHIEVEMENT_IMAGE, mCurrentGamesPlayedAchievementLevel, adapterFactory.getAchievementImagesAdapter(), this);

        final AchievementDisplayItem allWordsFoundAchievementTitle = new AchievementDisplayItem(ALL_WORDS_FOUND_ACHIEVEMENT_NAME);
        final AchievementDisplayItem allWordsFoundAchievementImages =
                new AchievementDisplayItem(ALL_WORDS_FOUND_ACHIEVEMENT_IMAGE, mAllWordsFoundAchievementLevel, adapterFactory.getAchievementImagesAdapter(), this);

        final AchievementDisplayItem runningScoreAchievementTitle = new AchievementDisplayItem(RUNNING_SCORE_ACHIEVEMENT_NAME);
        final AchievementDisplayItem runningScoreAchievementImages =
                new AchievementDisplayItem(RUNNING_SCORE_ACHIEVEMENT_IMAGE, mRunningScoreLevel, adapterFactory.getAchievementImagesAdapter(), this);

        // The order of addItem calls fixes display order. Each title directly precedes its images,
        // and running score is listed before all words found although it is built after it.
        achievementsAdapter.addItem(wordsFoundAchievementTitle);
        achievementsAdapter.addItem(wordsFoundAchievementImages);
        achievementsAdapter.addItem(nineLetterWordsFoundAchievementTitle);
        achievementsAdapter.addItem(nineLetterWordsFoundAchievementImages);
        achievementsAdapter.addItem(gamesPlayedAchievementTitle);
        achievementsAdapter.addItem(gamesPlayedAchievementImages);
        achievementsAdapter.addItem(runningScoreAchievementTitle);
        achievementsAdapter.addItem(runningScoreAchievementImages);
        achievementsAdapter.addItem(allWordsFoundAchievementTitle);
        achievementsAdapter.addItem(allWordsFoundAchievementImages);

        mAchievementsListRecyclerView = (RecyclerView) view.findViewById(R.id.rvAchievementsList);
        mAchievementsListRecyclerView.setAdapter(achievementsAdapter);
        // setHasFixedSize tells RecyclerView that content changes such as notifyDataSetChanged do
        // not alter its own size, so it need not re-measure itself for them.
        mAchievementsListRecyclerView.setHasFixedSize(true);

        // LinearLayoutManager defaults to vertical, so the rows stack one under another.
        mAchievementsListRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        mAchievementsListRecyclerView.setOnTouchListener(this);
    }


    /**
     * Reads all five levels from the behaviour in one pass. setupAdapter later passes these field
     * values into the images rows.
     */
    private void getAchievementLevels() {
        mCurrentWordFoundAchievementLevel = mAchievementsBehaviour.getWordFoundAchievementLevel();
        mCurrentNineLetterWordFoundAchievementLevel = mAchievementsBehaviour.getNineLetterWordFoundAchievementLevel();
        mCurrentGamesPlayedAchievementLevel = mAchievementsBehaviour.getGamesPlayedAchievementLevel();
        mAllWordsFoundAchievementLevel = mAchievementsBehaviour.getAllWordsFoundAchievementLevel();
        mRunningScoreLevel = mAchievementsBehaviour.getRunningScoreAchievementLevel();

    }

}
