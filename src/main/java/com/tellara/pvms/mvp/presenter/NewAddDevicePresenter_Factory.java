/*
 * Supplies NewAddDevicePresenter instances to the injection graph. Each get call constructs a
 * presenter with a DataManager from the provider, runs the members injector on it and returns it.
 * Nothing is cached, so every call creates a fresh presenter.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewAddDevicePresenter_Factory implements Factory<NewAddDevicePresenter> {
  private final MembersInjector<NewAddDevicePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public NewAddDevicePresenter_Factory(
      MembersInjector<NewAddDevicePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NewAddDevicePresenter get() {
    NewAddDevicePresenter instance = new NewAddDevicePresenter(dataManagerProvider.get());
    // Runs after the constructor, so member injection always acts on a presenter that already
    // holds its DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewAddDevicePresenter> create(
      MembersInjector<NewAddDevicePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new NewAddDevicePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
