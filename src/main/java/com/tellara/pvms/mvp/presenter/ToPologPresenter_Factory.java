/*
 * Builds ToPologPresenter for Dagger. Each get() call creates a new presenter from the DataManager
 * its provider returns, runs the members injector on it, and returns it. create is the static way
 * to build the factory from those two dependencies.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToPologPresenter_Factory implements Factory<ToPologPresenter> {
  private final MembersInjector<ToPologPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ToPologPresenter_Factory(
      MembersInjector<ToPologPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ToPologPresenter get() {
    ToPologPresenter instance = new ToPologPresenter(dataManagerProvider.get());
    // Member injection runs only after the constructor, so injected fields and methods act on an
    // object that already holds its DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ToPologPresenter> create(
      MembersInjector<ToPologPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ToPologPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
