/*
 * Supplies MessageNotifyPresenter instances to Dagger. Each get builds a new presenter from the
 * DataManager the provider returns, then runs the members injector on it before returning it.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNotifyPresenter_Factory implements Factory<MessageNotifyPresenter> {
  private final MembersInjector<MessageNotifyPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MessageNotifyPresenter_Factory(
      MembersInjector<MessageNotifyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessageNotifyPresenter get() {
    MessageNotifyPresenter instance = new MessageNotifyPresenter(mDataManagerProvider.get());
    // Member injection runs after the constructor, so injected fields are set only after
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageNotifyPresenter> create(
      MembersInjector<MessageNotifyPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    // Static entry point that wraps the two dependencies in a new factory.
    return new MessageNotifyPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
