/*
 * Dagger factory for DeviceExceptionListPresenter. get() constructs a presenter around the
 * DataManager from dataManagerProvider, applies membersInjector to it and returns it, so every
 * call produces a fresh injected instance. The static create() only wraps the constructor and
 * takes the same two collaborators.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceExceptionListPresenter_Factory implements Factory<DeviceExceptionListPresenter> {
  private final MembersInjector<DeviceExceptionListPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public DeviceExceptionListPresenter_Factory(
      MembersInjector<DeviceExceptionListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeviceExceptionListPresenter get() {
    DeviceExceptionListPresenter instance = new DeviceExceptionListPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeviceExceptionListPresenter> create(
      MembersInjector<DeviceExceptionListPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DeviceExceptionListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
