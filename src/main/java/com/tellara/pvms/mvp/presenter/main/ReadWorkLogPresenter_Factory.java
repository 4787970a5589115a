/*
 * Dagger Factory for ReadWorkLogPresenter. Each get() call builds a new presenter from the
 * provider's DataManager and then applies members injection before returning it. No instance is
 * cached, and create wraps the constructor as a static method.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadWorkLogPresenter_Factory implements Factory<ReadWorkLogPresenter> {
  private final MembersInjector<ReadWorkLogPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ReadWorkLogPresenter_Factory(
      MembersInjector<ReadWorkLogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReadWorkLogPresenter get() {
    // The DataManager is fetched from the provider at construction time, on every get() call.
    ReadWorkLogPresenter instance = new ReadWorkLogPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReadWorkLogPresenter> create(
      MembersInjector<ReadWorkLogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ReadWorkLogPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
