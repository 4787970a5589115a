/*
 * Creates ConFilterPresenter instances for injection. Each get() builds a new presenter around the
 * DataManager the provider supplies, then runs the members injector on it. create is a static
 * shortcut to the constructor.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConFilterPresenter_Factory
    implements Factory<ConFilterPresenter> {
  private final MembersInjector<ConFilterPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ConFilterPresenter_Factory(
      MembersInjector<ConFilterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ConFilterPresenter get() {
    ConFilterPresenter instance = new ConFilterPresenter(dataManagerProvider.get());
    // Member injection runs only after construction, on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConFilterPresenter> create(
      MembersInjector<ConFilterPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ConFilterPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
