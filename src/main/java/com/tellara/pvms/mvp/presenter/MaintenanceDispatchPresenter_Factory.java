/*
 * Produces MaintenanceDispatchPresenter instances for Dagger. get() gets a DataManager from the
 * provider, hands it to the constructor, runs the members injector on the result and returns it.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MaintenanceDispatchPresenter_Factory implements Factory<MaintenanceDispatchPresenter> {
    
    private final MembersInjector<MaintenanceDispatchPresenter> membersInjector;
    
    private final Provider<DataManager> mDataManagerProvider;
    
    public MaintenanceDispatchPresenter_Factory(MembersInjector<MaintenanceDispatchPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }
    
    @Override
    public MaintenanceDispatchPresenter get() {
        // Every call builds a separate presenter. Member injection happens after construction, so
        // injected fields are not yet set inside the constructor.
        MaintenanceDispatchPresenter instance = new MaintenanceDispatchPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    /**
     * Static creator that stores both dependencies; it builds no presenter by itself.
     */
    public static Factory<MaintenanceDispatchPresenter> create(MembersInjector<MaintenanceDispatchPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        return new MaintenanceDispatchPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
