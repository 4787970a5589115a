/*
 * Dagger factory for InspectCheckSearchPresenter: get() calls the constructor with a DataManager
 * taken from the provider, then runs membersInjector on the new object before returning it.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectCheckSearchPresenter_Factory
    implements Factory<InspectCheckSearchPresenter> {
  private final MembersInjector<InspectCheckSearchPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InspectCheckSearchPresenter_Factory(
      MembersInjector<InspectCheckSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectCheckSearchPresenter get() {
    // Each get() call creates a new presenter; this factory caches nothing.
    InspectCheckSearchPresenter instance = new InspectCheckSearchPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps both arguments in a new factory.
   */
  public static Factory<InspectCheckSearchPresenter> create(
      MembersInjector<InspectCheckSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InspectCheckSearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
