/*
 * Dagger factory that builds a new WriteWorkLogPresenter on each get(). It passes a DataManager
 * taken from the provider to the constructor, then runs the members injector on the new instance.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteWorkLogPresenter_Factory
    implements Factory<WriteWorkLogPresenter> {
  private final MembersInjector<WriteWorkLogPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WriteWorkLogPresenter_Factory(
      MembersInjector<WriteWorkLogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WriteWorkLogPresenter get() {
    WriteWorkLogPresenter instance = new WriteWorkLogPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so injected members are set only once the
    // constructor has returned; a fresh instance is made on every call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WriteWorkLogPresenter> create(
      MembersInjector<WriteWorkLogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WriteWorkLogPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
