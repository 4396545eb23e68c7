/*
 * Grid adapter that turns a list of drawable resource names into images, looking up each name's
 * identifier each time a cell is bound. When a selection listener is set, each image carries its
 * name as a tag. The adapter itself handles clicks for every image and reports the tagged name
 * back to the listener.
 */
package com.weltarix.wordwheel.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.listener.AchievementSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class AchievementImagesAdapter extends BaseAdapter implements View.OnClickListener {
    private Context mContext;
    /**
     * One drawable name per grid cell; setValues stores the caller's list itself, so later changes
     * to that list appear here.
     */
    private List<String> mAchievementValues;
    private AchievementSelectedListener mListener;

    public AchievementImagesAdapter(Context c) {
        mContext = c;
        mAchievementValues = new ArrayList<>();
    }

    public void setValues(List<String> values) {
        mAchievementValues = values;
    }

    public void setAchievementSelectedListener(AchievementSelectedListener listener) { mListener = listener; }

    public View getView(int position, View convertView, ViewGroup parent) {
        View achievementView;

        // Reuses a recycled cell when the grid supplies one; otherwise it inflates a new cell.
        if (convertView == null) {
            LayoutInflater li = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            achievementView = li.inflate(R.layout.list_item_achievement_grid_images_item, null);
        } else {
            achievementView = convertView;
        }

        String imageName = mAchievementValues.get(position);

        ImageView imageView = (ImageView) achievementView.findViewById(R.id.grid_item_image);

        if (mListener != null) {
            imageView.setOnClickListener(this);
            // The tag is the drawable name, and onClick passes it to the listener.
            imageView.setTag(imageName);
        }

        // getIdentifier returns 0 when this package has no drawable with that name.
        int id = mContext.getResources().getIdentifier(imageName, "drawable", mContext.getPackageName());
        imageView.setImageResource(id);

        return achievementView;
    }

    @Override
    public int getCount() {
        return mAchievementValues.size();
    }

    @Override
    public Object getItem(int position) {
        return mAchievementValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids follow list order rather than identifying an item.
        return position;
    }

    @Override
    public void onClick(View view) {
        // Both a tag and a listener are required; the tag's string form is the drawable name set
        // in getView.
        Object tag = view.getTag();
        if (tag != null && mListener != null) {
            mListener.onAchievementSelected(tag.toString());
        }
    }
}
