/*
 * Launch screen whose setup is a single call: after injection, initEventAndData calls the
 * presenter's getImageView. No views or listeners are bound in this class.
 */
package com.tellara.pvms.ui.main.activity;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.WelcomContract;
import com.tellara.pvms.mvp.presenter.main.WelcomePresenter;

/**
 * 启动界面
 */
public class WelcomeActivity extends BaseActivity<WelcomePresenter> implements WelcomContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        mPresenter.getImageView();
    }
}
