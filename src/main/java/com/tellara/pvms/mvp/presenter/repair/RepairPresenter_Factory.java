/*
 * Supplies RepairPresenter instances to the injection graph. get() takes a DataManager from the
 * provider, builds the presenter with it and applies member injection before returning, so each
 * call makes a new presenter. The static create method just wraps the two given arguments in a new
 * factory.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairPresenter_Factory implements Factory<RepairPresenter> {
  private final MembersInjector<RepairPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RepairPresenter_Factory(
      MembersInjector<RepairPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RepairPresenter get() {
    RepairPresenter instance = new RepairPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RepairPresenter> create(
      MembersInjector<RepairPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RepairPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
