/*
 * Supplies MaintenanceProcessPresenter instances to Dagger. get() asks the provider for a
 * DataManager, passes it to the constructor, runs the members injector on the new object and
 * returns it.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MaintenanceProcessPresenter_Factory implements Factory<MaintenanceProcessPresenter> {
    
    private final MembersInjector<MaintenanceProcessPresenter> membersInjector;
    
    private final Provider<DataManager> mDataManagerProvider;
    
    public MaintenanceProcessPresenter_Factory(MembersInjector<MaintenanceProcessPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }
    
    @Override
    public MaintenanceProcessPresenter get() {
        // Each get() creates a new presenter. Members are injected only after the constructor
        // returns.
        MaintenanceProcessPresenter instance = new MaintenanceProcessPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    /**
     * Static creator that keeps both dependencies and builds no presenter until get() is called.
     */
    public static Factory<MaintenanceProcessPresenter> create(MembersInjector<MaintenanceProcessPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        return new MaintenanceProcessPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
