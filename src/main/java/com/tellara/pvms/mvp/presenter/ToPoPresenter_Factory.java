/*
 * Dagger factory building a new ToPoPresenter on each get(). It passes the provided DataManager to
 * the constructor and then hands the instance to the members injector.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToPoPresenter_Factory implements Factory<ToPoPresenter> {
  private final MembersInjector<ToPoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ToPoPresenter_Factory(
      MembersInjector<ToPoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Returns a distinct instance on every call; this factory caches nothing.
   */
  @Override
  public ToPoPresenter get() {
    ToPoPresenter instance = new ToPoPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static wrapper around the constructor.
   */
  public static Factory<ToPoPresenter> create(
      MembersInjector<ToPoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ToPoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
