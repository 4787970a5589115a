/*
 * Lets the user set a new password for the phone number passed in by the starting intent. A tap on
 * the next button checks the two fields locally and, only if every check passes, hands the
 * password and number to the presenter, which answers through requestResult or requestError. On
 * success a dialog confirms the reset and closes the screen with result code 200.
 */
package com.tellara.pvms.ui.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ResetPwdContract;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.presenter.main.ResetPwdPresenter;

/**
 * @描述:重置新密码
 */
public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdContract.View {
    @BindView(R.id.et_new_pwd)
    EditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.bt_next)
    Button btnNext;
    /**
     * Read once in initEventAndData; it is null if the starting intent carried no such extra, and
     * is then passed to the presenter as null.
     */
    String phoneNumber;

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        phoneNumber = getIntent().getStringExtra(Constants.PHONE_NUMBER);
    }

    @OnClick({R.id.iv_back, R.id.bt_next})
    void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_next://重置密码
                // Both inputs are trimmed, so surrounding spaces neither count towards the length
                // nor break the match: " abc123 " and "abc123" pass as equal.
                String pwd = etPwd.getText().toString().trim();
                String comfirmPwd = etConfirmPwd.getText().toString().trim();
                // This runs before the empty check, so an empty new password is reported as too
                // short; the empty check below is reached only when the confirmation is empty.
                if (pwd.length() < 6) {
                    ToastUtils.showShort("密码长度不能少于6位");
                    break;
                }
                if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(comfirmPwd)) {
                    ToastUtils.showShort("请填新密码！");
                    break;
                }
                if (!pwd.equals(comfirmPwd)) {
                    ToastUtils.showShort("两次密码不一致！");
                    break;
                }
                mPresenter.resetPwd(pwd,phoneNumber);
                break;
        }

    }

    @Override
    public void requestResult(ResultBean bean) {
        // Only the exact lowercase result "ok" counts as success; any other value, including null,
        // shows the failure toast with the server message.
        if ("ok".equals(bean.getResult())){
            alertDialogToConfirm();
        }else {
            ToastUtils.showShort("重置密码失败 "+bean.getMsg());
        }
    }

    @Override
    public void requestError(String msg) {
        ToastUtils.showShort(msg);
    }
    /**
     * The dialog has only a positive button, and tapping it sets result code 200 for a caller that
     * started this screen for a result, then closes it. Dismissing the dialog another way leaves
     * this screen open with no result set.
     */
    void alertDialogToConfirm(){
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
        ab.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                setResult(200);
                finish();
            }
        });
        ab.setTitle("密码已重置");
        ab.setMessage("您已经成功重设密码，请使用新密码登录");
        ab.show();
    }
}
