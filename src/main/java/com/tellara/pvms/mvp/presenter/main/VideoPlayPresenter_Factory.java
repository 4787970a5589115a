/*
 * Dagger factory that returns a new VideoPlayPresenter from each get() call, never a cached one.
 * It takes the DataManager from the provider, passes it to the constructor, and then calls
 * injectMembers on the result, so member injection always follows construction. The static create
 * just forwards both arguments to the constructor.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPlayPresenter_Factory implements Factory<VideoPlayPresenter> {
  private final MembersInjector<VideoPlayPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public VideoPlayPresenter_Factory(
      MembersInjector<VideoPlayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VideoPlayPresenter get() {
    VideoPlayPresenter instance =
        new VideoPlayPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoPlayPresenter> create(
      MembersInjector<VideoPlayPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new VideoPlayPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
