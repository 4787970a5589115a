/*
 * Supplies WorkPresenter1 instances to Dagger. Each get() constructs a presenter with the
 * DataManager from the provider and then runs the members injector on it. create is a static
 * wrapper around the constructor.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkPresenter1_Factory implements Factory<WorkPresenter1> {
  private final MembersInjector<WorkPresenter1> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public WorkPresenter1_Factory(
      MembersInjector<WorkPresenter1> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public WorkPresenter1 get() {
    // Every call builds a new instance, so each presenter adds its own RxBus subscription once a
    // view is attached.
    WorkPresenter1 instance = new WorkPresenter1(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkPresenter1> create(
      MembersInjector<WorkPresenter1> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new WorkPresenter1_Factory(membersInjector, mDataManagerProvider);
  }
}
