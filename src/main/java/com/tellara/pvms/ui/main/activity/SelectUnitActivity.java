/*
 * Picks either a unit or one of a unit's posts during project creation and returns it with result
 * code 200. The "type" extra decides the mode: "job" lists posts, and any other value lists units.
 * Both modes start with the same queryPostInfo request and build their list in getUnitInfoResult.
 * A tap puts the chosen UnitBean under "unit", or the PostInfosBean under "job", and finishes.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.CreateProjectContract;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.mvp.presenter.main.CreateProjectPresenter;
import com.tellara.pvms.ui.main.adapter.JobAdapter;
import com.tellara.pvms.ui.main.adapter.UnitAdapter;

import java.util.ArrayList;

/**
 * 创建项目：选择所在单位（type=unit）或该单位的岗位（type=job, unitId），结果码 200
 */
public class SelectUnitActivity extends BaseActivity<CreateProjectPresenter> implements CreateProjectContract.View {

    private RecyclerView recyclerView;
    /**
     * True only when the "type" extra equals "job"; a missing extra means unit mode.
     */
    private boolean isJob;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_unit;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        isJob = "job".equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_unity_title_name)).setText(isJob ? "选择岗位" : "选择单位");
        // The loading indicator is dismissed again in getUnitInfoResult or in requestError.
        showLoading("加载中...");
        mPresenter.queryPostInfo();
    }

    @Override
    public void getUnitInfoResult(ResultBean<ArrayList<UnitBean>> result) {
        dismissLoading();
        // Anything other than a result of "ok" with non-null data counts as failure. A null result
        // shows the bare failure text; otherwise a colon and the server's msg are appended.
        if (result == null || !"ok".equals(result.getResult()) || result.getData() == null) {
            ToastUtils.showShort("获取所属单位失败" + (result == null ? "" : "：" + result.getMsg()));
            return;
        }
        ArrayList<UnitBean> units = result.getData();
        if (!isJob) {
            // Both a checkbox turning on and a child-view click end in selectUnit. Turning a
            // checkbox off does nothing.
            UnitAdapter unitAdapter = new UnitAdapter(units, (layoutPosition, isChecked, data) -> {
                if (isChecked) {
                    selectUnit(data);
                }
            });
            // position indexes the same units list that was handed to the adapter.
            unitAdapter.setOnItemChildClickListener((adapter, view, position) -> selectUnit(units.get(position)));
            recyclerView.setAdapter(unitAdapter);
            return;
        }
        // In post mode only units whose id equals the "unitId" extra contribute posts. Units with
        // a null id are skipped, and if none matches, the list stays empty.
        String unitId = getIntent().getStringExtra("unitId");
        JobAdapter jobAdapter = new JobAdapter(this, new JobAdapter.MyOnItemListener() {
            @Override
            public void onCheckedChangeListener(int position, boolean isCheck, UnitBean.PostInfosBean ownerUnitBean) {
                if (isCheck) {
                    // A box turning on is treated as a tap on that post, with null passed as the
                    // view.
                    onItemClickListener(position, null, ownerUnitBean);
                }
            }

            @Override
            public void onItemClickListener(int position, View view, UnitBean.PostInfosBean ownerUnitBean) {
                setResult(200, new Intent().putExtra("job", ownerUnitBean));
                finish();
            }
        });
        recyclerView.setAdapter(jobAdapter);
        for (UnitBean unit : units) {
            if (unit.getUnitId() != null && unit.getUnitId().equals(unitId) && unit.getPostInfos() != null) {
                // Posts are appended, so several units that share the id would all show their
                // posts in one list.
                jobAdapter.addDatas(new ArrayList<>(unit.getPostInfos()));
            }
        }
    }

    /**
     * Both unit-mode paths lead here: the unit is returned under "unit" and the screen closes.
     */
    private void selectUnit(UnitBean unit) {
        setResult(200, new Intent().putExtra("unit", unit));
        finish();
    }

    @Override
    public void createProjectResult(ResultBean resultBean) {
    }

    @Override
    public void requestError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }
}
