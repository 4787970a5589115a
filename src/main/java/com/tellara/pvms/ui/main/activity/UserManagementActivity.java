/*
 * Edit screen for one user passed in as the "userInfo" extra. It fills the form from that bean,
 * opens SelectUnitsActivity to pick a unit or job and shows a chooser for sex. Save checks the
 * fields and sends an updated UserBean to the presenter, delete asks for confirmation first and
 * reset asks the presenter to reset the password. The presenter replies through the contract
 * callbacks, which dismiss the loading view and show a toast. Callbacks that belong to the user
 * list are left empty here.
 */
package com.tellara.pvms.ui.main.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.UserContract;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.mvp.model.bean.UserBean;
import com.tellara.pvms.mvp.model.bean.UserCountBean;
import com.tellara.pvms.mvp.model.bean.UserOnlineCountBean;
import com.tellara.pvms.mvp.presenter.main.UserPresenter;
import com.tellara.pvms.util.CheckEmojiUtil;

import java.util.ArrayList;

public class UserManagementActivity extends BaseActivity<UserPresenter> implements UserContract.View {
    @BindView(R.id.bt_delete)
    Button bt_delete;
    @BindView(R.id.bt_save)
    Button bt_save;

    @BindView(R.id.cb_admin_status)
    CheckBox cb_admin_status;
    @BindView(R.id.cb_user_status)
    CheckBox cb_user_status;

