/*
 * Dagger factory for UserPresenter that creates a fresh instance on each get(). The constructor
 * receives a DataManager from the provider, and the members injector then runs on the new object,
 * so field injection happens only after construction. create is a static shortcut for the
 * constructor.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new UserPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
