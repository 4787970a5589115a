/*
 * Supplies MaintenanceRepairPresenter instances to the injection graph. Each get call takes a
 * DataManager from the provider and passes it to the constructor. It then runs the members
 * injector on the new object before returning it. Nothing is cached, so every call yields a
 * separate presenter with its own subscriptions.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceRepairPresenter_Factory implements Factory<MaintenanceRepairPresenter> {
  private final MembersInjector<MaintenanceRepairPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MaintenanceRepairPresenter_Factory(
      MembersInjector<MaintenanceRepairPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MaintenanceRepairPresenter get() {
    MaintenanceRepairPresenter instance =
        new MaintenanceRepairPresenter(mDataManagerProvider.get());
    // Member injection runs only after the constructor has set the DataManager, so injected fields
    // land on a fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MaintenanceRepairPresenter> create(
      MembersInjector<MaintenanceRepairPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MaintenanceRepairPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
