/*
 * Recycler adapter that lists seasonal types as buttons. Every row uses the same layout and
 * holder, shows the type's name, and sends clicks to one shared listener. Types are appended
 * through addItem, which notifies each single insert.
 */
package com.weltarix.wordwheel.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.listener.SeasonalTypeSelectedListener;
import com.weltarix.wordwheel.model.SeasonalType;

import java.util.ArrayList;
import java.util.List;

public class SeasonalTypesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SeasonalType> mSeasonalTypes;
    /**
     * Shared by all rows; each bind passes the current value to its holder, so rows bound before a
     * change keep the old listener.
     */
    private SeasonalTypeSelectedListener mSeasonalTypeSelectedListener;

    public SeasonalTypesAdapter() {
        this.mSeasonalTypes = new ArrayList<>();
    }

    public void setOnClickListener(SeasonalTypeSelectedListener listener) {
        this.mSeasonalTypeSelectedListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_seasonal_type_button, parent, false);
        return new SeasonalTypesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A position past the end of the list leaves the holder unbound.
        if (mSeasonalTypes.size() > position) {
            SeasonalType seasonalType = mSeasonalTypes.get(position);

            SeasonalTypesViewHolder seasonalTypesViewHolder =
                    (SeasonalTypesViewHolder) holder;

            seasonalTypesViewHolder.setText(seasonalType.getName());

            // Passed on every bind, so a recycled holder picks up the current listener; if it is
            // null, the click handler is still attached but clicks do nothing.
            seasonalTypesViewHolder.setButtonOnClickListener(mSeasonalTypeSelectedListener);
        }
    }

    @Override
    public int getItemCount() {
        return mSeasonalTypes.size();
    }

    public void addItem(SeasonalType seasonalType) {
        if (seasonalType != null) {
            mSeasonalTypes.add(seasonalType);
            // After the third type is added, for example, position 2 is notified.
            notifyItemInserted(mSeasonalTypes.size() - 1);
        }
    }
}
