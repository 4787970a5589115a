/*
 * Builds RepairBatchPresenter instances for Dagger: get() takes a DataManager from its provider,
 * passes it to the constructor, then lets the members injector fill any injected fields before
 * returning the instance.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RepairBatchPresenter_Factory implements Factory<RepairBatchPresenter> {
  private final MembersInjector<RepairBatchPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public RepairBatchPresenter_Factory(
      MembersInjector<RepairBatchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RepairBatchPresenter get() {
    // A new presenter is created on each call, and this factory keeps no instance between calls.
    RepairBatchPresenter instance = new RepairBatchPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<RepairBatchPresenter> create(
      MembersInjector<RepairBatchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new RepairBatchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
