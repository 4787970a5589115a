/*
 * Supplies WorkDetailPresenter instances to Dagger. Each get() calls the constructor with a
 * DataManager taken from the provider and then applies the members injector to the new object.
 * Instances are never reused, and the static create method just wraps the constructor.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkDetailPresenter_Factory implements Factory<WorkDetailPresenter> {
  private final MembersInjector<WorkDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WorkDetailPresenter_Factory(
      MembersInjector<WorkDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WorkDetailPresenter get() {
    // The constructor runs first, and the members injector runs afterwards on the finished object.
    WorkDetailPresenter instance = new WorkDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkDetailPresenter> create(
      MembersInjector<WorkDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WorkDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
