/*
 * Holder for an achievement heading row; it finds its title TextView once at construction, and
 * each bind writes the achievement name into it.
 */
package com.weltarix.wordwheel.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weltarix.wordwheel.R;

public class AchievementTitleViewHolder extends RecyclerView.ViewHolder {

    private TextView mAchievementTitle;

    public AchievementTitleViewHolder(View view) {
        super(view);

        mAchievementTitle = (TextView) itemView.findViewById(R.id.tvAchievementTitle);
    }

    public void setAchievementText(String value) {
        mAchievementTitle.setText(value);
    }
}
