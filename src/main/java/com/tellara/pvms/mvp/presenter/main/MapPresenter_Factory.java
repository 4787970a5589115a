/*
 * Supplies MapPresenter instances to Dagger. Each get builds a new presenter from the DataManager
 * the provider returns, then runs the members injector on it before handing it out.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final MembersInjector<MapPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public MapPresenter_Factory(
      MembersInjector<MapPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MapPresenter get() {
    MapPresenter instance = new MapPresenter(dataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are set only after
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MapPresenter> create(
      MembersInjector<MapPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Static entry point that wraps the two dependencies in a new factory.
    return new MapPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
