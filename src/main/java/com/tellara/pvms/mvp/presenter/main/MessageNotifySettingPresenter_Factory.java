/*
 * Dagger Factory that builds a new MessageNotifySettingPresenter on every get() call. It takes a
 * DataManager from its provider for the constructor, then runs the members injector over the new
 * instance before returning it. The static create method wires the injector and provider into a
 * factory, and nothing is cached between calls.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNotifySettingPresenter_Factory implements Factory<MessageNotifySettingPresenter> {
  private final MembersInjector<MessageNotifySettingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public MessageNotifySettingPresenter_Factory(
      MembersInjector<MessageNotifySettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public MessageNotifySettingPresenter get() {
    MessageNotifySettingPresenter instance =
        new MessageNotifySettingPresenter(mDataManagerProvider.get());
    // Members injection runs only after the constructor has finished, so injected fields are not
    // yet set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageNotifySettingPresenter> create(
      MembersInjector<MessageNotifySettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new MessageNotifySettingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
