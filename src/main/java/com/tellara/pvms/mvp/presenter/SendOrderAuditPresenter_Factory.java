/*
 * Builds SendOrderAuditPresenter instances for Dagger from a DataManager provider and a members
 * injector, creating a new presenter on every get().
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOrderAuditPresenter_Factory implements Factory<SendOrderAuditPresenter> {
  private final MembersInjector<SendOrderAuditPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SendOrderAuditPresenter_Factory(
      MembersInjector<SendOrderAuditPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SendOrderAuditPresenter get() {
    // The constructor runs before injectMembers, so the presenter's RxBus subscription, made in
    // its constructor, exists before any injected fields are set.
    SendOrderAuditPresenter instance = new SendOrderAuditPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that wraps the providers in a new factory.
   */
  public static Factory<SendOrderAuditPresenter> create(
      MembersInjector<SendOrderAuditPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SendOrderAuditPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
