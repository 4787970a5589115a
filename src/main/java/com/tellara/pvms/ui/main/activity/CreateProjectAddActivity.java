/*
 * Collects the members of a new project one at a time and submits them together with the project
 * name. Each valid form entry is appended to userList, which the grid adapter displays and the
 * presenter receives in createProject. Unit and job are picked in SelectUnitActivity and come back
 * through onActivityResult into unitData and jobData, which checkInputUserInfo reads when it
 * builds a ProjectUser. On submit, the form's current contents may be appended as a last member,
 * so a failed request, reported through createProjectResult or requestError, removes that member
 * again in removeUnsavedUser.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.CreateProjectContract;
import com.tellara.pvms.mvp.model.bean.ProjectUser;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.mvp.presenter.main.CreateProjectPresenter;
import com.tellara.pvms.ui.main.adapter.CreateProjectAddUserAdapter;
import com.tellara.pvms.util.CheckEmojiUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类 名：CreateProjectAddActivity
 */
public class CreateProjectAddActivity extends BaseActivity<CreateProjectPresenter>
        implements CreateProjectContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_sex)
    EditText etSex;
    @BindView(R.id.et_phone_number)
    EditText etPhoneNumber;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.cb_admin_status)
    CheckBox cbAdminStatus;
    @BindView(R.id.bt_next)
    Button btnNext;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Created on the first successful "continue add" click and shares userList, so later changes
     * only need notifyDataSetChanged.
     */
    CreateProjectAddUserAdapter adapter;
    /**
     * Members in the order they were added; the adapter displays this same list and the create
     * request sends it.
     */
    List<ProjectUser> userList = new ArrayList<>();
    /**
     * Built once in selectSex during initEventAndData and shown each time the sex field is tapped.
     */
    AlertDialog.Builder dialog;
    String projectName;

    /**
     * Last unit returned by the picker; its id is passed when choosing a job and is stored in each
     * new ProjectUser.
     */
    UnitBean unitData;
    /**
     * Last job returned by the picker; it supplies the role id and post name of each new
     * ProjectUser.
     */
    UnitBean.PostInfosBean jobData;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_project_add;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Passed on unchanged to the create request and to the success screen.
        projectName = getIntent().getStringExtra(Constants.PROJECT_NAME_TAG);
        selectSex();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));

        addListener();
    }

    void addListener() {
        //禁止输入表情符号
        CheckEmojiUtil.addEmojiListener(etName);
    }

    /**
     * Clicks on every listed id arrive here through the view binding.
     */
    @OnClick({R.id.bt_next, R.id.rl_continue_add, R.id.iv_back,R.id.et_sex,
            R.id.et_unit, R.id.et_job, R.id.rl_unit, R.id.rl_job,
            R.id.tv_unit, R.id.tv_job, R.id.iv_select_unit, R.id.iv_select_job})
    void onClickEvent(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_sex:
                dialog.show();
                break;
            case R.id.rl_continue_add:
                // A true result means a field failed and a toast was shown; otherwise the form's
                // member has already been appended, so the form can be cleared.
                if (checkInputUserInfo()) {
                    return;
                }

                clearEditText();

                // Adapter set up on first entry; its item-child click deletes entries.
                if (adapter == null) {
                    adapter = new CreateProjectAddUserAdapter(userList);
                    adapter.setOnItemChildClickListener(this);
                    recyclerView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.bt_next:
                // If members are already listed, a fully filled form is validated and appended as
                // one more member, a partly filled form blocks submission, and an empty form is
                // ignored; if none are listed, the form itself must hold a valid member.
                String nameStr2 = etName.getText().toString();
                String unitStr2 = etUnit.getText().toString();
                String jobStr2 = etJob.getText().toString();
                String sexStr2 = etSex.getText().toString();
                String phoneNumber = etPhoneNumber.getText().toString();
                //列表中已有用户时
                if (userList.size() != 0) {
                    //输入框信息完整时，一并加入用户列表
                    if (!TextUtils.isEmpty(nameStr2) && !TextUtils.isEmpty(unitStr2)
                            && !TextUtils.isEmpty(jobStr2) && !TextUtils.isEmpty(sexStr2)
                            && !TextUtils.isEmpty(phoneNumber)) {

                        // This also checks the phone length, then appends the form's member
                        // without clearing the form.
                        if (checkInputUserInfo()) {
                            return;
                        }
                    } else {
                        //当第二次非完全无输入，立马点击创建时，不可越过用户信息一栏直接创建
                        if (!TextUtils.isEmpty(nameStr2) || !TextUtils.isEmpty(unitStr2) || !TextUtils.isEmpty(jobStr2)
                                || !TextUtils.isEmpty(sexStr2) || !TextUtils.isEmpty(phoneNumber)) {
                            ToastUtils.showShort("请完整填写用户信息");
                            return;
                        }
                    }
                }

                //当列表无新增用户，下方添加栏为空时，不让创建项目，提示下方添加用户
                if (userList.size() == 0) {
                    // With no listed members, the form's member becomes the only one.
                    if (checkInputUserInfo()) {
                        return;
                    }
                }
                showLoading("创建中...");
                mPresenter.createProject(projectName, userList);
                break;
            case R.id.rl_unit:
            case R.id.et_unit:
            case R.id.tv_unit:
            case R.id.iv_select_unit:
                // The unit picker answers with request code 1000, which onActivityResult handles.
                Intent i = new Intent(this, SelectUnitActivity.class);
                i.putExtra("type", "unit");
                startActivityForResult(i, 1000);
                break;
            case R.id.rl_job:
            case R.id.et_job:
            case R.id.tv_job:
            case R.id.iv_select_job:
                // Jobs are chosen within a unit, so a unit is required first and its id goes to
                // the picker, which answers with request code 2000.
                if(unitData==null){
                    ToastUtils.showShort("请先选择所在单位！");
                    return;
                }
                Intent j = new Intent(this, SelectUnitActivity.class);
                j.putExtra("type", "job");
                j.putExtra("unitId", unitData.getUnitId());
                startActivityForResult(j, 2000);
                break;
            default:
                break;
        }
    }

    /**
     * 点击添加按钮检测输入的用户信息
     */
    private boolean checkInputUserInfo() {
        //转换前的性别
        String sexStrOriginal = etSex.getText().toString();
        //转换后的性别
        int sexStr;
        // "男" maps to 0; any other text, including the dialog's other option, maps to 1.
        if (sexStrOriginal.equals("男")) {
            sexStr = 0;
        } else {
            sexStr = 1;
        }

        String nameStr2 = etName.getText().toString();
        String unitStr2 = etUnit.getText().toString();
        String jobStr2 = etJob.getText().toString();
        String phoneNumber = etPhoneNumber.getText().toString();

        int isManager;
        // A checked box gives 0 and an unchecked one 1; for example, a checked box with sex "女"
        // yields isManager 0 and sex 1.
        if (cbAdminStatus.isChecked()) {
            isManager = 0;
        } else {
            isManager = 1;
        }

        //检查用户输入的信息
        if (checkParams(nameStr2, unitStr2, jobStr2, sexStrOriginal, phoneNumber)) {
            return true;
        }

        // Ids and post name come from the last picker results, not from the visible text of the
        // unit and job fields.
        ProjectUser user = new ProjectUser(nameStr2, phoneNumber, jobData.getRoleId(),
                String.valueOf(unitData.getUnitId()), jobData.getPostName(), sexStr, isManager);

        userList.add(user);

        // false means the input was valid and a member was appended; callers treat true as "stop".
        return false;
    }

    @Override
    public void createProjectResult(ResultBean result) {
        dismissLoading();
        //请求成功
        if ("ok".equals(result.getResult())) {
            // Only member names are forwarded; the success screen lists them all and shows the
            // first on its own.
            ArrayList<String> nameList = new ArrayList<>();
            for (ProjectUser user : userList) {
                nameList.add(user.getUserName());
            }

            Intent i = new Intent(this, CreateProjectSuccActivity.class);
            i.putExtra(Constants.PROJECT_NAME_TAG, projectName);
            i.putStringArrayListExtra(Constants.PROJECT_INFO_TAG, nameList);
            startActivity(i);
        } else {
            // Takes back the member that was appended from the form at submit time, so the list is
            // as it was before submitting.
            removeUnsavedUser();
            ToastUtils.showShort(result.getMsg());
        }
    }

    @Override
    public void getUnitInfoResult(ResultBean<ArrayList<UnitBean>> result) {

    }

    /**
     * 删除点击的用户条目
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The field is named explicitly because the parameter of the same name shadows it.
        userList.remove(position);
        this.adapter.notifyDataSetChanged();
    }

    /**
     * 新增用户，输入情况清空
     */
    void clearEditText() {
        // Only the visible text is reset; unitData and jobData keep their last selections.
        etName.setText("");
        etUnit.setText("");
        etJob.setText("");
        etSex.setText("");
        etPhoneNumber.setText("");
        cbAdminStatus.setChecked(false);
        etName.requestFocus();
    }

    /**
     * 检查输入参数是否为空
     *
     * @return true: 出现异常, false:当前输入正常
     */
    boolean checkParams(String nameStr2, String unitStr2, String jobStr2, String sexStr2, String phoneNumber) {
        // Checks run in the order name, sex, phone, phone length, unit, job, and only the first
        // failure shows a toast.
        if (TextUtils.isEmpty(nameStr2)) {
            ToastUtils.showShort("请填写姓名");
            return true;
        }

        if (TextUtils.isEmpty(sexStr2)) {
            ToastUtils.showShort("请选择性别");
            return true;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.showShort("请填写手机号");
            return true;
        }

        // Fewer than 11 characters fails, for example "1380013" with 7; longer input passes this
        // check.
        if (phoneNumber.length() < 11) {
            ToastUtils.showShort("请填写完整手机号");
            return true;
        }

        if (TextUtils.isEmpty(unitStr2)) {
            ToastUtils.showShort("请选择所属单位");
            return true;
        }

        if (TextUtils.isEmpty(jobStr2)) {
            ToastUtils.showShort("请选择所在岗位");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pickers reply with result code 200; any other code leaves the selections unchanged.
        if (requestCode == 1000 && resultCode == 200) {
            unitData = (UnitBean) data.getSerializableExtra("unit");
            etUnit.setText(unitData.getUnitName());
            // A new unit clears the job text, since jobs belong to a unit.
            etJob.setText("");
        } else if (requestCode == 2000 && resultCode == 200) {
            jobData = (UnitBean.PostInfosBean) data.getSerializableExtra("job");
            etJob.setText(jobData.getPostName());
        }
    }

    @Override
    public void requestError(String msg) {
        dismissLoading();
        removeUnsavedUser();
        ToastUtils.showShort(msg);
    }

    /**
     * 创建失败时底部输入框无信息，删除仅有条目
     */
    private void removeUnsavedUser() {
        String nameStr2 = etName.getText().toString();
        String unitStr2 = etUnit.getText().toString();
        String jobStr2 = etJob.getText().toString();
        String sexStr2 = etSex.getText().toString();
        String phoneNumber = etPhoneNumber.getText().toString();

        // A form that passes checkParams was appended at submit, so the last entry is that form's
        // member: with one entry the list is emptied, with more only the last is removed; an
        // invalid form means nothing was appended and the list is kept.
        if (userList.size() == 1 && !checkParams(nameStr2, unitStr2, jobStr2, sexStr2, phoneNumber)) {
            userList.clear();
        } else if (userList.size() > 1 && !checkParams(nameStr2, unitStr2, jobStr2, sexStr2, phoneNumber)) {
            userList.remove(userList.size() - 1);
        }
        // The adapter exists only after the first "continue add", so it is absent when the only
        // member came from the form at submit.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    void selectSex() {
        // Position 0 writes "男" and any other position "女"; checkInputUserInfo later turns this
        // text back into 0 or 1.
        dialog = new AlertDialog.Builder(this);
        String[] items = {"男", "女"};
        dialog.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String type = which == 0 ? "男" : "女";
                etSex.setText(type);
            }
        });
    }
}
