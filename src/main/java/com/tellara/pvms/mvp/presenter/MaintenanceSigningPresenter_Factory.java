/*
 * Supplies MaintenanceSigningPresenter instances to the injection graph. Each get call builds a
 * new presenter from the DataManager that the provider returns. It then lets the members injector
 * fill the presenter's injectable members. No instance is reused between calls, so each caller
 * gets its own presenter.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceSigningPresenter_Factory implements Factory<MaintenanceSigningPresenter> {
  private final MembersInjector<MaintenanceSigningPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MaintenanceSigningPresenter_Factory(
      MembersInjector<MaintenanceSigningPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MaintenanceSigningPresenter get() {
    MaintenanceSigningPresenter instance =
        new MaintenanceSigningPresenter(mDataManagerProvider.get());
    // Runs after construction, so member injection never sees a presenter without its DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MaintenanceSigningPresenter> create(
      MembersInjector<MaintenanceSigningPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MaintenanceSigningPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
