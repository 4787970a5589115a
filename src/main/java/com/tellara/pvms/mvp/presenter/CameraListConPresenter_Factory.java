/*
 * Creates CameraListConPresenter instances for injection. Each get() builds a new presenter from
 * the DataManager the provider supplies at that moment. It then lets the members injector fill any
 * injectable fields on it. create is a static shortcut to the constructor.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraListConPresenter_Factory
    implements Factory<CameraListConPresenter> {
  private final MembersInjector<CameraListConPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CameraListConPresenter_Factory(
      MembersInjector<CameraListConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CameraListConPresenter get() {
    // Constructor injection comes first and member injection second, so injected fields are set
    // only once the DataManager is in place.
    CameraListConPresenter instance = new CameraListConPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CameraListConPresenter> create(
      MembersInjector<CameraListConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CameraListConPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
