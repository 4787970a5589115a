/*
 * Dagger Factory that builds a new NewSearchPresenter on each get(). It passes the DataManager
 * from its provider to the constructor, then lets the MembersInjector fill any injectable members
 * on the new instance.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewSearchPresenter_Factory implements Factory<NewSearchPresenter> {
  private final MembersInjector<NewSearchPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public NewSearchPresenter_Factory(
      MembersInjector<NewSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public NewSearchPresenter get() {
    // Constructor injection runs before member injection, so members injected here are not yet set
    // while the constructor runs.
    NewSearchPresenter instance = new NewSearchPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that is equivalent to calling the constructor with the same injector and
   * provider.
   */
  public static Factory<NewSearchPresenter> create(
      MembersInjector<NewSearchPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new NewSearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
