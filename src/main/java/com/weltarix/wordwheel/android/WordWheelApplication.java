/*
 * Builds the app's shared object graph once when the process starts. It opens a Realm database
 * with a fixed schema version and migration and wraps it. It then creates the factories in
 * dependency order, and each init method reads fields set by the earlier ones. The DAO factory
 * needs the Realm wrapper, the interactor factory needs the DAO factory, analytics needs the
 * interactor factory, and the processor and behaviour factories need the interactors and
 * analytics. Only the behaviour and adapter factories are exposed through getters.
 */
package com.weltarix.wordwheel.android;

import android.app.Application;

import com.weltarix.wordwheel.factory.AdapterFactoryImpl;
import com.weltarix.wordwheel.factory.BehaviourFactoryImpl;
import com.weltarix.wordwheel.factory.DaoFactoryImpl;
import com.weltarix.wordwheel.factory.InteractorFactoryImpl;
import com.weltarix.wordwheel.factory.ProcessorFactoryImpl;
import com.weltarix.wordwheel.factory.interfaces.AdapterFactory;
import com.weltarix.wordwheel.factory.interfaces.BehaviourFactory;
import com.weltarix.wordwheel.factory.interfaces.DaoFactory;
import com.weltarix.wordwheel.factory.interfaces.InteractorFactory;
import com.weltarix.wordwheel.factory.interfaces.ProcessorFactory;
import com.weltarix.wordwheel.interactor.interfaces.AnalyticsInteractor;
import com.weltarix.wordwheel.util.Migration;
import com.weltarix.wordwheel.wrappers.AnalyticsWrapper;
import com.weltarix.wordwheel.wrappers.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public class WordWheelApplication extends Application {

    /**
     * Schema version passed to Realm; raising it makes Realm run the Migration when it opens a
     * database stored with a lower version.
     */
    private static final long DB_SCHEMA_VERSION = 1;

    private BehaviourFactory mBehaviourFactory;
    private AdapterFactory mAdapterFactory;
    private DaoFactory mDaoFactory;
    private InteractorFactory mInteractorFactory;
    private ProcessorFactory mProcessorFactory;
    private RealmWrapper mRealmWrapper;
    private AnalyticsWrapper mAnalyticsWrapper;

    @Override
    public void onCreate() {
        // Order matters because each init reads fields assigned above it; for example, calling
        // initInteractorFactory before initDaoFactory would hand it a null DAO factory.
        mRealmWrapper = initRealmWrapper();
        mDaoFactory = initDaoFactory();
        mInteractorFactory = initInteractorFactory();
        mAnalyticsWrapper = initAnalytics();
        mProcessorFactory = initProcessorFactory();
        mAdapterFactory = initAdapterFactory();
        mBehaviourFactory = initBehaviourFactory();

        super.onCreate();
    }

    public BehaviourFactory getBehaviourFactory() {
        return mBehaviourFactory;
    }

    public AdapterFactory getAdapterFactory() {
        return mAdapterFactory;
    }

    /**
     * Protected, so a subclass may override it; it runs first because the DAO factory is built
     * from its result.
     */
    protected RealmWrapper initRealmWrapper() {
        RealmConfiguration realmConfig = new RealmConfiguration.Builder(this)
                .schemaVersion(DB_SCHEMA_VERSION)
                .migration(new Migration())
                .build();
        // Opens the database with this configuration, creating it if needed; the wrapper keeps
        // this single instance for the DAO factory.
        Realm realm = Realm.getInstance(realmConfig);
        return new RealmWrapper(realm);
    }

    protected DaoFactory initDaoFactory() {
        return new DaoFactoryImpl(getApplicationContext(), mRealmWrapper);
    }

    protected InteractorFactory initInteractorFactory() {
        return new InteractorFactoryImpl(mDaoFactory, getApplicationContext());
    }

    protected ProcessorFactory initProcessorFactory() {
        return new ProcessorFactoryImpl(mInteractorFactory, mAnalyticsWrapper);
    }

    protected AdapterFactory initAdapterFactory() {
        return new AdapterFactoryImpl(getApplicationContext());
    }

    protected BehaviourFactory initBehaviourFactory() {
        return new BehaviourFactoryImpl(mInteractorFactory, mProcessorFactory, mAnalyticsWrapper);
    }

    /**
     * Takes the analytics interactor from the interactor factory, so it must run after
     * initInteractorFactory and before the processor and behaviour factories, which receive the
     * wrapper.
     */
    public AnalyticsWrapper initAnalytics() {
        AnalyticsInteractor analyticsInteractor = mInteractorFactory.getAnalyticsInteractor();
        if (analyticsInteractor.isOptedIn()) {

        }
        return new AnalyticsWrapper(analyticsInteractor);
    }
}
