/*
 * Dagger Factory that creates a new PingPresenter on each get(). It passes the DataManager from
 * its provider to the constructor and then runs member injection on the instance.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PingPresenter_Factory implements Factory<PingPresenter> {
  private final MembersInjector<PingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PingPresenter_Factory(
      MembersInjector<PingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PingPresenter get() {
    // Constructor first, then injectMembers, so member-injected fields are only set after
    // construction finishes.
    PingPresenter instance = new PingPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PingPresenter> create(
      MembersInjector<PingPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new PingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
