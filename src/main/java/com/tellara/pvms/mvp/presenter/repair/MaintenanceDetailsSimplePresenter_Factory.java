/*
 * Builds a MaintenanceDetailsSimplePresenter for the injection graph. get() takes a DataManager
 * from its provider, passes it to the constructor, then runs the members injector on the new
 * object before returning it, so constructor injection always comes before field or method
 * injection. The static create method only wraps the two arguments in a new factory.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDetailsSimplePresenter_Factory
    implements Factory<MaintenanceDetailsSimplePresenter> {
  private final MembersInjector<MaintenanceDetailsSimplePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MaintenanceDetailsSimplePresenter_Factory(
      MembersInjector<MaintenanceDetailsSimplePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MaintenanceDetailsSimplePresenter get() {
    MaintenanceDetailsSimplePresenter instance =
        new MaintenanceDetailsSimplePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MaintenanceDetailsSimplePresenter> create(
      MembersInjector<MaintenanceDetailsSimplePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MaintenanceDetailsSimplePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
