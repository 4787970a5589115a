/*
 * Final-acceptance tab of the maintenance details screen. On start it shows a loading message and
 * asks the presenter for acceptance records for the host activity's business id; the presenter
 * replies through displayAcceptanceInfo. When records exist they are listed in a RecyclerView.
 * When there are none, an empty view appears, and a reminder row naming the person responsible is
 * added when the host's repair bean has a name. Every host lookup casts to
 * MaintenanceDetailsActivity, so the fragment must be attached to that activity.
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
import com.tellara.pvms.mvp.contract.MaintenanceAcceptanceContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceAcceptanceBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.presenter.MaintenanceAcceptancePresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceAcceptanceAdapter;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 维修终验
 */

public class MaintenanceAcceptanceFragment extends BaseFragment<MaintenanceAcceptancePresenter> implements MaintenanceAcceptanceContract.View {

    /**
     * These four views are written by MaintenanceAcceptanceFragment_ViewBinding, so they stay
     * package-visible and non-final.
     */
    @BindView(R.id.rv_maintenance_acceptance)
    RecyclerView rv_acceptance;
    @BindView(R.id.ll_maintenance_acceptance_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_maintenance_acceptance_reminders)
    LinearLayout ll_reminders;
    @BindView(R.id.tv_maintenance_acceptance_title)
    TextView tv_title;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_acceptance;
    }

    @Override
    protected void initEventAndData() {
        showLoading("正在加载...");

        // requireNonNull throws if the fragment is no longer attached. The cast fails if the host
        // is any other activity.
        String boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        mPresenter.getMaintenanceAcceptanceInfo(boId);
    }

    @Override
    public void displayAcceptanceInfo(ArrayList<MaintenanceAcceptanceBean> list) {
        dismissLoading();

        // A null reply is treated as an empty list, so it takes the empty-state branch below.
        if (list == null) list = new ArrayList<>();

        if (list.size() > 0) {
            rv_acceptance.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            // The reminder row is hidden whenever records exist, so a row shown by an earlier
            // empty result does not stay visible.
            ll_reminders.setVisibility(View.GONE);

            MaintenanceAcceptanceAdapter acceptanceAdapter = new MaintenanceAcceptanceAdapter(mContext, list);
            rv_acceptance.setAdapter(acceptanceAdapter);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            // A new adapter and layout manager are built on each call, which replaces any list
            // shown before.
            rv_acceptance.setLayoutManager(linearLayoutManager);
        } else {
            // The repair bean is read only in the empty case; it decides whether to offer a
            // reminder.
            MaintenanceRepairBean repairBean = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getMaintenanceRepairBean();
            // An empty name leaves the reminder row's visibility as it already was, so the
            // layout's default applies the first time.
            if (repairBean != null && !repairBean.getExtAccName().equals("")) {
                ll_reminders.setVisibility(View.VISIBLE);
                tv_title.setText("终验责任人：" + repairBean.getExtAccName());
            }

            rv_acceptance.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The generated binding wraps this in a debouncing listener, which limits rapid repeated taps.
     */
    @OnClick(R.id.tv_maintenance_acceptance_reminders)
    public void gotoReminders() {
        ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).repairReminders();
    }
}
