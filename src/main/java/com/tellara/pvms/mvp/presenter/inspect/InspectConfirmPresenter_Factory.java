/*
 * Dagger factory for InspectConfirmPresenter: get() calls the constructor with a DataManager taken
 * from the provider, then runs membersInjector on the new object before returning it.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectConfirmPresenter_Factory
    implements Factory<InspectConfirmPresenter> {
  private final MembersInjector<InspectConfirmPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InspectConfirmPresenter_Factory(
      MembersInjector<InspectConfirmPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectConfirmPresenter get() {
    // Each get() call creates a new presenter; this factory caches nothing.
    InspectConfirmPresenter instance = new InspectConfirmPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps both arguments in a new factory.
   */
  public static Factory<InspectConfirmPresenter> create(
      MembersInjector<InspectConfirmPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InspectConfirmPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
