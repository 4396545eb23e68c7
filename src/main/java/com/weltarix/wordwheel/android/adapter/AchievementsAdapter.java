/*
 * Recycler adapter for a mixed list of achievement rows, where each AchievementDisplayItem's type
 * chooses between a title row and a grid of level images. The same item type drives
 * getItemViewType and the casts in onBindViewHolder, so the holder built for a position matches
 * how it is bound. Items arrive one at a time through addItem, which notifies each insert at the
 * end.
 */
package com.weltarix.wordwheel.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.model.AchievementDisplayItem;

import java.util.ArrayList;
import java.util.List;

public class AchievementsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Grows only through addItem; positions index into it directly.
     */
    private List<AchievementDisplayItem> mAchievementDisplayItemsData;

    public AchievementsAdapter() {
        this.mAchievementDisplayItemsData = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType must be one of the two AchievementDisplayItem type constants; any other value
        // leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            // Title row
            case AchievementDisplayItem.ACHIEVEMENT_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_achievement_title, parent, false);
                viewHolder = new AchievementTitleViewHolder(view);
                break;
            // Grid of achievement images
            case AchievementDisplayItem.ACHIEVEMENT_IMAGE_LIST:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_achievement_grid_images, parent, false);
                viewHolder = new AchievementImagesViewHolder(view);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AchievementDisplayItem displayItem = mAchievementDisplayItemsData.get(position);
        // Read from the same item that getItemViewType used, so each cast below matches the holder
        // type created in onCreateViewHolder.
        int type = displayItem.getType();

        switch (type) {
            case AchievementDisplayItem.ACHIEVEMENT_TITLE:
                AchievementTitleViewHolder achievementTitleViewHolder = (AchievementTitleViewHolder) holder;
                achievementTitleViewHolder.setAchievementText(displayItem.getAchievementName());
                break;
            case AchievementDisplayItem.ACHIEVEMENT_IMAGE_LIST:
                AchievementImagesViewHolder viewHolder = (AchievementImagesViewHolder) holder;
                // Follows the call order that AchievementImagesViewHolder needs: adapter and image
                // name first, then the level list built from that name, then display.
                viewHolder.setAdapter(displayItem.getAchievementImagesAdapter());
                viewHolder.setImageName(displayItem.getImageName());
                viewHolder.setLevel(displayItem.getAchievementLevel());
                viewHolder.displayItems(displayItem.getListener());
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mAchievementDisplayItemsData.get(position).getType();
    }

    @Override
    public long getItemId(int position) {
        // Position is used as the id.
        return position;
    }

    @Override
    public int getItemCount() {
        return mAchievementDisplayItemsData.size();
    }

    public void addItem(AchievementDisplayItem achievementDisplayItem) {
        if (achievementDisplayItem != null) {
            mAchievementDisplayItemsData.add(achievementDisplayItem);
            // Notifies only the new last position; for example, adding to a list of four items
            // notifies position 4.
            notifyItemInserted(mAchievementDisplayItemsData.size() - 1);
        }
    }
}
