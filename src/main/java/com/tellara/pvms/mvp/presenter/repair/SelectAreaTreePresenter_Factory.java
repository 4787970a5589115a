/*
 * Dagger factory that produces a fresh SelectAreaTreePresenter on each get() call. The DataManager
 * is fetched from its provider at that call, and the members injector then fills any injected
 * fields or methods on the new instance.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAreaTreePresenter_Factory implements Factory<SelectAreaTreePresenter> {
  private final MembersInjector<SelectAreaTreePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SelectAreaTreePresenter_Factory(
      MembersInjector<SelectAreaTreePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectAreaTreePresenter get() {
    SelectAreaTreePresenter instance = new SelectAreaTreePresenter(mDataManagerProvider.get());
    // This runs after construction, so constructor code cannot see values set by member injection.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectAreaTreePresenter> create(
      MembersInjector<SelectAreaTreePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SelectAreaTreePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
