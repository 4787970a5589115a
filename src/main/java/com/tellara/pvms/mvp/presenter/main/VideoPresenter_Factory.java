/*
 * Dagger factory for VideoPresenter that builds a new presenter on each get() call. It hands the
 * provider's DataManager to the constructor, then applies the members injector to the constructed
 * object, so injected members are set only after the constructor completes. create simply returns
 * a new factory over the two arguments.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoPresenter_Factory implements Factory<VideoPresenter> {
  private final MembersInjector<VideoPresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public VideoPresenter_Factory(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VideoPresenter get() {
    VideoPresenter instance = new VideoPresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoPresenter> create(
      MembersInjector<VideoPresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new VideoPresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
