/*
 * Creates RepairSearchDevicePresenter objects for dependency injection. get() obtains a
 * DataManager from the provider, builds the presenter with it, then lets the members injector fill
 * injected fields or methods before returning it. Member injection runs second because it works on
 * the finished object. The static create method wraps the given injector and provider in a new
 * factory.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairSearchDevicePresenter_Factory
    implements Factory<RepairSearchDevicePresenter> {
  private final MembersInjector<RepairSearchDevicePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RepairSearchDevicePresenter_Factory(
      MembersInjector<RepairSearchDevicePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RepairSearchDevicePresenter get() {
    RepairSearchDevicePresenter instance =
        new RepairSearchDevicePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairSearchDevicePresenter> create(
      MembersInjector<RepairSearchDevicePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RepairSearchDevicePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
