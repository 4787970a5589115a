/*
 * Supplies SelectUnitsPresenter instances to Dagger. get builds a fresh presenter from whatever
 * DataManager the provider returns, then lets the members injector fill any injected fields before
 * returning it. The static create method wires in both dependencies.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUnitsPresenter_Factory implements Factory<SelectUnitsPresenter> {
  private final MembersInjector<SelectUnitsPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SelectUnitsPresenter_Factory(
      MembersInjector<SelectUnitsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SelectUnitsPresenter get() {
    SelectUnitsPresenter instance = new SelectUnitsPresenter(dataManagerProvider.get());
    // Members injection works on the finished object, so it can only run after the constructor has
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectUnitsPresenter> create(
      MembersInjector<SelectUnitsPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SelectUnitsPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
