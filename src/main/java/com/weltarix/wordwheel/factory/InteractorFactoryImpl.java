/*
 * Lazily creates and caches one instance of each interactor, assembling it from DAOs obtained from
 * the DaoFactory. With DaoFactoryImpl, which caches its DAOs, interactors asking for the same DAO
 * type share one object; the stored game DAO, for example, is shared by the welcome, game and
 * seasonal type interactors. The analytics interactor is built from the Context alone. Since
 * BehaviourFactoryImpl and ProcessorFactoryImpl both pull interactors from here, an interactor
 * that both request is the same cached object.
 */
package com.weltarix.wordwheel.factory;

import android.content.Context;

import com.weltarix.wordwheel.factory.interfaces.DaoFactory;
import com.weltarix.wordwheel.factory.interfaces.InteractorFactory;
import com.weltarix.wordwheel.interactor.AchievementsInteractorImpl;
import com.weltarix.wordwheel.interactor.AnalyticsInteractorImpl;
import com.weltarix.wordwheel.interactor.GameInteractorImpl;
import com.weltarix.wordwheel.interactor.SeasonalTypeInteractorImpl;
import com.weltarix.wordwheel.interactor.StatisticsInteractorImpl;
import com.weltarix.wordwheel.interactor.WelcomeInteractorImpl;
import com.weltarix.wordwheel.interactor.interfaces.AchievementsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.AnalyticsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.GameInteractor;
import com.weltarix.wordwheel.interactor.interfaces.SeasonalTypeInteractor;
import com.weltarix.wordwheel.interactor.interfaces.StatisticsInteractor;
import com.weltarix.wordwheel.interactor.interfaces.WelcomeInteractor;

import java.util.Random;

/**
 * Concrete implementation of InteractorFactory.
 */
public class InteractorFactoryImpl implements InteractorFactory {
    /**
     * Cached interactors, each null until its getter first runs and reused afterwards.
     */
    private WelcomeInteractor mWelcomeInteractor;
    private GameInteractor mGameInteractor;
    private StatisticsInteractor mStatisticsInteractor;
    private AnalyticsInteractor mAnalyticsInteractor;
    private AchievementsInteractor mAchievementsInteractor;
    private SeasonalTypeInteractor mSeasonalTypeInteractor;

    private DaoFactory mDaoFactory;
    private Context mContext;

    /**
     * Stores collaborators only; no DAO is touched until an interactor is requested.
     */
    public InteractorFactoryImpl(DaoFactory daoFactory, Context context) {
        mDaoFactory = daoFactory;
        mContext = context;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WelcomeInteractor getWelcomeInteractor() {
        if (mWelcomeInteractor == null) {
            // Four DAOs are fetched here, so the first welcome request may also create each of
            // them inside a caching DaoFactory.
            mWelcomeInteractor = new WelcomeInteractorImpl(mDaoFactory.getPopulationDao(),
                                                           mDaoFactory.getWordDao(),
                                                           mDaoFactory.getSeasonalTypeDao(),
                                                           mDaoFactory.getStoredGameDao());
        }

        return mWelcomeInteractor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public GameInteractor getGameInteractor() {
        if (mGameInteractor == null) {
            // The Random is created once, together with the cached game interactor, so later
            // getGameInteractor calls keep the same random source.
            mGameInteractor = new GameInteractorImpl(mDaoFactory.getWordDao(), mDaoFactory.getStatisticsDao(),
                                                     mDaoFactory.getStoredGameDao(),
                                                     mDaoFactory.getAchievementsDao(),
                                                     new Random());
        }

        return mGameInteractor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public StatisticsInteractor getStatisticsInteractor() {
        if (mStatisticsInteractor == null) {
            mStatisticsInteractor = new StatisticsInteractorImpl(mDaoFactory.getStatisticsDao());
        }

        return mStatisticsInteractor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AnalyticsInteractor getAnalyticsInteractor() {
        if (mAnalyticsInteractor == null) {
            mAnalyticsInteractor = new AnalyticsInteractorImpl(mContext);
        }

        return mAnalyticsInteractor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SeasonalTypeInteractor getSeasonalTypeInteractor() {
        if (mSeasonalTypeInteractor == null) {
            // Shares the seasonal type and stored game DAOs with the welcome interactor when the
            // DAO factory caches them.
            mSeasonalTypeInteractor = new SeasonalTypeInteractorImpl(
                    mDaoFactory.getSeasonalTypeDao(),
                    mDaoFactory.getStoredGameDao()
            );
        }

        return mSeasonalTypeInteractor;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public AchievementsInteractor getAchievementsInteractor() {
        if (mAchievementsInteractor == null) {
            mAchievementsInteractor =
                    new AchievementsInteractorImpl(mDaoFactory.getAchievementsDao());
        }

        return mAchievementsInteractor;
    }
}
