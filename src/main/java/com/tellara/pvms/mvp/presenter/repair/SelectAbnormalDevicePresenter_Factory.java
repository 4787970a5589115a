/*
 * Provides SelectAbnormalDevicePresenter instances to the injection graph. get() fetches a
 * DataManager from its provider on every call, passes it to the constructor and runs member
 * injection on the result before returning, so a new presenter is built each time. The static
 * create method pairs the injector and provider in a new factory instance.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectAbnormalDevicePresenter_Factory
    implements Factory<SelectAbnormalDevicePresenter> {
  private final MembersInjector<SelectAbnormalDevicePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public SelectAbnormalDevicePresenter_Factory(
      MembersInjector<SelectAbnormalDevicePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public SelectAbnormalDevicePresenter get() {
    SelectAbnormalDevicePresenter instance =
        new SelectAbnormalDevicePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectAbnormalDevicePresenter> create(
      MembersInjector<SelectAbnormalDevicePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new SelectAbnormalDevicePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
