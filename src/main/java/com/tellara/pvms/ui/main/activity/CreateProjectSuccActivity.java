/*
 * Shows the result of creating a project: the project name and the member names handed over by
 * CreateProjectAddActivity. Both are read once from the launching intent in initEventAndData. Its
 * buttons either close the screen or open LoginActivity, and the presenter callbacks the contract
 * requires do nothing here.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.CreateProjectContract;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.mvp.presenter.main.CreateProjectPresenter;

import java.util.ArrayList;

/**
 * 类 名：CreateProjectSuccActivity
 */
public class CreateProjectSuccActivity extends BaseActivity<CreateProjectPresenter>
        implements CreateProjectContract.View {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_added_user)
    TextView tvAddUser;
    @BindView(R.id.tv_project_username)
    TextView tvProjectUsername;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_project_succ;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Both extras are read with the same keys that CreateProjectAddActivity writes.
        String projectName = getIntent().getStringExtra(Constants.PROJECT_NAME_TAG);
        ArrayList<String> userList = getIntent().getStringArrayListExtra(Constants.PROJECT_INFO_TAG);

        tvProjectName.setText(projectName);

        StringBuilder sb = new StringBuilder();
        // The first name also goes into its own view, and every name, including the first, is
        // followed by ";" in the joined text; for example ["A","B"] gives "A;B;".
        for (int i = 0; i < userList.size(); i++) {
            if (i == 0) {
                tvProjectUsername.setText(userList.get(i));
            }

            sb.append(userList.get(i) + ";");
        }
        tvAddUser.setText(sb.toString());
    }

    @OnClick({R.id.iv_back, R.id.bt_next})
    void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.bt_next:
                // Opens the login screen without finishing this one.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Left empty; this screen does not react to presenter results.
     */
    @Override
    public void getUnitInfoResult(ResultBean<ArrayList<UnitBean>> result) {

    }

    @Override
    public void createProjectResult(ResultBean result) {

    }

    @Override
    public void requestError(String msg) {

    }
}
