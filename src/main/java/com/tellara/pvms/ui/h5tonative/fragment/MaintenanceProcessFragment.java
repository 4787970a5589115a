/*
 * Shows the approval process steps of one maintenance order and also loads the order's repair
 * details for the host MaintenanceDetailsActivity. On start it requests the steps by the host's
 * process instance id. It then either requests repair details by the host's boId or, when that is
 * null, first asks the presenter to convert the host's order boId. The converted id goes to the
 * host through setupBoid, and the repair request is then made with it. The repair details are
 * handed to the host in displayInfo, and every result callback dismisses the loading indicator.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.MaintenanceProcessContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceProcessBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.presenter.MaintenanceProcessPresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceProcessAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class MaintenanceProcessFragment extends BaseFragment<MaintenanceProcessPresenter> implements MaintenanceProcessContract.View {
    @BindView(R.id.rv_maintenance_process)
    RecyclerView rv_process;

    @BindView(R.id.ll_maintenance_process)
    LinearLayout ll_process;

    @BindView(R.id.ll_maintenance_process_empty)
    LinearLayout ll_empty;

    private String boId;


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_process;
    }

    @Override
    protected void initEventAndData() {
        showLoading("正在加载...");
        String processInstId = ((MaintenanceDetailsActivity) Objects.requireNonNull(
                getActivity())).getProcessInstId();
        mPresenter.getMaintenanceProcessInfo(processInstId);

        // Without a boId the repair request has to wait for the changeBoid result in setupBoid,
        // which supplies the id to use.
        boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        if(boId != null) {
            mPresenter.getMaintenanceRepairInfo(boId);
        } else {
            String orderBoId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getOrderBoId();
            mPresenter.changeBoid(orderBoId);
        }
    }

    @Override
    public void displayProcessInfo(ArrayList<MaintenanceProcessBean> processBeans) {
        dismissLoading();

        // A null list is handled as empty and shows the empty view.
        if(processBeans == null) {
            processBeans = new ArrayList<>();
        }

        if(processBeans.size() > 0) {
            ll_process.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);

            MaintenanceProcessAdapter processAdapter = new MaintenanceProcessAdapter(mContext, processBeans);
            rv_process.setAdapter(processAdapter);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            rv_process.setLayoutManager(linearLayoutManager);
        } else {
            ll_process.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setupBoid(MaintenanceBoidToIdBean boidToIdBean) {
        dismissLoading();

        // A null conversion result ends the chain: no repair request is made and the host is not
        // updated.
        if(boidToIdBean != null) {
            ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).setupBoid(boidToIdBean);

            mPresenter.getMaintenanceRepairInfo(boidToIdBean.getId());
        }
    }

    @Override
    public void displayInfo(MaintenanceRepairBean repairBean) {
        // Passes the repair bean to the host exactly as received, including null; this fragment
        // displays none of its fields.
        dismissLoading();

        ((MaintenanceDetailsActivity)getActivity()).setupInfo(repairBean);
    }
}
