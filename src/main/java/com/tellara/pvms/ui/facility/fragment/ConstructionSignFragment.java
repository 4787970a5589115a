/*
 * Shows one sign-off record: handler, time, a result value and a dispatch value. An empty
 * placeholder stands in when there is no record. initEventAndData starts on the placeholder.
 * displaySign fills the four text views from a FLOWLISTBean, or returns to the placeholder for
 * null. The layout from getLayoutId must contain all six bound ids.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;

public class ConstructionSignFragment extends SimpleFragment {

    @BindView(R.id.ll_construction_sign_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_construction_sign_user)
    TextView tv_sign_user;
    @BindView(R.id.tv_construction_sign_time)
    TextView tv_sign_time;
    @BindView(R.id.tv_construction_sign_result)
    TextView tv_sign_result;
    @BindView(R.id.tv_construction_sign_dispatch)
    TextView tv_sign_dispatch;
    @BindView(R.id.ll_construction_sign_empty)
    LinearLayout ll_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_construction_sign;
    }

    @Override
    protected void initEventAndData() {
        // Initial state: placeholder visible and content GONE until a record arrives.
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    public void displaySign(FacilityConstructionDetailBean.FLOWLISTBean flowlistBean) {
        // Null resets to the placeholder so earlier values stay hidden.
        if (flowlistBean == null) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        tv_sign_user.setText(flowlistBean.getHANDLER_USER());
        tv_sign_time.setText(flowlistBean.getCREATEDATE());
        // The dispatch row shows REPAIR_UID and the result row shows IS_PG. Both are raw bean
        // strings; the order of these two setText calls does not matter.
        tv_sign_dispatch.setText(flowlistBean.getREPAIR_UID());
        tv_sign_result.setText(flowlistBean.getIS_PG());
    }

}
