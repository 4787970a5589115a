/*
 * Builds BusinessConPresenter instances for Dagger. Each get() constructs the presenter with a
 * DataManager taken from the provider, then runs the members injector on it before returning.
 * Constructor injection therefore always happens before field or method injection.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessConPresenter_Factory implements Factory<BusinessConPresenter> {
  private final MembersInjector<BusinessConPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BusinessConPresenter_Factory(
      MembersInjector<BusinessConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BusinessConPresenter get() {
    BusinessConPresenter instance = new BusinessConPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<BusinessConPresenter> create(
      MembersInjector<BusinessConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BusinessConPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
