/*
 * Dispatch tab of the maintenance details screen. On start it shows loading and asks the presenter
 * for dispatch records for the host's business id; the presenter answers through showDispatchInfo.
 * Non-empty results fill a RecyclerView. Empty or null results show the empty view, and a reminder
 * row naming the dispatch person appears when the host's repair bean has a name. Every host lookup
 * casts to MaintenanceDetailsActivity, so the fragment requires that activity as its host.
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
import com.tellara.pvms.mvp.contract.MaintenanceDispatchContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceDispatchBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.presenter.MaintenanceDispatchPresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceDispatchAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class MaintenanceDispatchFragment extends BaseFragment<MaintenanceDispatchPresenter> implements MaintenanceDispatchContract.View {

    /**
     * Filled by MaintenanceDispatchFragment_ViewBinding, so these fields must stay non-private and
     * non-final.
     */
    @BindView(R.id.rv_maintenance_dispatch)
    RecyclerView rv_dispatch;
    @BindView(R.id.ll_maintenance_dispatch_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_maintenance_dispatch_reminders)
    LinearLayout ll_reminders;
    @BindView(R.id.tv_maintenance_dispatch_title)
    TextView tv_title;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_dispatch;
    }

    @Override
    protected void initEventAndData() {
        showLoading("正在加载...");

        // The cast and requireNonNull throw if the fragment is detached or hosted elsewhere.
        String boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        mPresenter.getMaintenanceDispatchInfo(boId);
    }

    @Override
    public void showDispatchInfo(ArrayList<MaintenanceDispatchBean> beans) {
        dismissLoading();

        // Null becomes an empty list, so it follows the empty-state path below.
        if (beans == null) beans = new ArrayList<>();

        if (beans.size() > 0) {
            rv_dispatch.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            // Hiding the reminder row here stops an earlier empty result's row from staying
            // visible next to the list.
            ll_reminders.setVisibility(View.GONE);

            MaintenanceDispatchAdapter dispatchAdapter = new MaintenanceDispatchAdapter(mContext, beans);
            rv_dispatch.setAdapter(dispatchAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            // Each call installs a new adapter and layout manager, replacing whatever list was
            // shown before.
            rv_dispatch.setLayoutManager(linearLayoutManager);
        } else {
            // The repair bean is consulted only when there are no dispatch records.
            MaintenanceRepairBean repairBean = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getMaintenanceRepairBean();
            // An empty dispatch name skips this block, leaving the reminder row's visibility as it
            // was.
            if (repairBean != null && !repairBean.getExtDispatchName().equals("")) {
                ll_reminders.setVisibility(View.VISIBLE);
                tv_title.setText("派工责任人：" + repairBean.getExtDispatchName());
            }

            rv_dispatch.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called through the binding's debouncing click listener; the host activity carries out the
     * reminder.
     */
    @OnClick(R.id.tv_maintenance_dispatch_reminders)
    public void gotoReminders() {
        ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).repairReminders();
    }
}
