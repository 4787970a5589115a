/*
 * Supplies FacilityDeclarePresenter to Dagger. Each get() builds a presenter from a DataManager
 * taken from the provider at that moment, then runs member injection on it. No instance is cached
 * here, so every get() returns a new presenter.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityDeclarePresenter_Factory implements Factory<FacilityDeclarePresenter> {
  private final MembersInjector<FacilityDeclarePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FacilityDeclarePresenter_Factory(
      MembersInjector<FacilityDeclarePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FacilityDeclarePresenter get() {
    FacilityDeclarePresenter instance = new FacilityDeclarePresenter(dataManagerProvider.get());
    // Runs after the constructor, so members are injected into a presenter that already holds its
    // DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FacilityDeclarePresenter> create(
      MembersInjector<FacilityDeclarePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FacilityDeclarePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
