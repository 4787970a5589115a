package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TodoFragmentPresenter_Factory implements Factory<TodoFragmentPresenter> {
  private final MembersInjector<TodoFragmentPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public TodoFragmentPresenter_Factory(
      MembersInjector<TodoFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TodoFragmentPresenter get() {
    TodoFragmentPresenter instance = new TodoFragmentPresenter(dataManagerProvider.get());
    // Member injection follows construction. The username field stays unset here because only
    // attachView fills it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TodoFragmentPresenter> create(
      MembersInjector<TodoFragmentPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new TodoFragmentPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
