/*
 * Fragment counterpart of the MVP base. The presenter is injected in onCreate, attached in
 * onViewCreated after the views are bound, and detached in onDestroyView, so it is attached only
 * while the fragment has a view. The fragment keeps one progress dialog built on the host Activity
 * and releases it when the view goes away. Two node lists hold tree data that subclasses fill.
 */
package com.tellara.pvms.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.multilevel.treelist.Node;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.di.component.DaggerFragmentComponent;
import com.tellara.pvms.di.component.FragmentComponent;
import com.tellara.pvms.di.module.FragmentModule;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * MVP Fragment 基类：注入 presenter，绑定/解绑 View
 */
public abstract class BaseFragment<T extends BasePresenter> extends SupportFragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected View mView;
    protected Activity mActivity;
    protected Context mContext;
    /** 视频/设备树的节点数据 */
    protected List<Node> mDatas = new ArrayList<>();
    /**
     * Both lists are created empty at construction, so subclasses can add to them without a null
     * check.
     */
    protected List<Node> mCameraDatas = new ArrayList<>();
    private Unbinder mUnBinder;
    private ProgressDialog mLoading;

    @Override
    public void onAttach(Context context) {
        // The cast requires the host to be an Activity; any other Context throws
        // ClassCastException here.
        mActivity = (Activity) context;
        mContext = context;
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //子类的 onCreate 已会用到 mPresenter (如 FlagSearchFragment.registerEvent)
        initInject();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        // The presenter is attached only now, so between onCreate and this point mPresenter exists
        // but has no view.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        // The dialog is released, not just hidden, because it was built on the Activity; the next
        // view creates a new one.
        destoryLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
        // The reference is cleared after unbinding so that a second onDestroyView does not unbind
        // twice.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // mActivity is null before onAttach, and a finishing Activity cannot show a dialog, so
        // both cases return quietly.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }
        if (mLoading == null) {
            mLoading = new ProgressDialog(mActivity);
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

    /** 关闭并释放加载框 */
    public void destoryLoading() {
        dismissLoading();
        mLoading = null;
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

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
