/*
 * Builds InspectDispatchPresenter instances for dependency injection. get takes a DataManager from
 * the provider, constructs the presenter with it, runs the members injector on the new object and
 * returns it; create is a static shortcut to the constructor.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectDispatchPresenter_Factory implements Factory<InspectDispatchPresenter> {
  private final MembersInjector<InspectDispatchPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InspectDispatchPresenter_Factory(
      MembersInjector<InspectDispatchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectDispatchPresenter get() {
    // Each call makes a new presenter and asks the provider again, so whether presenters share one
    // DataManager depends on the provider's scope.
    InspectDispatchPresenter instance =
        new InspectDispatchPresenter(mDataManagerProvider.get());
    // Runs after construction so injected members are set on the finished object before anyone
    // uses it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InspectDispatchPresenter> create(
      MembersInjector<InspectDispatchPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InspectDispatchPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
