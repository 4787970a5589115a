/*
 * Dagger factory for LoginPresenter1: get() builds a new presenter on every call with the
 * DataManager from its provider, then runs the members injector on it before returning it; create
 * wraps the two arguments in a new factory.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.mvp.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter1_Factory implements Factory<LoginPresenter1> {
    private final MembersInjector<LoginPresenter1> membersInjector;

    private final Provider<DataManager> mDataManagerProvider;

    public LoginPresenter1_Factory(
            MembersInjector<LoginPresenter1> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        this.membersInjector = membersInjector;
        this.mDataManagerProvider = mDataManagerProvider;
    }

    @Override
    public LoginPresenter1 get() {
        LoginPresenter1 instance =
                new LoginPresenter1(mDataManagerProvider.get());
        // Member injection must follow construction, since it fills fields on the finished
        // instance.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<LoginPresenter1> create(
            MembersInjector<LoginPresenter1> membersInjector,
            Provider<DataManager> mDataManagerProvider) {
        return new LoginPresenter1_Factory(membersInjector, mDataManagerProvider);
    }
}
