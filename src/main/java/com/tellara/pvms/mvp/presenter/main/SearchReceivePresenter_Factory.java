/*
 * Dagger factory that creates a SearchReceivePresenter with the provided DataManager and then runs
 * member injection on it.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchReceivePresenter_Factory implements Factory<SearchReceivePresenter> {
  private final MembersInjector<SearchReceivePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SearchReceivePresenter_Factory(
      MembersInjector<SearchReceivePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SearchReceivePresenter get() {
    // Each get() returns a new presenter, with the DataManager taken from the provider at call
    // time.
    SearchReceivePresenter instance = new SearchReceivePresenter(mDataManagerProvider.get());
    // Injection of members happens after construction, so injected fields are unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wires the injector and provider into a new factory.
   */
  public static Factory<SearchReceivePresenter> create(
      MembersInjector<SearchReceivePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SearchReceivePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
