/*
 * Lazily builds the achievement processor from the given InteractorFactory's achievements
 * interactor and the AnalyticsWrapper, then returns that same instance on later calls. The
 * interactor is fetched only at that first call, so the InteractorFactory has to be ready by then
 * rather than when this factory is constructed.
 */
package com.weltarix.wordwheel.factory;

import com.weltarix.wordwheel.factory.interfaces.InteractorFactory;
import com.weltarix.wordwheel.factory.interfaces.ProcessorFactory;
import com.weltarix.wordwheel.processor.AchievementProcessorImpl;
import com.weltarix.wordwheel.processor.interfaces.AchievementProcessor;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

/**
 * Concrete implementation of ProcessorFactory.
 */
public class ProcessorFactoryImpl implements ProcessorFactory {
    private AchievementProcessor mAchievementProcessor;

    private InteractorFactory mInteractorFactory;
    private AnalyticsWrapper mAnalyticsWrapper;

    /**
     * @param interactorFactory the InteractorFactory implementation.
     * @param analyticsWrapper the AnalyticsWrapper implementation.
     */
    public ProcessorFactoryImpl(InteractorFactory interactorFactory,
                                AnalyticsWrapper analyticsWrapper) {
        mInteractorFactory = interactorFactory;
        mAnalyticsWrapper = analyticsWrapper;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AchievementProcessor getAchievementProcessor() {
        // Caching gives one processor per factory; BehaviourFactoryImpl passes it into the game
        // behaviour.
        if (mAchievementProcessor == null) {
            mAchievementProcessor =
                    new AchievementProcessorImpl(mInteractorFactory.getAchievementsInteractor(),
                                                 mAnalyticsWrapper);
        }

        return mAchievementProcessor;
    }
}
