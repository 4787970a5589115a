/*
 * Supplies DeviceOtherConPresenter instances. Each get() builds a new presenter with a DataManager
 * taken from the provider, then runs the members injector on it, so constructor injection always
 * happens before member injection.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceOtherConPresenter_Factory implements Factory<DeviceOtherConPresenter> {
  private final MembersInjector<DeviceOtherConPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DeviceOtherConPresenter_Factory(
      MembersInjector<DeviceOtherConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeviceOtherConPresenter get() {
    DeviceOtherConPresenter instance = new DeviceOtherConPresenter(dataManagerProvider.get());
    // Member injection needs a finished instance, so it can only run after the constructor
    // returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeviceOtherConPresenter> create(
      MembersInjector<DeviceOtherConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DeviceOtherConPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
