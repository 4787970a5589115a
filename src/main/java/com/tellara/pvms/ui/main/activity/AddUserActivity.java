/*
 * Collects a new user's name, sex, phone number, two status flags, unit and job, validates them
 * and asks UserPresenter to add the user. Unit and job come from SelectUnitsActivity through
 * startActivityForResult, and the chosen beans are kept in resultUnitBean and resultJobBean for
 * the save step. The loading indicator shown on save is dismissed either by the success callback,
 * which also closes the screen, or by the error callback. The sex choice uses an item dialog that
 * is built once at setup.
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

/**
 * 添加用户
 */


public class AddUserActivity extends BaseActivity<UserPresenter>implements UserContract.View {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sex)
    EditText et_sex;
    @BindView(R.id.et_phone_number)
    EditText et_phone_number;
    @BindView(R.id.cb_admin_status)
    CheckBox cb_admin_status;
    @BindView(R.id.cb_user_status)
    CheckBox cb_user_status;
    @BindView(R.id.et_unit)
    EditText et_unit;
    @BindView(R.id.et_job)
    EditText et_job;
    @BindView(R.id.btn_save)
    Button btn_save;
    /**
     * Built by selectSex during setup; a click on et_sex only shows it.
     */
    AlertDialog.Builder dialog;
    /**
     * Unit returned from the picker, or null until one is chosen. It supplies unitId on save and
     * is the unit handed to the job picker.
     */
    UnitBean resultUnitBean;
    /**
     * Job returned from the picker; its roleId goes into the saved user.
     */
    UnitBean.PostInfosBean resultJobBean;
    @Override
    protected int getLayout() {
        return R.layout.activity_add_user;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {

        CheckEmojiUtil.addEmojiListener(et_name);
        // Must run before any click on et_sex, since that click calls show on the dialog built
        // here.
        selectSex();
    }

    @OnClick({R.id.iv_back,R.id.btn_save,R.id.et_sex,R.id.et_unit,R.id.et_job})
    void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                // Checks run in field order, and the first failure shows its toast and returns
                // without sending anything.
                if(et_name.getText().toString().isEmpty()){
                    ToastUtils.showShort("请输入姓名");
                    return;
                }
                if(et_sex.getText().toString().isEmpty()){
                    ToastUtils.showShort("请选择性别");
                    return;
                }
                // The phone number must be exactly 11 characters long. This code makes no digit
                // check, so 10 or 12 characters fail and any 11 characters pass.
                if(et_phone_number.getText().toString().isEmpty() || et_phone_number.getText().toString().length()!=11){
                    ToastUtils.showShort("请输入正确的手机号码");
                    return;
                }
                // Text alone is not enough: the unit and job checks also need a bean returned by
                // the picker.
                if(et_unit.getText().toString().isEmpty() || resultUnitBean == null){
                    ToastUtils.showShort("请选择所属单位");
                    return;
                }
                if(et_job.getText().toString().isEmpty() || resultJobBean == null){
                    ToastUtils.showShort("请选择所在岗位");
                    return;
                }
                UserBean data;
                String unitId =resultUnitBean.getUnitId();
                String roleId = resultJobBean.getRoleId();
                showLoading("添加中...");
                // Sex "男" maps to "0" and anything else maps to "1". Each checkbox maps checked to
                // "0" and unchecked to "1", so a ticked admin box sends "0".
                data = new UserBean(et_name.getText().toString(),
                        "男".equals(et_sex.getText().toString())? "0":"1",
                        et_phone_number.getText().toString(),
                        (cb_admin_status.isChecked())? "0":"1",
                        (cb_user_status.isChecked())? "0":"1",
                        unitId, roleId);
                mPresenter.addUser(data);
                break;
            case R.id.et_sex:
                dialog.show();
                break;
            case R.id.et_unit:
                Intent intent = new Intent(this,SelectUnitsActivity.class);
                intent.putExtra("type","unit");
                intent.putExtra("isFirstRequest",true);
                startActivityForResult(intent,1000);
                break;
            case R.id.et_job:
                // The picker receives resultUnitBean under the role extra, so a unit has to be
                // chosen first.
                if (TextUtils.isEmpty(et_unit.getText().toString())) {
                    ToastUtils.showShort("请选选择所在单位");
                    return;
                }
                Intent roleIntent = new Intent(this,SelectUnitsActivity.class);
                roleIntent.putExtra("type","role");
                roleIntent.putExtra("role",resultUnitBean);
                startActivityForResult(roleIntent,2000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 200 is accepted. Any other result, such as a cancel, leaves the earlier
        // choice in place.
        if (requestCode==1000 && resultCode == 200) {
            resultUnitBean = (UnitBean) data.getSerializableExtra("unit");
            et_unit.setText(resultUnitBean.getUnitName());
            // A new unit clears the job text, so save fails until a job is picked again.
            et_job.setText("");
        }
        else if (requestCode==2000 && resultCode == 200) {
            resultJobBean = (UnitBean.PostInfosBean) data.getSerializableExtra("role");
            et_job.setText(resultJobBean.getPostName());
        }

    }

    /**
     * Callbacks for other user screens are left empty here; this screen reacts only to add success
     * and to errors.
     */
    @Override
    public void setUserCountText(int count) {

    }

    @Override
    public void getSystemUserCountSucc(UserCountBean bean) {

    }

    @Override
    public void getUserOnlineCountSucc(ArrayList<UserOnlineCountBean> bean) {

    }

    @Override
    public void getUserListResult(ArrayList<UserBean> datas) {

    }

    @Override
    public void addUserResultSucc() {
        dismissLoading();
        ToastUtils.showShort("添加用户成功");
        finish();
    }

    @Override
    public void resetPwdResultSucc() {

    }

    @Override
    public void updateInfoResultSucc() {

    }

    @Override
    public void deleteResultSucc() {

    }

    @Override
    public void requestError(String msg) {
        // Shows the presenter's message and hides the loading indicator so the form can be sent
        // again.
        ToastUtils.showShort(msg);
        dismissLoading();
    }

    /**
     * Builds the two-item sex dialog without showing it. Tapping item 0 writes "男" into et_sex,
     * and tapping any other item writes "女".
     */
    void selectSex(){
        dialog = new AlertDialog.Builder(this);
        final String[] sex ={"男","女"};
        dialog.setItems(sex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                String s;
                if(i==0){
                    s="男";
                }else{
                    s="女";
                }
                et_sex.setText(s);
            }
        });
    }
}
