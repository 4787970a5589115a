/*
 * Creates MaintenanceInspectPresenter objects for Dagger. get() retrieves a DataManager,
 * constructs the presenter with it, applies member injection and then returns the new instance.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MaintenanceInspectPresenter_Factory implements Factory<MaintenanceInspectPresenter> {
    
    private final MembersInjector<MaintenanceInspectPresenter> membersInjector;
    
    private final Provider<DataManager> mDataManagerProvider;
    
    public MaintenanceInspectPresenter_Factory(MembersInjector<MaintenanceInspectPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }
    
    @Override
    public MaintenanceInspectPresenter get() {
        // A separate presenter comes from each call. Injected members are set only after the
        // constructor returns.
        MaintenanceInspectPresenter instance = new MaintenanceInspectPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    /**
     * Builds the factory from its two dependencies without creating any presenter.
     */
    public static Factory<MaintenanceInspectPresenter> create(MembersInjector<MaintenanceInspectPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        return new MaintenanceInspectPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
