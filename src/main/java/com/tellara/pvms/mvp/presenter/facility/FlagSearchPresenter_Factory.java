/*
 * Builds FlagSearchPresenter instances for dependency injection. Each get call takes a fresh
 * DataManager from the provider, constructs the presenter with it and then runs the members
 * injector on the new object before returning it.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagSearchPresenter_Factory implements Factory<FlagSearchPresenter> {
  private final MembersInjector<FlagSearchPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FlagSearchPresenter_Factory(
      MembersInjector<FlagSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FlagSearchPresenter get() {
    FlagSearchPresenter instance = new FlagSearchPresenter(mDataManagerProvider.get());
    // Injection of fields happens after the constructor, so the constructor can rely only on the
    // DataManager argument.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FlagSearchPresenter> create(
      MembersInjector<FlagSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new FlagSearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
