/*
 * Dagger Factory for NetworkSettingPresenter. Each get() call takes a DataManager from the
 * provider, constructs a new presenter with it, applies members injection and returns the result.
 * Callers that need one shared presenter must scope or cache it elsewhere, and create is a static
 * shorthand for the constructor.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSettingPresenter_Factory implements Factory<NetworkSettingPresenter> {
  private final MembersInjector<NetworkSettingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public NetworkSettingPresenter_Factory(
      MembersInjector<NetworkSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NetworkSettingPresenter get() {
    // The provider is queried on every call, so whether presenters share one DataManager depends
    // on that provider.
    NetworkSettingPresenter instance =
        new NetworkSettingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetworkSettingPresenter> create(
      MembersInjector<NetworkSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new NetworkSettingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
