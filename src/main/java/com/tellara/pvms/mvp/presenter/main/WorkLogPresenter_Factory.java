/*
 * Supplies WorkLogPresenter instances to Dagger. get() creates a new presenter from the
 * DataManager provider on every call and then runs the members injector on it. create is a static
 * shortcut for building the factory.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkLogPresenter_Factory implements Factory<WorkLogPresenter> {
  private final MembersInjector<WorkLogPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public WorkLogPresenter_Factory(
      MembersInjector<WorkLogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WorkLogPresenter get() {
    // There is no caching here, so two get() calls give two separate presenters, each with its own
    // bus subscriptions.
    WorkLogPresenter instance = new WorkLogPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkLogPresenter> create(
      MembersInjector<WorkLogPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WorkLogPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
