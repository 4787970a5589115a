/*
 * Builds PresetPresenter for dependency injection: get() takes a DataManager from its provider,
 * constructs the presenter and runs the members injector on it before returning it.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PresetPresenter_Factory implements Factory<PresetPresenter> {
  private final MembersInjector<PresetPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public PresetPresenter_Factory(
      MembersInjector<PresetPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PresetPresenter get() {
    // Every get() call creates a new presenter and asks the provider again, with nothing cached
    // here, and members are injected only after construction.
    PresetPresenter instance = new PresetPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PresetPresenter> create(
      MembersInjector<PresetPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PresetPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
