/*
 * Supplies WorkPresenter instances to Dagger. get() builds a new one from the DataManager provider
 * on every call and then runs the members injector on it. create is a static wrapper around the
 * constructor.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPresenter_Factory implements Factory<WorkPresenter> {
  private final MembersInjector<WorkPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WorkPresenter_Factory(
      MembersInjector<WorkPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WorkPresenter get() {
    // The order is constructor injection first, then member injection on the finished object.
    WorkPresenter instance = new WorkPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkPresenter> create(
      MembersInjector<WorkPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WorkPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
