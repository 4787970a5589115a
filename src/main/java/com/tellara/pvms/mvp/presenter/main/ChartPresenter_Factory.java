/*
 * Dagger factory that builds a new ChartPresenter on each get call. It takes a DataManager from
 * its provider for the constructor, then lets the members injector fill any injected fields or
 * methods before returning the instance.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartPresenter_Factory implements Factory<ChartPresenter> {
  private final MembersInjector<ChartPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ChartPresenter_Factory(
      MembersInjector<ChartPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ChartPresenter get() {
    ChartPresenter instance = new ChartPresenter(mDataManagerProvider.get());
    // Members injection must come after construction because it works on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut equal to calling the constructor with the same two arguments.
   */
  public static Factory<ChartPresenter> create(
      MembersInjector<ChartPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ChartPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
