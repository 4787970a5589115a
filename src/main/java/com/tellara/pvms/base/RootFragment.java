/*
 * Fragment base whose loading state shows the progress dialog with the default text, while the
 * other inherited states close it. initEventAndData is an empty default.
 */
package com.tellara.pvms.base;

/**
 * 带加载状态的 Fragment 基类：加载中显示加载框，完成或出错时关闭
 */
public abstract class RootFragment<T extends BasePresenter> extends BaseFragment<T> {

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void stateLoading() {
        showLoading();
    }
}
