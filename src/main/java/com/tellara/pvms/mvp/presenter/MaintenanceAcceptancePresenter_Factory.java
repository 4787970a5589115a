/*
 * Builds MaintenanceAcceptancePresenter instances for Dagger. get() takes a DataManager from the
 * provider, passes it to the @Inject constructor, then runs the members injector on the new object
 * before returning it.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MaintenanceAcceptancePresenter_Factory implements Factory<MaintenanceAcceptancePresenter> {
    
    private final MembersInjector<MaintenanceAcceptancePresenter> membersInjector;
    
    private final Provider<DataManager> mDataManagerProvider;
    
    public MaintenanceAcceptancePresenter_Factory(MembersInjector<MaintenanceAcceptancePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }
    
    @Override
    public MaintenanceAcceptancePresenter get() {
        // Each call returns a new presenter. Members are injected only after construction, so the
        // constructor cannot rely on injected fields.
        MaintenanceAcceptancePresenter instance = new MaintenanceAcceptancePresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    /**
     * Static entry point that wraps the two dependencies in a new factory without creating a
     * presenter yet.
     */
    public static Factory<MaintenanceAcceptancePresenter> create(MembersInjector<MaintenanceAcceptancePresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        return new MaintenanceAcceptancePresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
