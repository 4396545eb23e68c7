/*
 * Lazily builds one instance of each screen behaviour and hands that same instance back on every
 * later call. Each behaviour is wired from interactors fetched from the InteractorFactory and the
 * shared AnalyticsWrapper; the game behaviour also takes the achievement processor from the
 * ProcessorFactory. Interactors are requested only when a behaviour is first built, so
 * constructing this factory does nothing beyond storing its three collaborators, and a behaviour
 * keeps the interactors it received on that first call.
 */
package com.weltarix.wordwheel.factory;

import com.weltarix.wordwheel.behaviour.AboutBehaviourImpl;
import com.weltarix.wordwheel.behaviour.AchievementsBehaviourImpl;
import com.weltarix.wordwheel.behaviour.GameBehaviourImpl;
import com.weltarix.wordwheel.behaviour.SeasonalBehaviourImpl;
import com.weltarix.wordwheel.behaviour.StatisticsBehaviourImpl;
import com.weltarix.wordwheel.behaviour.WelcomeBehaviourImpl;
import com.weltarix.wordwheel.behaviour.interfaces.AboutBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.AchievementsBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.GameBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.SeasonalBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.StatisticsBehaviour;
import com.weltarix.wordwheel.behaviour.interfaces.WelcomeBehaviour;
import com.weltarix.wordwheel.factory.interfaces.BehaviourFactory;
import com.weltarix.wordwheel.factory.interfaces.InteractorFactory;
import com.weltarix.wordwheel.factory.interfaces.ProcessorFactory;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;

/**
 * Concrete implementation of BehaviourFactory.
 */
public class BehaviourFactoryImpl implements BehaviourFactory {
    /**
     * Cached behaviours, each null until its getter's first call; nothing here resets them, so
     * each lives as long as the factory.
     */
    private WelcomeBehaviour mWelcomeBehaviour;
    private GameBehaviour mGameBehaviour;
    private AchievementsBehaviour mAchievementsBehaviour;
    private StatisticsBehaviour mStatisticsBehaviour;
    private SeasonalBehaviour mSeasonalBehaviour;
    private AboutBehaviour mAboutBehaviour;

    /**
     * Sources of the collaborators; they are read only when a behaviour is first built, never in
     * the constructor.
     */
    private InteractorFactory mInteractorFactory;
    private ProcessorFactory mProcessorFactory;
    private AnalyticsWrapper mAnalyticsWrapper;

    /**
     * @param interactorFactory the InteractorFactory implementation.
     * @param processorFactory the ProcessorFactory implementation.
     * @param analyticsWrapper the AnalyticsWrapper implementation.
     */
    public BehaviourFactoryImpl(InteractorFactory interactorFactory,
                                ProcessorFactory processorFactory,
                                AnalyticsWrapper analyticsWrapper) {
        mInteractorFactory = interactorFactory;
        mProcessorFactory = processorFactory;
        mAnalyticsWrapper = analyticsWrapper;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WelcomeBehaviour getWelcomeBehaviour() {
        // The null check gives lazy creation: the first call builds the behaviour, later calls
        // skip this block and return the cached object.
        if (mWelcomeBehaviour == null) {
            mWelcomeBehaviour = new WelcomeBehaviourImpl(mInteractorFactory.getWelcomeInteractor(),
                    mAnalyticsWrapper);
        }

        return mWelcomeBehaviour;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GameBehaviour getGameBehaviour() {
        if (mGameBehaviour == null) {
            // The game behaviour draws on the most collaborators: four interactors plus the
            // achievement processor. When the ProcessorFactory was built on the same
            // InteractorFactoryImpl, the processor and this behaviour hold the same cached
            // achievements interactor.
            mGameBehaviour = new GameBehaviourImpl(mInteractorFactory.getGameInteractor(),
                    mInteractorFactory.getSeasonalTypeInteractor(),
                    mInteractorFactory.getStatisticsInteractor(),
                    mInteractorFactory.getAchievementsInteractor(),
                    mProcessorFactory.getAchievementProcessor(),
                    mAnalyticsWrapper);
        }

        return mGameBehaviour;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AchievementsBehaviour getAchievementsBehaviour() {
        if (mAchievementsBehaviour == null) {
            // The statistics interactor is passed alongside the achievements one, so this
            // behaviour reads from both.
            mAchievementsBehaviour = new AchievementsBehaviourImpl(
                    mInteractorFactory.getAchievementsInteractor(),
                    mInteractorFactory.getStatisticsInteractor(),
                    mAnalyticsWrapper);
        }

        return mAchievementsBehaviour;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StatisticsBehaviour getStatisticsBehaviour() {
        if (mStatisticsBehaviour == null) {
            mStatisticsBehaviour = new StatisticsBehaviourImpl(
                    mInteractorFactory.getStatisticsInteractor(),
                    mAnalyticsWrapper);
        }

        return mStatisticsBehaviour;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SeasonalBehaviour getSeasonalBehaviour() {
        if (mSeasonalBehaviour == null) {
            mSeasonalBehaviour = new SeasonalBehaviourImpl(
                    mInteractorFactory.getSeasonalTypeInteractor(),
                    mAnalyticsWrapper);
        }

        return mSeasonalBehaviour;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AboutBehaviour getAboutBehaviour() {
        if (mAboutBehaviour == null) {
            // Takes the analytics interactor, which InteractorFactoryImpl builds from a Context
            // rather than from DAOs.
            mAboutBehaviour = new AboutBehaviourImpl(
                    mInteractorFactory.getAnalyticsInteractor(),
                    mAnalyticsWrapper);
        }

        return mAboutBehaviour;
    }
}