    @BindView(R.id.rl_reset_pwd)
    RelativeLayout rl_reset_pwd;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sex)
    EditText et_sex;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.et_job)
    EditText et_job;
    @BindView(R.id.et_unit)
    EditText et_unit;

    /**
     * Must be present in the intent: initEventAndData reads it at once, and a null extra would
     * fail there.
     */
    UserBean userInfo;

    /**
     * Stays null until the unit picker returns; save then falls back to userInfo's department id.
     */
    UnitBean resultUnitBean;
    /**
     * Stays null until the job picker returns; save then falls back to userInfo's role id.
     */
    UnitBean.PostInfosBean resultJobBean;

    /**
     * Created by selectSex and shown on each sex-field tap, so selectSex must run in
     * initEventAndData before any tap.
     */
    AlertDialog.Builder dialog ;

    @Override
    protected int getLayout() {
        return R.layout.activity_user_management;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        userInfo = (UserBean) getIntent().getSerializableExtra("userInfo");
        et_name.setText(userInfo.getUserName());
        et_name.setSelection(userInfo.getUserName().length());
        et_unit.setText(userInfo.getDepartmentName());
        et_job.setText(userInfo.getRoleName());
        et_phone_number.setText(userInfo.getMobile());
        //用户性别：0男 1女
        et_sex.setText("0".equals(userInfo.getSex()) ? "男" : "女");
        // Both boxes are checked when the flag is "0"; save maps checked back to "0" and unchecked
        // to "1".
        cb_admin_status.setChecked("0".equals(userInfo.getIsManager()));
        cb_user_status.setChecked("0".equals(userInfo.getIsActive()));
        selectSex();
        /* 监听输入框的文字，判断是否输入了emoji */
        CheckEmojiUtil.addEmojiListener(et_name);
    }

    @OnClick({R.id.bt_delete,R.id.bt_save,R.id.et_unit,R.id.et_job,R.id.et_sex,R.id.rl_reset_pwd,R.id.iv_back})
    void onClickEvent(View view){

        switch (view.getId()) {
            case R.id.bt_delete:
                alertDialogToPrompt() ;
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_save:
                // Checks run in form order, and the first empty field shows its toast and stops
                // the save.
                if (et_name.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if (et_sex.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                if (et_phone_number.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请输入手机号码");
                    return;
                }
                if (et_job.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择所在岗位");
                    return;
                }
                if (et_unit.getText().toString().isEmpty()) {
                    ToastUtils.showShort("请选择所属单位");
                    return;
                }
                showLoading("修改中...");
                UserBean data;
                // The flags are rebuilt from the form. For example, sex text "女" gives "1", and a
                // checked manager box gives "0". Ids prefer a newly picked unit or job over the
                // stored ones.
                data = new UserBean(userInfo.getId(),
                        userInfo.getUid(),
                        et_name.getText().toString(),
                        "男".equals(et_sex.getText().toString()) ? "0" : "1",
                        et_unit.getText().toString(),
                        et_job.getText().toString(),
                        et_phone_number.getText().toString(),
                        cb_admin_status.isChecked() ? "0" : "1",
                        cb_user_status.isChecked() ? "0" : "1",
                        resultUnitBean != null ? resultUnitBean.getUnitId() : userInfo.getDeptId(),
                        resultJobBean != null ? resultJobBean.getRoleId() : userInfo.getRoleId());
                mPresenter.saveUserInfo(data);
                break;
            case R.id.et_job:
                // A job can only be chosen once the unit field has text; the picker gets the
                // picked unit, which may still be null, and the stored department id.
                if (TextUtils.isEmpty(et_unit.getText().toString())){
                    ToastUtils.showShort("请选选择所在单位");
                    return;
                }
                Intent roleIntent = new Intent(this, SelectUnitsActivity.class);
                roleIntent.putExtra("type","role");
                roleIntent.putExtra("role",resultUnitBean);
                roleIntent.putExtra("groupId",userInfo.getDeptId());
                // Request code 2000 is matched in onActivityResult to read the chosen role.
                startActivityForResult(roleIntent,2000);
                break;
            case R.id.et_sex:
                dialog.create().show();
                break;
            case R.id.et_unit:
                Intent unitIntent = new Intent(this, SelectUnitsActivity.class);
                unitIntent.putExtra("type","unit");
                unitIntent.putExtra("isFirstRequest",true);
                // Request code 1000 is matched in onActivityResult to read the chosen unit.
                startActivityForResult(unitIntent,1000);
                break;
            case R.id.rl_reset_pwd:
                //重置密码
                showLoading("重置中...");
                mPresenter.resetPwdToDefault(userInfo.getUid());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is accepted. A new unit clears the job text, so save is blocked
        // until a job is picked again.
        if (requestCode == 1000 && resultCode == 200) {
            resultUnitBean = (UnitBean) data.getSerializableExtra("unit");
            et_unit.setText(resultUnitBean.getUnitName());
            et_job.setText("");
        } else if (requestCode == 2000 && resultCode == 200) {
            resultJobBean = (UnitBean.PostInfosBean) data.getSerializableExtra("role");
            et_job.setText(resultJobBean.getPostName());
        }
    }

    // 删除用户确认对话框
    void alertDialogToPrompt() {
        // A local builder used only for this confirmation; it hides the field of the same name.
        // Confirming deletes the user by uid, and the result comes back through deleteResultSucc
        // or requestError.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("确定删除此用户吗？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showLoading("修改中...");
                mPresenter.deleteUser(userInfo.getUid());
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss() ;
            }
        });
        dialog.create().show();
    }

    // 选择性别
    void selectSex() {
        dialog = new AlertDialog.Builder(this);
        String[] sex = {"男", "女"};
        // Index 0 is "男" and index 1 is "女", the same order as the array above.
        dialog.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String sex = i == 0 ? "男" : "女";
                et_sex.setText(sex);
            }
        });
    }

    /**
     * Left empty: this screen edits one user and shows no list or counts.
     */
    @Override
    public void getUserListResult(ArrayList<UserBean> datas) {

    }

    @Override
    public void setUserCountText(int count) {

    }

    @Override
    public void getSystemUserCountSucc(UserCountBean userCountBean) {

    }

    @Override
    public void getUserOnlineCountSucc(ArrayList<UserOnlineCountBean> userOnlineCountBeans) {
    }

    /**
     * Save succeeded, so the edit screen closes.
     */
    @Override
    public void updateInfoResultSucc() {
        dismissLoading();
        ToastUtils.showShort("更新用户数据成功!");
        finish();
    }

    @Override
    public void resetPwdResultSucc() {
        dismissLoading();
        ToastUtils.showShort("重置密码成功！默认初始密码为1");
    }

    @Override
    public void deleteResultSucc() {
        dismissLoading();
        ToastUtils.showShort("删除用户成功");
        finish();
    }

    @Override
    public void addUserResultSucc() {
        dismissLoading();
        ToastUtils.showShort("修改用户成功");
    }

    @Override
    public void requestError(String s) {
        dismissLoading();
        ToastUtils.showShort(s);
    }
}
