/*
 * Builds DeviceChangePresenter instances for Dagger. get() takes a DataManager from
 * dataManagerProvider, passes it to the constructor, and lets membersInjector inject the remaining
 * members before returning the object. Each get() call yields a new presenter, and create() is a
 * static shorthand for the constructor.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceChangePresenter_Factory implements Factory<DeviceChangePresenter> {
  private final MembersInjector<DeviceChangePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DeviceChangePresenter_Factory(
      MembersInjector<DeviceChangePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeviceChangePresenter get() {
    DeviceChangePresenter instance = new DeviceChangePresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeviceChangePresenter> create(
      MembersInjector<DeviceChangePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DeviceChangePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
