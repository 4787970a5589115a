/*
 * Shows one checkbox for whether to use the local network and keeps it in step with the presenter,
 * which holds the stored value. initEventAndData reads the current value through getLocalNet and
 * writes each later toggle back through setLocalNet.
 */
package com.tellara.pvms.ui.main.activity;

import android.widget.CheckBox;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.NetworkSettingContract;
import com.tellara.pvms.mvp.presenter.main.NetworkSettingPresenter;

/**
 * 网络设置：是否使用本地（内网）网络
 */
public class NetworkSettingActivity extends BaseActivity<NetworkSettingPresenter> implements NetworkSettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_network_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        CheckBox cbLocalNet = findViewById(R.id.cb_local_net);
        // The saved state is applied before the listener is attached, so this first setChecked
        // does not call setLocalNet with the value it just read.
        cbLocalNet.setChecked(mPresenter.getLocalNet());
        cbLocalNet.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.setLocalNet(isChecked));
    }
}
