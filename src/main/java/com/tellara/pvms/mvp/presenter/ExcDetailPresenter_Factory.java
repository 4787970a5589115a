/*
 * Builds ExcDetailPresenter instances for Dagger: get() constructs one with the DataManager taken
 * from its provider, then passes the finished object to the members injector so any field and
 * method injection runs on it.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExcDetailPresenter_Factory implements Factory<ExcDetailPresenter> {

  private final MembersInjector<ExcDetailPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ExcDetailPresenter_Factory(
      MembersInjector<ExcDetailPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ExcDetailPresenter get() {
    ExcDetailPresenter instance =
        new ExcDetailPresenter(
            dataManagerProvider.get()
            );
    // Member injection works on an existing object, so it has to follow construction; each get()
    // call builds and returns a fresh presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExcDetailPresenter> create(
          MembersInjector<ExcDetailPresenter> membersInjector,
          Provider<DataManager> dataManagerProvider) {
    return new ExcDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
