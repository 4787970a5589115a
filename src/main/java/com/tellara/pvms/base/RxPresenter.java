/*
 * Presenter base that holds a view reference between attachView and detachView and collects Rx
 * subscriptions so that detaching cancels them.
 */
package com.tellara.pvms.base;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 基于Rx的Presenter封装, 控制订阅的生命周期
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T mView;
    protected CompositeDisposable mCompositeDisposable;

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear cancels the current subscriptions but keeps the container usable, so the
            // presenter can subscribe again after a later attach.
            mCompositeDisposable.clear();
        }
    }

    protected void addSubscribe(Disposable subscription) {
        // Created on first use.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        // The view is dropped before the subscriptions are cancelled.
        this.mView = null;
        unSubscribe();
    }
}
