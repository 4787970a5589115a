/*
 * Builds FacilityReviewPresenter instances for Dagger: each get call takes a DataManager from its
 * provider, constructs a new presenter, then runs member injection on it before returning it.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacilityReviewPresenter_Factory implements Factory<FacilityReviewPresenter> {
  private final MembersInjector<FacilityReviewPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FacilityReviewPresenter_Factory(
      MembersInjector<FacilityReviewPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FacilityReviewPresenter get() {
    // The constructor runs first, so injectMembers works on a fully built object and can fill any
    // injected fields or methods it has.
    FacilityReviewPresenter instance = new FacilityReviewPresenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FacilityReviewPresenter> create(
      MembersInjector<FacilityReviewPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FacilityReviewPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
