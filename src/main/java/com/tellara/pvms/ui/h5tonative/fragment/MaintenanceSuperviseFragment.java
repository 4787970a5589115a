/*
 * Shows the supervision records of one maintenance order, newest first, or an empty view when
 * there are none. On start it shows a loading dialog and asks the presenter for records using the
 * boId from the host MaintenanceDetailsActivity. The presenter answers through
 * displaySuperviseInfo, which hides the dialog, sorts the list in place and switches between the
 * list and the empty view.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.MaintenanceSuperviseContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceSuperviseBean;
import com.tellara.pvms.mvp.presenter.MaintenanceSupervisePresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceSuperviseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Objects;

public class MaintenanceSuperviseFragment extends BaseFragment<MaintenanceSupervisePresenter> implements MaintenanceSuperviseContract.View {

    @BindView(R.id.rv_maintenance_supervise)
    RecyclerView rv_supervise;
    @BindView(R.id.ll_maintenance_supervise_empty)
    LinearLayout ll_empty;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_supervise;
    }

    @Override
    protected void initEventAndData() {
        // The dialog is hidden in displaySuperviseInfo, so it stays up until the presenter
        // answers.
        showLoading("正在加载...");//显示加载框
        String boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        mPresenter.getMaintenanceSuperviseInfo(boId);
    }

    @Override
    public void displaySuperviseInfo(ArrayList<MaintenanceSuperviseBean> list) {
        dismissLoading();
        // A null result becomes an empty list, so sorting and the size check below work on a list.
        if (list == null) list = new ArrayList<>();
        // Sorts the caller's list in place before the adapter gets it.
        Collections.sort(list, new Comparator<MaintenanceSuperviseBean>() {
            @Override
            public int compare(MaintenanceSuperviseBean o1, MaintenanceSuperviseBean o2) {
                // Arguments are swapped to reverse the natural order: if o1's time compares below
                // o2's, the result is positive and o2 comes first, so larger times lead.
                return o2.getSuperviseTime().compareTo(o1.getSuperviseTime());
            }
        });
        // Each non-empty result builds a new adapter and layout manager; an empty one hides the
        // list and shows the empty view.
        if (list.size()>0){
            rv_supervise.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            MaintenanceSuperviseAdapter adapter = new MaintenanceSuperviseAdapter(mContext,list);
            rv_supervise.setAdapter(adapter);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            rv_supervise.setLayoutManager(manager);
        }else {
            rv_supervise.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }
}
