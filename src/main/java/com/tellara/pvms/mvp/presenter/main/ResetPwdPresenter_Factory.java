/*
 * Dagger factory for ResetPwdPresenter: it calls the constructor with the provided DataManager,
 * then applies member injection.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPwdPresenter_Factory implements Factory<ResetPwdPresenter> {
  private final MembersInjector<ResetPwdPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ResetPwdPresenter_Factory(
      MembersInjector<ResetPwdPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ResetPwdPresenter get() {
    // A new instance is created on every call, so presenters are not shared between callers.
    ResetPwdPresenter instance = new ResetPwdPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that builds the factory from its two dependencies.
   */
  public static Factory<ResetPwdPresenter> create(
      MembersInjector<ResetPwdPresenter> membersInjector, Provider<DataManager> dataManagerProvider) {
    return new ResetPwdPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
