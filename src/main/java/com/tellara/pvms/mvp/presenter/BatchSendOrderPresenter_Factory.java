/*
 * Builds BatchSendOrderPresenter instances for Dagger. Each get() takes a DataManager from the
 * provider and passes it to the constructor, then runs the members injector on the new object
 * before returning it. Constructor injection therefore always happens before field or method
 * injection.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BatchSendOrderPresenter_Factory implements Factory<BatchSendOrderPresenter> {
  private final MembersInjector<BatchSendOrderPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public BatchSendOrderPresenter_Factory(
      MembersInjector<BatchSendOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BatchSendOrderPresenter get() {
    BatchSendOrderPresenter instance = new BatchSendOrderPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<BatchSendOrderPresenter> create(
      MembersInjector<BatchSendOrderPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new BatchSendOrderPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
