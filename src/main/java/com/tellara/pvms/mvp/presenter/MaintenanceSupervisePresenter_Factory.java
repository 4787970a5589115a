/*
 * Supplies MaintenanceSupervisePresenter instances to the injection graph. On each get it
 * constructs a presenter with a DataManager taken from the provider. It then runs the members
 * injector on that presenter and returns it. A new presenter is created for every call, and no
 * instance is shared.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceSupervisePresenter_Factory implements Factory<MaintenanceSupervisePresenter> {
  private final MembersInjector<MaintenanceSupervisePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MaintenanceSupervisePresenter_Factory(
      MembersInjector<MaintenanceSupervisePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MaintenanceSupervisePresenter get() {
    MaintenanceSupervisePresenter instance =
        new MaintenanceSupervisePresenter(mDataManagerProvider.get());
    // The injector runs after the constructor, so any injected members are set on an object whose
    // DataManager is already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MaintenanceSupervisePresenter> create(
      MembersInjector<MaintenanceSupervisePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MaintenanceSupervisePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
