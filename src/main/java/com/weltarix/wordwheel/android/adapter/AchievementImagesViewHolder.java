/*
 * Row holder that builds the drawable names for one achievement's levels and passes them, with a
 * click listener, to a grid adapter. Calls must run in the order setAdapter, setImageName,
 * setLevel and then displayItems, as AchievementsAdapter does. setLevel reads the image name, and
 * displayItems reads the level list and the adapter.
 */
package com.weltarix.wordwheel.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.listener.AchievementSelectedListener;
import com.weltarix.wordwheel.util.NonScrollableGridView;

import java.util.ArrayList;
import java.util.List;

import static com.weltarix.wordwheel.constants.AchievementConstants.ACHIEVEMENT_AWARDED_IMAGE_SUFFIX;
import static com.weltarix.wordwheel.constants.AchievementConstants.CURRENTLY_SUPPORTED_LEVELS;

public class AchievementImagesViewHolder extends RecyclerView.ViewHolder {

    private View mView;
    private AchievementImagesAdapter mAchievementImagesAdapter;
    private List<String> mAchievementLevels;
    private String mImageName;

    public AchievementImagesViewHolder(View view) {
        super(view);
        mView = view;
    }

    public void setAdapter(AchievementImagesAdapter achievementImagesAdapter) {
        mAchievementImagesAdapter = achievementImagesAdapter;
    }

    public void setImageName(String imageName) {
        mImageName = imageName;
    }

    /**
     * For each supported level i, the name is the base name plus (i + 1), with the awarded suffix
     * when achievementLevel > i. For example, with base name x and achievementLevel 2, the first
     * two entries get the suffix and the third is plain x3.
     */
    public void setLevel(int achievementLevel) {
        // A new list on each call, so rebinding a recycled holder never appends to the names from
        // an earlier bind.
        mAchievementLevels = new ArrayList<>();
        for (int i = 0; i < CURRENTLY_SUPPORTED_LEVELS; i++) {
            String imageToDisplay = mImageName + (i + 1);
            if (achievementLevel > i) {
                imageToDisplay += ACHIEVEMENT_AWARDED_IMAGE_SUFFIX;
            }
            mAchievementLevels.add(imageToDisplay);
        }
    }

    public void displayItems(AchievementSelectedListener listener) {
        NonScrollableGridView nonScrollableGridView = (NonScrollableGridView) mView.findViewById(R.id.gvAchievementsGrid);
        // Values and listener are set on the adapter before it is attached to the grid.
        mAchievementImagesAdapter.setValues(mAchievementLevels);
        mAchievementImagesAdapter.setAchievementSelectedListener(listener);
        nonScrollableGridView.setAdapter(mAchievementImagesAdapter);
    }
}
