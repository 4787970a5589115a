/*
 * Repair-confirmation tab of the maintenance details screen. It follows the same flow as the other
 * tabs: show a loading message, request confirmation records for the host's business id, then have
 * the presenter call displayConfirmInfo. With records, they fill a RecyclerView. With none, an
 * empty view is shown, plus a reminder row naming the confirmation person when the repair bean has
 * that name. Each host access casts to MaintenanceDetailsActivity, so that activity must be the
 * host.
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
import com.tellara.pvms.mvp.contract.MaintenanceConfirmContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceConfirmBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.presenter.MaintenanceConfirmPresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceConfirmAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 维修确认
 */

public class MaintenanceConfirmFragment extends BaseFragment<MaintenanceConfirmPresenter> implements MaintenanceConfirmContract.View {

    /**
     * These fields are filled by MaintenanceConfirmFragment_ViewBinding and cleared again by its
     * unbind.
     */
    @BindView(R.id.rv_maintenance_confirm)
    RecyclerView rv_confirm;
    @BindView(R.id.ll_maintenance_confirm_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_maintenance_confirm_reminders)
    LinearLayout ll_reminders;
    @BindView(R.id.tv_maintenance_confirm_title)
    TextView tv_title;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_confirm;
    }

    @Override
    protected void initEventAndData() {
        showLoading("正在加载...");

        // This throws if the fragment is detached or hosted by a different activity type.
        String boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        mPresenter.getMaintenanceConfirmInfo(boId);
    }

    @Override
    public void displayConfirmInfo(ArrayList<MaintenanceConfirmBean> list) {
        dismissLoading();

        // A null list is replaced with an empty one, so both null and empty show the empty state.
        if (list == null) list = new ArrayList<>();

        if (list.size() > 0) {
            rv_confirm.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            // The reminder row is hidden when records arrive, so it cannot remain from a previous
            // empty result.
            ll_reminders.setVisibility(View.GONE);

            MaintenanceConfirmAdapter confirmAdapter = new MaintenanceConfirmAdapter(mContext, list);
            rv_confirm.setAdapter(confirmAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rv_confirm.setLayoutManager(linearLayoutManager);
        } else {
            MaintenanceRepairBean repairBean = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getMaintenanceRepairBean();
            // The confirmation name comes from getExtQueName. An empty value leaves the reminder
            // row's visibility unchanged.
            if (repairBean != null && !repairBean.getExtQueName().equals("")) {
                ll_reminders.setVisibility(View.VISIBLE);
                tv_title.setText("确认责任人：" + repairBean.getExtQueName());
            }

            rv_confirm.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clicks reach this method through the binding's debouncing listener; the reminder itself is
     * handled by the host activity.
     */
    @OnClick(R.id.tv_maintenance_confirm_reminders)
    public void gotoReminders() {
        ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).repairReminders();
    }
}
