/*
 * Shows a banner for a newly awarded achievement. It fills in the name, level, image and theme
 * colour, fades the banner in over one second, and fades it out again when tapped. Either
 * constructor inflates the layout into this view and caches the child views, so showAchievement
 * can be called any time after construction. Clicks are wired up only once the fade-in starts. A
 * tap fades the view out, hides it, and then reports the shown achievement to the listener passed
 * to showAchievement.
 */
package com.weltarix.wordwheel.android.fragment.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.listener.AchievementDismissedListener;
import com.weltarix.wordwheel.model.Achievement;
import com.weltarix.wordwheel.model.ColorTheme;

import static com.weltarix.wordwheel.constants.AchievementConstants.ACHIEVEMENT_AWARDED_IMAGE_SUFFIX;

public class AchievementAwardedView extends RelativeLayout implements View.OnClickListener {

    /**
     * Resource type passed to getIdentifier, so the image name is looked up among the drawables.
     */
    private static final String DRAWABLE_TYPE = "drawable";

    private TextView mAchievementNameTextView;
    private TextView mAchievementLevelTextView;
    private ImageView mAchievementImage;
    private RelativeLayout mAwardedRelativeLayoutView;
    private AchievementDismissedListener mAchievementDismissedListener;

    private Context mContext;
    /**
     * Self reference used inside the anonymous animation listeners, where this refers to the
     * listener object instead.
     */
    private AchievementAwardedView mView;

    public AchievementAwardedView(Context context) {
        super(context);
        inflateView(context);
    }
    public AchievementAwardedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    /**
     * Last achievement passed to showAchievement; it is returned by getAchievement and sent to the
     * listener on dismissal.
     */
    private Achievement mAchievement;

    public void showAchievement(Achievement achievement, ColorTheme activityColorTheme,
                                AchievementDismissedListener listener) {

        // Set listener
        mAchievementDismissedListener = listener;
        mAchievement = achievement;

        // Set background colour
        mAwardedRelativeLayoutView.setBackgroundColor(activityColorTheme.getLightColor());

        // Set text fields
        mAchievementNameTextView.setText(achievement.getName());
        String levelText = "Level " + achievement.getLevel();
        mAchievementLevelTextView.setText(levelText);

        // Set image
        String achievementImage = achievement.getImageName() +
                achievement.getLevel() + ACHIEVEMENT_AWARDED_IMAGE_SUFFIX;
        // The drawable is found by name at run time: an image name of "star" at level 2 gives
        // "star2" followed by the suffix constant, resolved in this app's package.
        int achievementImageId = mContext.getResources().getIdentifier(achievementImage,
                DRAWABLE_TYPE, mContext.getPackageName());
        mAchievementImage.setImageResource(achievementImageId);

        // Create alpha animation - 1 second long
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);

        // Add animation listener - show view when the animation starts
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

                // Make view visible
                // Set click listener
                mView.setVisibility(View.VISIBLE);
                // Because the click listener is registered here and not in the constructor, taps
                // do nothing until the banner has begun to appear.
                mView.setOnClickListener(mView);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Start animation
        this.startAnimation(alphaAnimation);
    }

    public Achievement getAchievement() {
        return mAchievement;
    }

    @Override
    public void onClick(View v) {

        // Create alpha animation - 1 second long
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        alphaAnimation.setDuration(1000);

        // Add animation listener - remove view on completion
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Make view invisible
                mView.setVisibility(View.INVISIBLE);

                // Execute callback
                if (mAchievementDismissedListener != null) {
                    mAchievementDismissedListener.onAchievementDismissed(mAchievement);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Start animation
        this.startAnimation(alphaAnimation);

    }


    private void inflateView(Context context) {
        // Passing this as the root attaches the inflated layout as children of this view, so the
        // findViewById calls below search those children.
        inflate(context, R.layout.component_achievement_awarded, this);
        mContext = context;
        mView = this;

        // Set components
        mAwardedRelativeLayoutView = (RelativeLayout) findViewById(R.id.rlAchievementAwardedComponent);
        mAchievementNameTextView = (TextView) findViewById(R.id.tvAchievementName);
        mAchievementLevelTextView = (TextView) findViewById(R.id.tvAchievementLevel);
        mAchievementImage = (ImageView) findViewById(R.id.tvAchievementImage);
    }
}
