/*
 * Builds LensConPresenter instances for dependency injection. get() takes a DataManager from the
 * provider, constructs the presenter with it, runs the members injector on the new object and
 * returns it. create only wraps the two arguments in a new factory.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LensConPresenter_Factory implements Factory<LensConPresenter> {
  private final MembersInjector<LensConPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LensConPresenter_Factory(
      MembersInjector<LensConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LensConPresenter get() {
    LensConPresenter instance = new LensConPresenter(dataManagerProvider.get());
    // Injection of members happens after the constructor has stored the DataManager, so injected
    // members see a fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LensConPresenter> create(
      MembersInjector<LensConPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LensConPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
