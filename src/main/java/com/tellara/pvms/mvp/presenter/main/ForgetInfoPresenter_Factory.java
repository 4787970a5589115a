/*
 * Dagger factory for ForgetInfoPresenter. Each get call builds a new presenter from the provider's
 * DataManager, applies members injection, and returns it.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetInfoPresenter_Factory implements Factory<ForgetInfoPresenter> {
  private final MembersInjector<ForgetInfoPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public ForgetInfoPresenter_Factory(
      MembersInjector<ForgetInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ForgetInfoPresenter get() {
    ForgetInfoPresenter instance = new ForgetInfoPresenter(dataManagerProvider.get());
    // Members injection must follow construction since it acts on the created instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut equal to the constructor with the same two arguments.
   */
  public static Factory<ForgetInfoPresenter> create(
      MembersInjector<ForgetInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ForgetInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
