/*
 * Produces SplashPresenter instances for Dagger. get constructs the presenter with the DataManager
 * from its provider, then hands it to the members injector before returning it. The static create
 * method builds the factory from both.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SplashPresenter_Factory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = new SplashPresenter(mDataManagerProvider.get());
    // Field injection can only target an object that already exists, so it follows the constructor
    // call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SplashPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
