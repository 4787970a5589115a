/*
 * Dagger factory for HomePresenter. Each get call constructs a new presenter from the provider's
 * DataManager, then runs members injection before returning it.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public HomePresenter get() {
    HomePresenter instance = new HomePresenter(mDataManagerProvider.get());
    // Injection needs the finished instance, so it runs after the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut equal to the constructor with the same two arguments.
   */
  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new HomePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
