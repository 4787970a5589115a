/*
 * Presenter contract: attachView binds a view of type T, and detachView releases it.
 */
package com.tellara.pvms.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
