/*
 * Dagger factory for CreateProjectPresenter. Each get call constructs a new presenter with a
 * DataManager from the provider, then runs the members injector on it before returning it.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProjectPresenter_Factory implements Factory<CreateProjectPresenter> {
  private final MembersInjector<CreateProjectPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public CreateProjectPresenter_Factory(
      MembersInjector<CreateProjectPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CreateProjectPresenter get() {
    CreateProjectPresenter instance = new CreateProjectPresenter(dataManagerProvider.get());
    // Injection runs after the constructor so members marked for injection are set on the finished
    // object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut to the constructor with the same two arguments.
   */
  public static Factory<CreateProjectPresenter> create(
      MembersInjector<CreateProjectPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CreateProjectPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
