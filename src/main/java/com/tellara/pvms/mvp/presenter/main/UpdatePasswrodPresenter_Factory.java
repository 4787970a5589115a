/*
 * Dagger factory that builds a new UpdatePasswrodPresenter on every get() call: it takes a
 * DataManager from the provider and passes it to the constructor, then runs the members injector
 * on the finished object, so injected fields are filled only after the constructor returns. The
 * static create method only wraps the two arguments in a new factory.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswrodPresenter_Factory implements Factory<UpdatePasswrodPresenter> {
  private final MembersInjector<UpdatePasswrodPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public UpdatePasswrodPresenter_Factory(
      MembersInjector<UpdatePasswrodPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public UpdatePasswrodPresenter get() {
    UpdatePasswrodPresenter instance =
        new UpdatePasswrodPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdatePasswrodPresenter> create(
      MembersInjector<UpdatePasswrodPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new UpdatePasswrodPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
