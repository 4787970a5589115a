/*
 * Builds InspectDispatchSelectPresenter instances for dependency injection. get asks the provider
 * for a DataManager, constructs the presenter with it and runs the members injector before
 * returning it; create is a static shortcut to the constructor.
 */
package com.tellara.pvms.mvp.presenter.inspect;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectDispatchSelectPresenter_Factory implements Factory<InspectDispatchSelectPresenter> {
  private final MembersInjector<InspectDispatchSelectPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public InspectDispatchSelectPresenter_Factory(
      MembersInjector<InspectDispatchSelectPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public InspectDispatchSelectPresenter get() {
    // A new presenter on each call, with a DataManager fetched again from the provider, so sharing
    // depends on that provider's scope.
    InspectDispatchSelectPresenter instance =
        new InspectDispatchSelectPresenter(mDataManagerProvider.get());
    // Runs after construction so injected members are in place on the finished object before it is
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InspectDispatchSelectPresenter> create(
      MembersInjector<InspectDispatchSelectPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new InspectDispatchSelectPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
