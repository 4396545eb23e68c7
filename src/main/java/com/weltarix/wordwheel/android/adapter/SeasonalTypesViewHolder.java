/*
 * Holder wrapping one seasonal button. It is the button's click handler and forwards the button's
 * current label, not a position or SeasonalType, to the selection listener.
 */
package com.weltarix.wordwheel.android.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.weltarix.wordwheel.R;
import com.weltarix.wordwheel.listener.SeasonalTypeSelectedListener;

public class SeasonalTypesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private Button mViewButton;
    private SeasonalTypeSelectedListener mSeasonalTypeSelectedListener;

    public SeasonalTypesViewHolder(View view) {
        super(view);

        mViewButton = (Button) view.findViewById(R.id.bnSeasonal);

    }

    public void setText(String text) {
        mViewButton.setText(text);
    }

    public void setButtonOnClickListener(SeasonalTypeSelectedListener seasonalTypeSelectedListener) {
        mSeasonalTypeSelectedListener = seasonalTypeSelectedListener;
        mViewButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mSeasonalTypeSelectedListener != null) {
            // The listener receives the displayed text, which is whatever setText last wrote,
            // normally the SeasonalType name.
            mSeasonalTypeSelectedListener.onSeasonalTypeSelected(((Button) view).getText().toString());
        }
    }
}
