/*
 * Dagger factory that creates a new SupervisionPresenter per get() call, passing the provided
 * DataManager to the constructor and then running the members injector on the instance.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupervisionPresenter_Factory implements Factory<SupervisionPresenter> {
  private final MembersInjector<SupervisionPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SupervisionPresenter_Factory(
      MembersInjector<SupervisionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Field injection runs after construction, so the constructor cannot rely on injected fields.
   */
  @Override
  public SupervisionPresenter get() {
    SupervisionPresenter instance = new SupervisionPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation method, equivalent to the public constructor.
   */
  public static Factory<SupervisionPresenter> create(
      MembersInjector<SupervisionPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SupervisionPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
