/*
 * Dagger factory that builds an AreaMapPresenter from a DataManager provider, then runs the
 * members injector on it.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AreaMapPresenter_Factory implements Factory<AreaMapPresenter> {

    /**
     * Runs any field or method injection after construction.
     */
    private final MembersInjector<AreaMapPresenter> membersInjector;
    /**
     * Queried on every get(), so each presenter receives whatever DataManager the provider returns
     * at that moment.
     */
    private final Provider<DataManager> dataManagerProvider;

    public AreaMapPresenter_Factory(MembersInjector<AreaMapPresenter> membersInjector,
                                    Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public AreaMapPresenter get() {

        // Constructor injection runs first and members injection second, so injected members are
        // set only after the constructor has stored the DataManager.
        AreaMapPresenter instance = new AreaMapPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;

    }

    /**
     * Static entry point that wraps both providers in a new factory; it holds no cached presenter.
     */
    public static Factory<AreaMapPresenter> create(MembersInjector<AreaMapPresenter> membersInjector,
                                                   Provider<DataManager> dataManagerProvider) {
        return new AreaMapPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
