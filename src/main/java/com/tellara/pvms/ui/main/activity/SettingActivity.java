/*
 * A settings menu in which five bound views share one click handler. The back icon closes this
 * activity, and the other four rows open the network, message-notification, password-change and
 * about screens on top of it.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SettingContract;
import com.tellara.pvms.mvp.presenter.main.SettingPresenter;

/**
 * 设置：网络设置、消息通知设置、修改密码、关于
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @Override
    protected int getLayout() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.iv_back, R.id.rl_network_setting, R.id.rl_2, R.id.rl_update_password, R.id.rl_about_app})
    void onClickEvent(View view) {
        // The switch has no default, so an id bound above without a case would do nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_network_setting:
                startActivity(new Intent(this, NetworkSettingActivity.class));
                break;
            case R.id.rl_2:
                startActivity(new Intent(this, MessageNotifySettingActivity.class));
                break;
            case R.id.rl_update_password:
                startActivity(new Intent(this, UpdatePasswordActivity.class));
                break;
            case R.id.rl_about_app:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }
}
