/*
 * Asks for a project name and, once the name is non-blank, opens CreateProjectAddActivity with the
 * name passed under Constants.PROJECT_NAME_TAG. The contract callbacks are all left empty, so
 * nothing from the presenter changes this screen.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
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
import com.tellara.pvms.mvp.contract.main.CreateProjectContract;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.mvp.presenter.main.CreateProjectPresenter;
import com.tellara.pvms.util.CheckEmojiUtil;

import java.util.ArrayList;

public class CreateProjectActivity extends BaseActivity<CreateProjectPresenter> implements CreateProjectContract.View {

    @BindView(R.id.et_project_name)
    EditText etProjectName;
    @BindView(R.id.bt_next)
    Button btnNext;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_project;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        CheckEmojiUtil.addEmojiListener(etProjectName);
    }

    @OnClick({R.id.iv_back,R.id.bt_next})
    void onClickEvent(View v){
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_next:
                // The check trims the text, but the extra carries the untrimmed text: "  " is
                // rejected, while " A " is passed on as " A ".
                if (TextUtils.isEmpty(etProjectName.getText().toString().trim())){
                    ToastUtils.showShort("请填写项目名称");
                    return;
                }
                Intent intent = new Intent(this, CreateProjectAddActivity.class);
                intent.putExtra(Constants.PROJECT_NAME_TAG,etProjectName.getText().toString());
                // This screen is not finished, so going back from the next step returns here with
                // the name still filled in.
                startActivity(intent);
                break;
        }
    }

    @Override
    public void createProjectResult(ResultBean result) {

    }

    @Override
    public void getUnitInfoResult(ResultBean<ArrayList<UnitBean>> result) {

    }

    /**
     * Errors are ignored; no toast or other feedback is shown.
     */
    @Override
    public void requestError(String msg) {

    }
}
