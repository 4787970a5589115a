/*
 * Builds LinkLinePresenter instances for dependency injection. get() takes a DataManager from the
 * provider, constructs the presenter with it, runs the members injector on the new object and
 * returns it. create only wraps the two arguments in a new factory.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkLinePresenter_Factory implements Factory<LinkLinePresenter> {
  private final MembersInjector<LinkLinePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public LinkLinePresenter_Factory(
      MembersInjector<LinkLinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LinkLinePresenter get() {
    LinkLinePresenter instance = new LinkLinePresenter(dataManagerProvider.get());
    // Injecting members after construction means they run on a presenter whose DataManager is
    // already stored.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LinkLinePresenter> create(
      MembersInjector<LinkLinePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new LinkLinePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
