/*
 * Dagger factory for InspectDetailPresenter: get() calls the constructor with a DataManager taken
 * from the provider, then runs membersInjector on the new object before returning it.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectDetailPresenter_Factory implements Factory<InspectDetailPresenter> {
  private final MembersInjector<InspectDetailPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InspectDetailPresenter_Factory(
      MembersInjector<InspectDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectDetailPresenter get() {
    // Each get() call creates a new presenter; this factory caches nothing.
    InspectDetailPresenter instance = new InspectDetailPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps both arguments in a new factory.
   */
  public static Factory<InspectDetailPresenter> create(
      MembersInjector<InspectDetailPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InspectDetailPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
