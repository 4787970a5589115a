/*
 * Dagger factory for MaintenanceDetailsPresenter. Each get() builds a new presenter around a
 * DataManager from the provider, then lets the members injector fill the injected members.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDetailsPresenter_Factory
    implements Factory<MaintenanceDetailsPresenter> {
  private final MembersInjector<MaintenanceDetailsPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MaintenanceDetailsPresenter_Factory(
      MembersInjector<MaintenanceDetailsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MaintenanceDetailsPresenter get() {
    MaintenanceDetailsPresenter instance = new MaintenanceDetailsPresenter(mDataManagerProvider.get());
    // Injection runs on the finished instance before it is returned, so callers always receive a
    // presenter whose injected members are already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the two arguments in a new factory.
   */
  public static Factory<MaintenanceDetailsPresenter> create(
      MembersInjector<MaintenanceDetailsPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MaintenanceDetailsPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
