/*
 * Displays the details of one achievement in a dialog: its name, level, an image and its
 * requirements, followed by either an awarded label or a progress bar with current and required
 * numbers. The achievement must be set with setAchievement before the view is created, or it is
 * restored from the saved name and level when the system rebuilds the fragment. Whether it is
 * awarded, its requirement text and its progress all come from the application's achievements
 * behaviour, which is fetched fresh in onCreateView.
 */
package com.weltarix.wordwheel.android.fragment.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.android.WordWheelApplication;
import com.weltarix.wordwheel.behaviour.interfaces.AchievementsBehaviour;
import com.weltarix.wordwheel.model.Achievement;

import static com.weltarix.wordwheel.constants.AchievementConstants.ACHIEVEMENT_AWARDED_IMAGE_SUFFIX;

public class AchievementDialog extends DialogFragment {

    private static final String DRAWABLE_IDENTIFIER = "drawable";
    /**
     * Bundle keys for the two values that onCreateView uses to rebuild the achievement.
     */
    private static final String ACHIEVEMENT_NAME_KEY = "achievement_name";
    private static final String ACHIEVEMENT_LEVEL_KEY = "achievement_level";

    private Achievement mAchievementToDisplay;
    private AchievementsBehaviour mAchievementsBehaviour;

    /**
     * An empty constructor for the dialog
     */
    public AchievementDialog(){}

    /**
     * Must be called before the dialog is shown, because onCreateView and onSaveInstanceState read
     * the achievement without checking it for null.
     */
    public void setAchievement(Achievement achievementToDisplay) {
        mAchievementToDisplay = achievementToDisplay;
    }

    public Achievement getDisplayedAchievement() {
        return mAchievementToDisplay;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Wire up to view
        View view = inflater.inflate(R.layout.dialog_fragment_achievement, container, false);

        // A dialog that the system rebuilds, e.g. on rotation, gets its achievement back here.
        if (savedInstanceState != null) {
            mAchievementToDisplay = new Achievement(savedInstanceState.getString(ACHIEVEMENT_NAME_KEY),
                    savedInstanceState.getInt(ACHIEVEMENT_LEVEL_KEY));
        }

        // Cache context
        Context context = getActivity().getApplicationContext();

        // Cache achievement behaviour
        mAchievementsBehaviour =
                ((WordWheelApplication)getActivity().getApplication()).
                        getBehaviourFactory().getAchievementsBehaviour();

        // Set dialog title and cancellable
        Dialog achievementDialog = getAchievementDialog();
        // Being cancelable lets the dialog be closed with the back button or a touch outside it.
        achievementDialog.setCancelable(true);
        achievementDialog.setTitle(getString(R.string.achievement_detail_title));

        // Set Name
        TextView message = (TextView) view.findViewById(R.id.tvAchievementName);
        message.setText(mAchievementToDisplay.getName() );

        // Set Level
        TextView level = (TextView) view.findViewById(R.id.tvAchievementLevel);
        String levelText = "Level " + mAchievementToDisplay.getLevel();
        level.setText(levelText);

        // Show image - choose awarded or not
        boolean showAwarded = mAchievementsBehaviour.isAwarded(mAchievementToDisplay) ;
        // The awarded flag decides both which image variant is chosen here and which block of
        // views is shown below.
        showAchievementImage(view, context, showAwarded);

        // Show requirements
        showAchievementRequirements(view, context);

        // Bind components to view components
        TextView awarded = (TextView) view.findViewById(R.id.tvAwarded);
        TextView progressTextView = (TextView) view.findViewById(R.id.tvProgress);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.pbAchievementProgress);
        TextView tvProgressNumbers = (TextView) view.findViewById(R.id.tvProgressNumbers);

        // If awarded, show awarded. If not, show progress.
        if (showAwarded){
            awarded.setVisibility(View.VISIBLE);
            progressTextView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            tvProgressNumbers.setVisibility(View.GONE);
        } else {
            awarded.setVisibility(View.GONE);
            progressTextView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            tvProgressNumbers.setVisibility(View.VISIBLE);

            // Get requirements for achievement level
            int requirementsForLevel = mAchievementsBehaviour.getAchievementRequirementsValue(mAchievementToDisplay);

            // Get progress towards that level
            int currentProgress = mAchievementsBehaviour.getAchievementProgress(mAchievementToDisplay);

            // Max is the requirement for this level and progress is the current count, so 7 out of
            // 10 fills the bar to 70% and shows "(7/10)" beside it.
            progressBar.setMax(requirementsForLevel);
            progressBar.setProgress(currentProgress);
            // Tints the indeterminate drawable with the accent colour by multiplying its pixels by
            // that colour.
            progressBar.getIndeterminateDrawable().setColorFilter(
                    ContextCompat.getColor(context, R.color.accent), PorterDuff.Mode.MULTIPLY);

            // Display progress numbers
            String progressText = "(" + currentProgress + "/" + requirementsForLevel + ")";
            tvProgressNumbers.setText(progressText);
        }

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the name and level are stored, and onCreateView builds a new Achievement from them,
        // so no other state of the original object survives a rebuild.
        outState.putString(ACHIEVEMENT_NAME_KEY, mAchievementToDisplay.getName());
        outState.putInt(ACHIEVEMENT_LEVEL_KEY, mAchievementToDisplay.getLevel());
    }

    /**
     * Puts the behaviour's requirement description, built using the application context, into the
     * requirements text view.
     */
    private void showAchievementRequirements(View view, Context context) {
        TextView requirements = (TextView) view.findViewById(R.id.tvRequirements);
        String requirementsString = mAchievementsBehaviour.getAchievementRequirements(context, mAchievementToDisplay);
        requirements.setText(requirementsString);
    }

    /**
     * Uses the base image name plus the level and adds the awarded suffix only when awarded. For
     * "star" at level 2 this shows "star2" while unawarded, and "star2" plus the suffix once
     * awarded.
     */
    private void showAchievementImage(View view, Context context, boolean showAwarded) {
        ImageView achievementImage = (ImageView) view.findViewById(R.id.ivAchievementImage);
        String achievementImageName = mAchievementToDisplay.getImageName() + mAchievementToDisplay.getLevel();
        if (showAwarded) {
            achievementImageName += ACHIEVEMENT_AWARDED_IMAGE_SUFFIX;
        }
        int achievementImageId = context.getResources().getIdentifier(achievementImageName, DRAWABLE_IDENTIFIER,
                context.getPackageName());
        achievementImage.setImageResource(achievementImageId);
    }

    /**
     * Returns the fragment's own dialog; being protected, it can be overridden by a subclass to
     * supply a different one.
     */
    protected Dialog getAchievementDialog() {
        return getDialog();
    }

}
