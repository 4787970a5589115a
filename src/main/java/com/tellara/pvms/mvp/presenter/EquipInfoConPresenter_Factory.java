/*
 * Supplies EquipInfoConPresenter instances. get() constructs a presenter with the DataManager from
 * the provider, then passes it to the members injector before returning it.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EquipInfoConPresenter_Factory implements Factory<EquipInfoConPresenter> {
  private final MembersInjector<EquipInfoConPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EquipInfoConPresenter_Factory(
      MembersInjector<EquipInfoConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EquipInfoConPresenter get() {
    EquipInfoConPresenter instance = new EquipInfoConPresenter(dataManagerProvider.get());
    // Member injection runs on the constructed instance, so it has to follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EquipInfoConPresenter> create(
      MembersInjector<EquipInfoConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EquipInfoConPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
