/*
 * Picks a unit, or a post within a unit, for user management and returns it with result code 200.
 * In "role" mode the posts come from the UnitBean in the "role" extra. When that extra is absent,
 * they come from the presenter's unit list filtered by the "groupId" extra. Any other type loads
 * all units. getUnitResultSucc tells the two modes apart by whether jobAdapter was created.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SelectUnitsContract;
import com.tellara.pvms.mvp.model.bean.UnitBean;
import com.tellara.pvms.mvp.presenter.main.SelectUnitsPresenter;
import com.tellara.pvms.ui.main.adapter.JobAdapter;
import com.tellara.pvms.ui.main.adapter.UnitAdapter;

import java.util.ArrayList;

/**
 * 用户管理：选择所属单位（type=unit）或所属单位下的岗位（type=role），结果码 200
 */
public class SelectUnitsActivity extends BaseActivity<SelectUnitsPresenter> implements SelectUnitsContract.View {

    private RecyclerView recyclerView;
    /**
     * Set only in role mode. Whether it is non-null decides which list getUnitResultSucc builds.
     */
    private JobAdapter jobAdapter;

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
        TextView tvTitle = findViewById(R.id.tv_unity_title_name);
        if ("role".equals(getIntent().getStringExtra("type"))) {
            tvTitle.setText("选择岗位");
            UnitBean unit = (UnitBean) getIntent().getSerializableExtra("role");
            jobAdapter = new JobAdapter(false, new JobAdapter.MyOnItemListener() {
                @Override
                public void onCheckedChangeListener(int position, boolean isCheck, UnitBean.PostInfosBean ownerUnitBean) {
                }

                @Override
                public void onItemClickListener(int position, View view, UnitBean.PostInfosBean ownerUnitBean) {
                    // The chosen PostInfosBean goes back under "role", the same key this screen
                    // reads the unit from.
                    setResult(200, new Intent().putExtra("role", ownerUnitBean));
                    finish();
                }
            });
            recyclerView.setAdapter(jobAdapter);
            if (unit != null && unit.getPostInfos() != null) {
                jobAdapter.addDatas(new ArrayList<>(unit.getPostInfos()));
            } else if (unit == null) {
                // 没选过单位: 列出 groupId 那个单位 (用户原来的单位) 的岗位
                showLoading("加载中...");
                mPresenter.getUnitAndRoleInfo();
            }
        } else {
            tvTitle.setText("选择单位");
            showLoading("加载中...");
            mPresenter.getUnitAndRoleInfo();
        }
    }

    @Override
    public void getUnitResultSucc(ArrayList<UnitBean> dataBeen) {
        dismissLoading();
        if (jobAdapter != null) {
            for (UnitBean unit : dataBeen) {
                // TextUtils.equals treats two nulls as equal, so without a "groupId" extra, a unit
                // whose id is null matches. The posts of every matching unit are appended.
                if (TextUtils.equals(unit.getUnitId(), getIntent().getStringExtra("groupId")) && unit.getPostInfos() != null) {
                    jobAdapter.addDatas(new ArrayList<>(unit.getPostInfos()));
                }
            }
            return;
        }
        // In unit mode a child-view click returns dataBeen.get(position) under "unit".
        UnitAdapter unitAdapter = new UnitAdapter(dataBeen, true);
        unitAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            setResult(200, new Intent().putExtra("unit", dataBeen.get(position)));
            finish();
        });
        recyclerView.setAdapter(unitAdapter);
    }

    @Override
    public void requestError(String msg) {
        // msg is shown exactly as the presenter supplies it, after the loading indicator is
        // closed.
        dismissLoading();
        ToastUtils.showShort(msg);
    }
}
