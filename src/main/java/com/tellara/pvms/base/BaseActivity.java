/*
 * Base class for MVP screens. onCreate sets the layout, binds the views, lets the subclass inject
 * its presenter, attaches the presenter and then runs the subclass setup; onDestroy undoes these
 * steps. The class also owns one reusable progress dialog, which the state callbacks close. A
 * hide/show fragment switcher remembers which fragment is current.
 */
package com.tellara.pvms.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.di.component.ActivityComponent;
import com.tellara.pvms.di.component.DaggerActivityComponent;
import com.tellara.pvms.di.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * MVP Activity 基类：注入 presenter，绑定/解绑 View
 */
public abstract class BaseActivity<T extends BasePresenter> extends SupportActivity implements BaseView {

    /**
     * Filled only if the subclass's initInject asks a component to inject it; otherwise it stays
     * null, which is why attach and detach check for null.
     */
    @Inject
    protected T mPresenter;
    protected Activity mContext;
    private Unbinder mUnBinder;
    private ProgressDialog mLoading;
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // Views are bound after setContentView because ButterKnife looks them up in the layout
        // just set.
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Injection must come before attachView below; otherwise mPresenter would still be null
        // and the presenter would never receive its view.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs last so the subclass setup can already use bound views and an attached presenter.
        initEventAndData();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the Activity goes away, since a dialog still showing on a
        // destroyed Activity leaks its window.
        dismissLoading();
        if (mPresenter != null) {
            // Drops the presenter's view reference and, for an RxPresenter, its subscriptions, so
            // callbacks that arrive later do not touch this screen.
            mPresenter.detachView();
        }
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Builds a new component on each call, linked to the shared application graph.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    public void showLoading(String msg) {
        // Showing a dialog on a finishing Activity can fail, so the call is ignored in that case.
        if (isFinishing()) {
            return;
        }
        // One dialog is created lazily and reused; calling again while it is showing only changes
        // the message.
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setCanceledOnTouchOutside(false);
        }
        mLoading.setMessage(msg);
        if (!mLoading.isShowing()) {
            mLoading.show();
        }
    }

    public void dismissLoading() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    /**
     * 用 fragment 替换容器中的内容
     */
    public void replaceFragment(BaseFragment fragment, int containerViewId) {
        getSupportFragmentManager().beginTransaction().replace(containerViewId, fragment).commit();
    }

    /**
     * 在容器中显示 fragment，隐藏当前的
     */
    public void switchFragment(BaseFragment fragment, int containerViewId) {
        // Does nothing for null or for the fragment already shown. Example: with A current,
        // switching to B hides A and adds B. Switching back hides B and shows A again without
        // re-adding it, so both keep their state.
        if (fragment == null || fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (mCurrentFragment != null) {
            ft.hide(mCurrentFragment);
        }
        if (fragment.isAdded()) {
            ft.show(fragment);
        } else {
            ft.add(containerViewId, fragment);
        }
        // Recorded before the commit, even though the transaction itself runs later,
        // asynchronously.
        mCurrentFragment = fragment;
        ft.commit();
    }

    @Override
    public void stateMain() {
        dismissLoading();
    }

    @Override
    public void stateLoading() {
    }

    @Override
    public void stateEmpty() {
        dismissLoading();
    }

    @Override
    public void stateError() {
        dismissLoading();
    }

    @Override
    public void useNightMode(boolean isNight) {
    }

    protected abstract void initInject();

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
