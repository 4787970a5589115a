/*
 * Supplies DevicePreConPresenter instances. get() constructs a new presenter from the provider's
 * DataManager and then runs the members injector on that same instance.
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
public final class DevicePreConPresenter_Factory implements Factory<DevicePreConPresenter> {
  private final MembersInjector<DevicePreConPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public DevicePreConPresenter_Factory(
      MembersInjector<DevicePreConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DevicePreConPresenter get() {
    DevicePreConPresenter instance = new DevicePreConPresenter(dataManagerProvider.get());
    // This runs after construction because it injects into the already built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DevicePreConPresenter> create(
      MembersInjector<DevicePreConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new DevicePreConPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
