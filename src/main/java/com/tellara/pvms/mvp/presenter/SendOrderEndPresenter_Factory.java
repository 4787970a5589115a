/*
 * Dagger factory that builds a new SendOrderEndPresenter on each get(): the DataManager comes from
 * its provider, then the members injector fills any injected fields.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendOrderEndPresenter_Factory implements Factory<SendOrderEndPresenter> {
  private final MembersInjector<SendOrderEndPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public SendOrderEndPresenter_Factory(
      MembersInjector<SendOrderEndPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Every call returns a new instance. Construction must come before injectMembers because field
   * injection needs an existing object.
   */
  @Override
  public SendOrderEndPresenter get() {
    SendOrderEndPresenter instance = new SendOrderEndPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point, equivalent to calling the constructor.
   */
  public static Factory<SendOrderEndPresenter> create(
      MembersInjector<SendOrderEndPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SendOrderEndPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
