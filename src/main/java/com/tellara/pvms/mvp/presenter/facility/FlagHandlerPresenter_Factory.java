/*
 * Dagger factory that builds a FlagHandlerPresenter by passing the DataManager from its provider
 * to the constructor, then running the members injector on the new instance before returning it.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagHandlerPresenter_Factory implements Factory<FlagHandlerPresenter> {
  private final MembersInjector<FlagHandlerPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public FlagHandlerPresenter_Factory(
      MembersInjector<FlagHandlerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FlagHandlerPresenter get() {
    // A new presenter is created on every get call; this factory keeps no instance between calls.
    FlagHandlerPresenter instance = new FlagHandlerPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FlagHandlerPresenter> create(
      MembersInjector<FlagHandlerPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FlagHandlerPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
