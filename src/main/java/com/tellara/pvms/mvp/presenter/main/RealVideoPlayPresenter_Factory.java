/*
 * Dagger factory that builds a RealVideoPlayPresenter from the DataManager provider and then runs
 * member injection on it.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealVideoPlayPresenter_Factory implements Factory<RealVideoPlayPresenter> {
  private final MembersInjector<RealVideoPlayPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public RealVideoPlayPresenter_Factory(
      MembersInjector<RealVideoPlayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public RealVideoPlayPresenter get() {
    // Every get() makes a new presenter with a DataManager taken from the provider at that moment.
    RealVideoPlayPresenter instance =
        new RealVideoPlayPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point used to wire the factory from the injector and provider.
   */
  public static Factory<RealVideoPlayPresenter> create(
      MembersInjector<RealVideoPlayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new RealVideoPlayPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
