/*
 * Builds InspectDispatchSearchPresenter instances for dependency injection. get asks the provider
 * for a DataManager, constructs the presenter with it, then runs the members injector before
 * returning; create is a static shortcut to the constructor.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectDispatchSearchPresenter_Factory implements Factory<InspectDispatchSearchPresenter> {
  private final MembersInjector<InspectDispatchSearchPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InspectDispatchSearchPresenter_Factory(
      MembersInjector<InspectDispatchSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectDispatchSearchPresenter get() {
    // A new presenter on each call; the provider is asked again each time, so any sharing of
    // DataManager comes from the provider's scope.
    InspectDispatchSearchPresenter instance =
        new InspectDispatchSearchPresenter(mDataManagerProvider.get());
    // Must follow construction so injected members are set on the complete object before it is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InspectDispatchSearchPresenter> create(
      MembersInjector<InspectDispatchSearchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InspectDispatchSearchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
