/*
 * Dagger Factory for PersonalCenterAndSettingPresenter. get() constructs a new presenter around a
 * DataManager taken from the provider, then runs members injection on it. Each call yields a
 * distinct instance, so initContext must be called on the instance the screen actually uses.
 * create builds the factory from the two collaborators.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalCenterAndSettingPresenter_Factory
    implements Factory<PersonalCenterAndSettingPresenter> {
  private final MembersInjector<PersonalCenterAndSettingPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public PersonalCenterAndSettingPresenter_Factory(
      MembersInjector<PersonalCenterAndSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public PersonalCenterAndSettingPresenter get() {
    PersonalCenterAndSettingPresenter instance =
        new PersonalCenterAndSettingPresenter(mDataManagerProvider.get());
    // Injection happens after construction, so injected members are unavailable inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PersonalCenterAndSettingPresenter> create(
      MembersInjector<PersonalCenterAndSettingPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new PersonalCenterAndSettingPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
