/*
 * Builds InspectCheckPresenter instances for dependency injection. Each get call takes a
 * DataManager from the provider, passes it to the constructor and then runs the members injector
 * on the new presenter before returning it.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectCheckPresenter_Factory implements Factory<InspectCheckPresenter> {
  private final MembersInjector<InspectCheckPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InspectCheckPresenter_Factory(
      MembersInjector<InspectCheckPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectCheckPresenter get() {
    InspectCheckPresenter instance = new InspectCheckPresenter(mDataManagerProvider.get());
    // Field injection runs after construction, so nothing injected this way is available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InspectCheckPresenter> create(
      MembersInjector<InspectCheckPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InspectCheckPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
