/*
 * Provides FacilityMapPresenter instances to Dagger. get() pulls a DataManager from the provider,
 * constructs the presenter with it, and then applies member injection. Nothing is cached, so each
 * call yields a separate presenter.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityMapPresenter_Factory implements Factory<FacilityMapPresenter> {
  private final MembersInjector<FacilityMapPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FacilityMapPresenter_Factory(
      MembersInjector<FacilityMapPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FacilityMapPresenter get() {
    FacilityMapPresenter instance = new FacilityMapPresenter(mDataManagerProvider.get());
    // Member injection is applied only after the constructor has stored the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FacilityMapPresenter> create(
      MembersInjector<FacilityMapPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FacilityMapPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
