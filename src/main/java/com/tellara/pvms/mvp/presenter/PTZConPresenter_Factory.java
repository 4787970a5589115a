/*
 * Dagger Factory that creates a new PTZConPresenter on each get(). It passes the DataManager from
 * its provider to the constructor and then runs member injection on the result.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PTZConPresenter_Factory implements Factory<PTZConPresenter> {
  private final MembersInjector<PTZConPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PTZConPresenter_Factory(
      MembersInjector<PTZConPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PTZConPresenter get() {
    // The provider is queried on each call, so each presenter receives whatever DataManager the
    // provider returns at that moment.
    PTZConPresenter instance = new PTZConPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PTZConPresenter> create(
      MembersInjector<PTZConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PTZConPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
