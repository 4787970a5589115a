/*
 * Dagger factory producing a new SupervisionDetailPresenter on each get(). The DataManager is
 * taken from its provider, and the members injector fills fields afterwards.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SupervisionDetailPresenter_Factory implements Factory<SupervisionDetailPresenter> {
  private final MembersInjector<SupervisionDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SupervisionDetailPresenter_Factory(
      MembersInjector<SupervisionDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * dataManagerProvider.get() is called once per instance, so any scoping of DataManager is
   * decided by that provider and not here.
   */
  @Override
  public SupervisionDetailPresenter get() {
    SupervisionDetailPresenter instance = new SupervisionDetailPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the two arguments in a new factory.
   */
  public static Factory<SupervisionDetailPresenter> create(
      MembersInjector<SupervisionDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SupervisionDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
