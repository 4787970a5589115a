/*
 * Shows the inspection records of one maintenance order, looked up by the id that its host
 * MaintenanceDetailsActivity supplies. On start it shows a loading indicator and asks the
 * presenter for the records. The result arrives in displayInspectInfo, which dismisses the
 * indicator and then either fills the list or shows the empty view. When there are no records and
 * the host already holds repair details naming a repair person, a reminder row with that name is
 * shown. Tapping the row's link passes the request back to the host.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.MaintenanceInspectContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceInspectBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.presenter.MaintenanceInspectPresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceInspectAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class MaintenanceInspectFragment extends BaseFragment<MaintenanceInspectPresenter> implements MaintenanceInspectContract.View {
    @BindView(R.id.rv_maintenance_inspect)
    RecyclerView rv_inspect;
    @BindView(R.id.ll_maintenance_inspect_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_maintenance_inspect_reminders)
    LinearLayout ll_reminders;
    @BindView(R.id.tv_maintenance_inspect_title)
    TextView tv_title;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_inspect;
    }

    @Override
    protected void initEventAndData() {
        showLoading("正在加载...");
        // The host must be a MaintenanceDetailsActivity, and requireNonNull throws if the fragment
        // is no longer attached.
        String boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        mPresenter.getMaintenanceInspectInfo(boId);
    }

    @Override
    public void displayInspectInfo(ArrayList<MaintenanceInspectBean> inspectBeans) {
        dismissLoading();

        // A null result is handled as an empty list, so it lands in the empty branch below.
        if(inspectBeans == null) {
            inspectBeans = new ArrayList<>();
        }

        if(inspectBeans.size() > 0) {
            rv_inspect.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            ll_reminders.setVisibility(View.GONE);
            // Each call builds a new adapter and layout manager, which replace any earlier list.
            MaintenanceInspectAdapter inspectAdapter = new MaintenanceInspectAdapter(mContext, inspectBeans);
            rv_inspect.setAdapter(inspectAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rv_inspect.setLayoutManager(linearLayoutManager);
        } else {
            MaintenanceRepairBean maintenanceRepairBean = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getMaintenanceRepairBean();
            // This branch only ever makes the reminder row visible. With no repair bean or an
            // empty name, its visibility is left as it was.
            if(maintenanceRepairBean != null && !maintenanceRepairBean.getExtRepairName().equals("")) {
                ll_reminders.setVisibility(View.VISIBLE);
                tv_title.setText("检修责任人："+maintenanceRepairBean.getExtRepairName());
            }
            rv_inspect.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_maintenance_inspect_reminders)
    public void gotoReminders() {
        ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).repairReminders();
    }
}
