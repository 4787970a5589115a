/*
 * Supplies MaintenanceConfirmPresenter objects to Dagger. get() pulls a DataManager from its
 * provider, constructs the presenter with it, applies members injection and then returns the
 * instance.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MaintenanceConfirmPresenter_Factory implements Factory<MaintenanceConfirmPresenter> {
    
    private final MembersInjector<MaintenanceConfirmPresenter> membersInjector;
    
    private final Provider<DataManager> mDataManagerProvider;
    
    public MaintenanceConfirmPresenter_Factory(MembersInjector<MaintenanceConfirmPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }
    
    @Override
    public MaintenanceConfirmPresenter get() {
        // A new instance is created on every get(). Injection of members follows construction, so
        // the constructor sees only the DataManager argument.
        MaintenanceConfirmPresenter instance = new MaintenanceConfirmPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
    
    /**
     * Creates the factory from the two dependencies; no presenter exists until get() is called.
     */
    public static Factory<MaintenanceConfirmPresenter> create(MembersInjector<MaintenanceConfirmPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        return new MaintenanceConfirmPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
