/*
 * Screen for a forgot-password or forgot-project-name flow. The tag the caller puts in the intent
 * sets the title. In the password case, the Next button passes the trimmed phone number on to
 * ResetPwdActivity and waits for a result. The tag is kept in a field because the click handler
 * checks it again, so initEventAndData must run before any click. When the launched screen comes
 * back with result code 200, this screen closes too, so the user returns straight past it.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ForgetInfoContract;
import com.tellara.pvms.mvp.model.bean.PowerDeviceInfo;
import com.tellara.pvms.mvp.presenter.main.ForgetInfoPresenter;

public class ForgetInfoActivity extends BaseActivity<ForgetInfoPresenter> implements ForgetInfoContract.View {

    @BindView(R.id.tv_forget)
    TextView tvForgetTitle;

    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;

    @BindView(R.id.bt_next)
    Button btnNext;

    String phoneNumber = "";
    String tag;


    @Override
    protected int getLayout() {
        return R.layout.activity_forget_page;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The extra must be present, since equals is called on the tag itself both here and in the
        // click handler.
        tag = getIntent().getStringExtra(Constants.FORGET_INFO_TAG);
        if(tag.equals(Constants.FORGET_PROJECT_TAG)) {
            tvForgetTitle.setText(Constants.FORGET_PROJECT_NAME);
        } else {
            tvForgetTitle.setText(Constants.FORGET_PWD);
        }

    }

    @OnClick({R.id.iv_back, R.id.bt_next})
    void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_next://找回密码: 下一步重置新密码
                // With the project tag, the Next press falls through and does nothing here; only
                // the password flow moves on to another screen.
                if (!tag.equals(Constants.FORGET_PROJECT_TAG)) {
                    phoneNumber = etPhoneNumber.getText().toString().trim();
                    Intent intent = new Intent(this, ResetPwdActivity.class);
                    intent.putExtra(Constants.PHONE_NUMBER, phoneNumber);
                    // Request code 100 is never checked on return; onActivityResult looks only at
                    // the result code.
                    startActivityForResult(intent, 100);
                }
                break;
        }
    }

    @Override
    public void showPowerDeviceInfo(PowerDeviceInfo powerDeviceInfo) {

    }

    @Override
    public void stateError(String msg) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == 200) {
            finish();
        }
    }
}
