/*
 * Builds the three list adapters on demand, handing the stored Context only to the achievement
 * images adapter. Unlike the other factories here, it caches nothing: each call returns a new
 * adapter, so a caller that needs one adapter across calls must keep the reference itself.
 */
package com.weltarix.wordwheel.factory;

import android.content.Context;

import com.weltarix.wordwheel.android.adapter.AchievementImagesAdapter;
import com.weltarix.wordwheel.android.adapter.AchievementsAdapter;
import com.weltarix.wordwheel.android.adapter.SeasonalTypesAdapter;
import com.weltarix.wordwheel.factory.interfaces.AdapterFactory;

/**
 * Concrete implementation of AdapterFactory.
 */
public class AdapterFactoryImpl implements AdapterFactory {
    /**
     * Held for the factory's lifetime and passed to every achievement images adapter created.
     */
    private Context mContext;

    /**
     * @param context the context.
     */
    public AdapterFactoryImpl(Context context) {
        mContext = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AchievementsAdapter getAchievementsAdapter() {
        return new AchievementsAdapter();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AchievementImagesAdapter getAchievementImagesAdapter() {
        return new AchievementImagesAdapter(mContext);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SeasonalTypesAdapter getSeasonalTypesAdapter() {
        return new SeasonalTypesAdapter();
    }
}
