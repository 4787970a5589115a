/*
 * Dagger factory for FacilityConstructionPresenter. Each get call creates a new presenter from the
 * DataManager that dataManagerProvider supplies, then has the members injector complete it before
 * returning it. The static create method returns a factory built from the same injector and
 * provider.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityConstructionPresenter_Factory implements Factory<FacilityConstructionPresenter> {

    private final MembersInjector<FacilityConstructionPresenter> membersInjector;
    private final Provider<DataManager> dataManagerProvider;

    public FacilityConstructionPresenter_Factory(
            MembersInjector<FacilityConstructionPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        this.membersInjector = membersInjector;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FacilityConstructionPresenter get() {
        // Constructor injection happens first; member injection then runs on the finished
        // instance, so nothing is shared between presenters from separate get calls.
        FacilityConstructionPresenter instance = new FacilityConstructionPresenter(dataManagerProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<FacilityConstructionPresenter> create(
            MembersInjector<FacilityConstructionPresenter> membersInjector,
            Provider<DataManager> dataManagerProvider) {
        return new FacilityConstructionPresenter_Factory(membersInjector, dataManagerProvider);
    }
}
