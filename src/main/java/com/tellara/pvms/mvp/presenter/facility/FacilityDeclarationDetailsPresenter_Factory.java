/*
 * Builds FacilityDeclarationDetailsPresenter instances for Dagger. get() takes a DataManager from
 * the provider, runs the constructor with it, and then lets the members injector fill any
 * injectable members. The factory keeps no instance, so every get() returns a new presenter.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityDeclarationDetailsPresenter_Factory
    implements Factory<FacilityDeclarationDetailsPresenter> {
  private final MembersInjector<FacilityDeclarationDetailsPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FacilityDeclarationDetailsPresenter_Factory(
      MembersInjector<FacilityDeclarationDetailsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FacilityDeclarationDetailsPresenter get() {
    FacilityDeclarationDetailsPresenter instance =
        new FacilityDeclarationDetailsPresenter(mDataManagerProvider.get());
    // Member injection runs only after the constructor has finished and stored the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FacilityDeclarationDetailsPresenter> create(
      MembersInjector<FacilityDeclarationDetailsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FacilityDeclarationDetailsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
