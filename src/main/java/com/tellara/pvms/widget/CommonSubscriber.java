/*
 * Base RxJava subscriber that reports stream failures to a BaseView. When an error arrives,
 * onError calls stateError on the view, but not when the view is null or the error state was
 * switched off. onComplete does nothing, so subclasses only need to handle items.
 */
package com.tellara.pvms.widget;

import com.tellara.pvms.base.BaseView;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class CommonSubscriber<T> extends ResourceSubscriber<T> {

  private BaseView mView;
  private String mErrorMsg;
  /**
   * Defaults to true, so the constructors that take no flag all show the error state on failure.
   */
  private boolean isShowErrorState = true;

  protected CommonSubscriber(BaseView view) {
    this.mView = view;
  }

  protected CommonSubscriber(BaseView view, String errorMsg) {
    this.mView = view;
    this.mErrorMsg = errorMsg;
  }

  protected CommonSubscriber(BaseView view, String errorMsg,boolean isShowErrorState) {
    this.mView = view;
    this.mErrorMsg = errorMsg;
    this.isShowErrorState = isShowErrorState;
  }

  protected CommonSubscriber(BaseView view, boolean isShowErrorState) {
    this.mView = view;
    this.isShowErrorState = isShowErrorState;
  }

  @Override
  public void onError(Throwable e) {
    if (mView == null) {
      return;
    }
    if (isShowErrorState){
      mView.stateError();
    }
  }

  @Override
  public void onComplete() {

  }

}
