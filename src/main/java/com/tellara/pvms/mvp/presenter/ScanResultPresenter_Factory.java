/*
 * Builds ScanResultPresenter instances for Dagger: get() takes a DataManager from its provider,
 * passes it to the constructor, and then lets the members injector fill any injected fields.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanResultPresenter_Factory implements Factory<ScanResultPresenter> {
  private final MembersInjector<ScanResultPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ScanResultPresenter_Factory(
      MembersInjector<ScanResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ScanResultPresenter get() {
    // A new presenter is created on each get(), and this factory keeps no instance between calls.
    ScanResultPresenter instance = new ScanResultPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<ScanResultPresenter> create(
      MembersInjector<ScanResultPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ScanResultPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
