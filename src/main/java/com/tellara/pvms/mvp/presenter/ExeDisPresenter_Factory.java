/*
 * Builds ExeDisPresenter instances for dependency injection. get() takes a DataManager from the
 * provider, passes it to the constructor, runs the members injector on the new object and returns
 * it. create only wraps the two arguments in a new factory.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExeDisPresenter_Factory implements Factory<ExeDisPresenter> {
  private final MembersInjector<ExeDisPresenter> membersInjector;
  private final Provider<DataManager> mDataManagerProvider;

  public ExeDisPresenter_Factory(
      MembersInjector<ExeDisPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public ExeDisPresenter get() {
    ExeDisPresenter instance = new ExeDisPresenter(mDataManagerProvider.get());
    // Member injection runs after construction, so injected fields and methods can rely on
    // mDataManager already being set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExeDisPresenter> create(
      MembersInjector<ExeDisPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new ExeDisPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
