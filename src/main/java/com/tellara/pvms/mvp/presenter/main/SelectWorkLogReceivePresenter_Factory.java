/*
 * Hands out SelectWorkLogReceivePresenter instances to Dagger. Each call to get constructs a new
 * presenter around the DataManager taken from the provider, then runs the members injector on it.
 * create is the static entry point that pairs the injector with the provider.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectWorkLogReceivePresenter_Factory
    implements Factory<SelectWorkLogReceivePresenter> {
  private final MembersInjector<SelectWorkLogReceivePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectWorkLogReceivePresenter_Factory(
      MembersInjector<SelectWorkLogReceivePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectWorkLogReceivePresenter get() {
    SelectWorkLogReceivePresenter instance =
        new SelectWorkLogReceivePresenter(dataManagerProvider.get());
    // Injection runs on the constructed instance, so field-level dependencies are filled only
    // after the constructor has stored the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectWorkLogReceivePresenter> create(
      MembersInjector<SelectWorkLogReceivePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectWorkLogReceivePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
