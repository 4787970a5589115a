/*
 * Builds FlagMapPresenter instances for dependency injection. Each get call takes a DataManager
 * from the provider and passes it to the constructor. It then lets the members injector fill any
 * injected fields on the new object.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagMapPresenter_Factory implements Factory<FlagMapPresenter> {
  private final MembersInjector<FlagMapPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public FlagMapPresenter_Factory(
      MembersInjector<FlagMapPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public FlagMapPresenter get() {
    FlagMapPresenter instance = new FlagMapPresenter(mDataManagerProvider.get());
    // Member injection runs only after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FlagMapPresenter> create(
      MembersInjector<FlagMapPresenter> membersInjector, Provider<DataManager> mDataManagerProvider) {
    return new FlagMapPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
