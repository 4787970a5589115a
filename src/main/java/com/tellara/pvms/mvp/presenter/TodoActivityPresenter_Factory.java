package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodoActivityPresenter_Factory implements Factory<TodoActivityPresenter> {
  private final MembersInjector<TodoActivityPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TodoActivityPresenter_Factory(
      MembersInjector<TodoActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TodoActivityPresenter get() {
    // Constructor injection comes first and member injection follows, so the presenter is complete
    // when returned.
    TodoActivityPresenter instance = new TodoActivityPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TodoActivityPresenter> create(
      MembersInjector<TodoActivityPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TodoActivityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
