/*
 * Dagger factory for AddFlagPresenter. Each get call builds a new presenter from the provider's
 * DataManager, then applies member injection to that instance before returning it. The static
 * create method simply wraps the constructor.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFlagPresenter_Factory implements Factory<AddFlagPresenter> {

    private final MembersInjector<AddFlagPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public AddFlagPresenter_Factory(MembersInjector<AddFlagPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public AddFlagPresenter get() {
        AddFlagPresenter instance = new AddFlagPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<AddFlagPresenter> create(
            MembersInjector<AddFlagPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new AddFlagPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
