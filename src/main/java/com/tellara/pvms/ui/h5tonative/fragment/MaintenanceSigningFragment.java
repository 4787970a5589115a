/*
 * Shows the signing records of one maintenance order in a list, or an empty state when there are
 * none. On start it shows a loading dialog and asks the presenter for records, using the boId
 * taken from the host MaintenanceDetailsActivity. The presenter answers through
 * displaySigningInfo, which hides the dialog and switches the visible views. The fragment must be
 * hosted by MaintenanceDetailsActivity, since each step casts getActivity to that class.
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
import com.tellara.pvms.mvp.contract.MaintenanceSigningContract;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceSigningBean;
import com.tellara.pvms.mvp.presenter.MaintenanceSigningPresenter;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.adapter.MaintenanceSigningAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class MaintenanceSigningFragment extends BaseFragment<MaintenanceSigningPresenter> implements MaintenanceSigningContract.View {

    @BindView(R.id.rv_maintenance_signing)
    RecyclerView rv_signing;
    @BindView(R.id.ll_maintenance_signing_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_maintenance_signing_reminders)
    LinearLayout ll_reminders;
    @BindView(R.id.tv_maintenance_signing_title)
    TextView tv_title;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_maintenance_signing;
    }

    @Override
    protected void initEventAndData() {
        // The dialog stays up until displaySigningInfo calls dismissLoading.
        showLoading("正在加载...");//显示加载框
        // requireNonNull throws if the fragment is no longer attached; the cast fails if the host
        // is another activity.
        String boId = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getBoId();
        mPresenter.getMaintenanceSigningInfo(boId);
    }

    @Override
    public void displaySigningInfo(ArrayList<MaintenanceSigningBean> list) {
        dismissLoading();
        // A null result is treated the same as an empty one, so the else branch shows the empty
        // state.
        if (list == null) list = new ArrayList<>();
        // For a list of three records, the list is shown, the empty and reminders rows are hidden,
        // and the adapter gets three rows; each call builds a new adapter and layout manager.
        if (list.size()>0){
            rv_signing.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            ll_reminders.setVisibility(View.GONE);
            MaintenanceSigningAdapter adapter = new MaintenanceSigningAdapter(mContext,list);
            rv_signing.setAdapter(adapter);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            rv_signing.setLayoutManager(manager);
        }else {
            // With no records, the repair bean from the host decides whether to show who is
            // responsible for signing in.
            MaintenanceRepairBean repairBean = ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).getMaintenanceRepairBean();
            // The reminders row is shown only when the bean exists and has a name; otherwise its
            // visibility is left as it was.
            if (repairBean != null && !repairBean.getExtSigninName().equals("")){
                ll_reminders.setVisibility(View.VISIBLE);
                tv_title.setText("签到责任人："+repairBean.getExtSigninName());
            }
            // The list is hidden and the empty view shown whether or not the reminders row
            // appeared.
            rv_signing.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Tapping the reminders text hands the action to the host activity's repairReminders.
     */
    @OnClick(R.id.tv_maintenance_signing_reminders)
    public void gotoReminders(){
        ((MaintenanceDetailsActivity) Objects.requireNonNull(getActivity())).repairReminders();
    }
}
