/*
 * Screen for changing the signed-in user's password from an old and a new entry. The confirm
 * button checks the two inputs and then calls the presenter's updatePassword. The presenter calls
 * updatePasswordResult with a result code and message; "ok" shows the message and then closes the
 * screen.
 */
package com.tellara.pvms.ui.main.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.UpdatepasswordContract;
import com.tellara.pvms.mvp.presenter.main.UpdatePasswrodPresenter;

public class UpdatePasswordActivity extends BaseActivity<UpdatePasswrodPresenter> implements UpdatepasswordContract.View {


    @BindView(R.id.et_old_password)
    EditText et_old_password;
    @BindView(R.id.et_new_password)
    EditText et_new_password;

    @Override
    protected int getLayout() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_back,R.id.btn_confirm})
    void onClickEvent(View view){
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_confirm:
                String oldPsd = et_old_password.getText().toString();
                String newPsd = et_new_password.getText().toString();
                // The equality test runs before the empty test. If both fields are empty, ""
                // equals "", so the user sees the same-password message rather than the
                // empty-password one.
                if (oldPsd.equals(newPsd)) {
                    ToastUtils.showShort("新密码与原密码相同, 请检查");
                } else {
                    // The request is sent only when both fields are non-empty and differ.
                    if (!TextUtils.isEmpty(oldPsd) && !TextUtils.isEmpty(newPsd)) {
                        mPresenter.updatePassword(oldPsd, newPsd);
                    } else {
                        ToastUtils.showShort("密码不能为空");
                    }
                }
                break;
        }
    }

    @Override
    public void updatePasswordResult(String resultCode, String resultMsg) {
        // Any code other than "ok" only shows the server message and keeps the screen open for
        // another try.
        if ("ok".equals(resultCode)){
            ToastUtils.showShort(resultMsg);
            // The 500 ms delay lets the toast appear before the activity finishes; Handler() posts
            // to the calling thread's looper.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500);
        } else {
            ToastUtils.showShort(resultMsg);
        }
    }
}
