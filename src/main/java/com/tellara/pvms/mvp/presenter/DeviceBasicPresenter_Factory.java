/*
 * Creates DeviceBasicPresenter instances for injection. Each get() builds a new presenter around
 * the DataManager the provider supplies, then runs the members injector on it. create is a static
 * shortcut to the constructor.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceBasicPresenter_Factory
    implements Factory<DeviceBasicPresenter> {
  private final MembersInjector<DeviceBasicPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DeviceBasicPresenter_Factory(
      MembersInjector<DeviceBasicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeviceBasicPresenter get() {
    DeviceBasicPresenter instance = new DeviceBasicPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor has received its DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeviceBasicPresenter> create(
      MembersInjector<DeviceBasicPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DeviceBasicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
