/*
 * Shows the project name and administrator account that the starting intent passed in, lets the
 * user copy the project name to the clipboard, and opens the login screen. Nothing in this
 * activity calls the presenter.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ForgetInfoContract;
import com.tellara.pvms.mvp.model.bean.PowerDeviceInfo;
import com.tellara.pvms.mvp.presenter.main.ForgetInfoPresenter;

public class RetrieveActivity extends BaseActivity<ForgetInfoPresenter> implements ForgetInfoContract.View {
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_admin_count)
    TextView tvAdmin;
    /**
     * Kept as a field because copy() puts it on the clipboard after initEventAndData has set it.
     */
    String projectName;

    @Override
    protected int getLayout() {
        return R.layout.activity_retrieve_project;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        projectName=getIntent().getStringExtra(Constants.RETRIEVE_PROJECT_NAME);
        String userName=getIntent().getStringExtra(Constants.RETRIEVE_USERNAME);
        // A missing extra is null and shows as the label followed by the text "null", as string
        // concatenation renders it.
        tvProjectName.setText("项目名称："+projectName);
        tvAdmin.setText("管理员账号："+userName);
    }

    @OnClick({R.id.btn_login,R.id.iv_back,R.id.tv_copy_name})
    void onClickEvent(View v){
        switch (v.getId()){
            case R.id.btn_login:
                // Starts the login screen on top without finishing this one, so pressing back
                // returns here.
                Intent intent=new Intent(this,LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_copy_name:
                copy();
                ToastUtils.showShort("内容已复制");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    /**
     * Puts projectName on the primary clip as plain text under the label "Label"; the caller shows
     * its toast afterward without checking anything.
     */
    void copy(){
        //获取剪贴板管理器
        ClipboardManager cm =(ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", projectName);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }
    @Override
    public void showPowerDeviceInfo(PowerDeviceInfo powerDeviceInfo) {

    }

    @Override
    public void stateError(String msg) {

    }
}
