/*
 * Dagger factory for VideoOnLinePresenter. Each get call builds a new presenter from the
 * DataManager the provider supplies, then runs the members injector on it before returning it. The
 * static create method is a shorthand for the constructor.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoOnLinePresenter_Factory implements Factory<VideoOnLinePresenter> {
  private final MembersInjector<VideoOnLinePresenter> membersInjector;

  private final Provider<DataManager> mDataManagerProvider;

  public VideoOnLinePresenter_Factory(
      MembersInjector<VideoOnLinePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    this.membersInjector = membersInjector;
    this.mDataManagerProvider = mDataManagerProvider;
  }

  @Override
  public VideoOnLinePresenter get() {
    // The presenter must exist through constructor injection before member injection can run on
    // it.
    VideoOnLinePresenter instance = new VideoOnLinePresenter(mDataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoOnLinePresenter> create(
      MembersInjector<VideoOnLinePresenter> membersInjector,
      Provider<DataManager> mDataManagerProvider) {
    return new VideoOnLinePresenter_Factory(membersInjector, mDataManagerProvider);
  }
}
