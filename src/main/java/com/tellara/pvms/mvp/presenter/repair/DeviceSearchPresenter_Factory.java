/*
 * Dagger factory for DeviceSearchPresenter. Each get() constructs a new presenter with a
 * DataManager from the provider and then applies the members injector to it.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSearchPresenter_Factory
    implements Factory<DeviceSearchPresenter> {
  private final MembersInjector<DeviceSearchPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public DeviceSearchPresenter_Factory(
      MembersInjector<DeviceSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public DeviceSearchPresenter get() {
    DeviceSearchPresenter instance = new DeviceSearchPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps both arguments in a new factory; no presenter is created until
   * get() is called.
   */
  public static Factory<DeviceSearchPresenter> create(
      MembersInjector<DeviceSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new DeviceSearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
