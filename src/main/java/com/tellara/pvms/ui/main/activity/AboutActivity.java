/*
 * Shows the installed app version and lets the user start a version check through the settings
 * presenter, which is given this activity.
 */
package com.tellara.pvms.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SettingContract;
import com.tellara.pvms.mvp.presenter.main.SettingPresenter;

/**
 * 关于：当前版本，检查更新
 */
public class AboutActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    @Override
    protected int getLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The version name of the installed package, prefixed with V; for example 1.2.0 shows as
        // V1.2.0.
        tvAppVersion.setText("V" + AppUtils.getAppVersionName());
    }

    @OnClick(R.id.iv_back)
    void onClickEvent(View view) {
        finish();
    }

    @OnClick(R.id.btn_about_update)
    void update() {
        mPresenter.checkAPPVersion(this);
    }
}
