/*
 * Dagger factory for FacilityConstructionDetailsPresenter. Every get call constructs a new
 * presenter with the DataManager from its provider, then passes the instance to the members
 * injector so any injected members are filled before it is returned. create builds a factory from
 * the same two inputs.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityConstructionDetailsPresenter_Factory implements Factory<FacilityConstructionDetailsPresenter> {

    private final MembersInjector<FacilityConstructionDetailsPresenter> membersInjector;
    private final Provider<DataManager> mDataManagerProvider;

    public FacilityConstructionDetailsPresenter_Factory(
            MembersInjector<FacilityConstructionDetailsPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public FacilityConstructionDetailsPresenter get() {
        // The provider is asked for a DataManager on each get, so a fresh presenter receives
        // whatever instance that provider returns.
        FacilityConstructionDetailsPresenter instance =
                new FacilityConstructionDetailsPresenter(mDataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FacilityConstructionDetailsPresenter> create(
            MembersInjector<FacilityConstructionDetailsPresenter> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new FacilityConstructionDetailsPresenter_Factory(membersInjector, mDataManagerProvider);
    }
}
