package com.weltarix.wordwheel.factory.interfaces;

import com.weltarix.wordwheel.android.adapter.AchievementImagesAdapter;
import com.weltarix.wordwheel.android.adapter.AchievementsAdapter;
import com.weltarix.wordwheel.android.adapter.SeasonalTypesAdapter;

/**
 * Single source for the list adapters. Each getter hands back an adapter already set up, so
 * callers do no configuration of their own.
 */
public interface AdapterFactory {

    /**
     * Get preconfigured {@link AchievementsAdapter}
     *
     * @return {@link AchievementsAdapter}
     */
    AchievementsAdapter getAchievementsAdapter();

    /**
     * Get pre-configured {@link AchievementImagesAdapter}
     *
     * @return {@link AchievementImagesAdapter}
     */
    AchievementImagesAdapter getAchievementImagesAdapter();

    /**
     * Get pre-configured {@link SeasonalTypesAdapter}
     *
     * @return {@link SeasonalTypesAdapter}
     */
    SeasonalTypesAdapter getSeasonalTypesAdapter();
}
