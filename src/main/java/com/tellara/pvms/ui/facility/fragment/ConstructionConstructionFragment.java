/*
 * Shows the handler and creation time of one flow record, or an empty placeholder when there is no
 * record. initEventAndData starts the fragment on the placeholder. A host later calls
 * displayConstruction with a record, or with null to switch back. The view fields must already be
 * bound before either method touches them.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;

public class ConstructionConstructionFragment extends SimpleFragment {

    @BindView(R.id.ll_construction_construction_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_construction_construction_user)
    TextView tv_user;
    @BindView(R.id.tv_construction_construction_time)
    TextView tv_time;
    @BindView(R.id.ll_construction_construction_empty)
    LinearLayout ll_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_construction_construction;
    }

    @Override
    protected void initEventAndData() {
        // Default state before any data arrives: the placeholder is visible and the content panel
        // is GONE, so it takes no space.
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    public void displayConstruction(FacilityConstructionDetailBean.FLOWLISTBean flowlistBean) {
        // Null means there is no record for this step, so the view resets to the placeholder. This
        // also undoes the content shown by an earlier non-null call.
        if (flowlistBean == null) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        // Handler and creation date are shown as returned by the bean, with no formatting here.
        tv_user.setText(flowlistBean.getHANDLER_USER());
        tv_time.setText(flowlistBean.getCREATEDATE());
    }
}
