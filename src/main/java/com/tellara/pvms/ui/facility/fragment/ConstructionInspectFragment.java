/*
 * Shows one inspection record: inspector, time, result and comment. An empty placeholder stands in
 * when there is no record. initEventAndData starts on the placeholder. displayInspect switches to
 * the content panel for a record, or back to the placeholder for null. The six bound views must
 * exist in the layout named by getLayoutId.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;

public class ConstructionInspectFragment extends SimpleFragment {

    @BindView(R.id.ll_construction_inspect_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_construction_inspect_user)
    TextView tv_inspect_user;
    @BindView(R.id.tv_construction_inspect_time)
    TextView tv_inspect_time;
    @BindView(R.id.tv_construction_inspect_result)
    TextView tv_inspect_result;
    @BindView(R.id.tv_construction_inspect_comment)
    TextView tv_inspect_comment;
    @BindView(R.id.ll_construction_inspect_empty)
    LinearLayout ll_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_construction_inspect;
    }

    @Override
    protected void initEventAndData() {
        // Initial state: placeholder visible, content GONE, until a host supplies a record.
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    public void displayInspect(FacilityConstructionDetailBean.FLOWLISTBean flowlistBean) {
        // Null resets to the placeholder and hides any values left from an earlier record.
        if (flowlistBean == null) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        tv_inspect_user.setText(flowlistBean.getHANDLER_USER());
        tv_inspect_time.setText(flowlistBean.getCREATEDATE());
        // U_EVAL_STATUS and U_EVAL_REMARK go into the result and comment rows as returned; there
        // is no mapping to display text here.
        tv_inspect_result.setText(flowlistBean.getU_EVAL_STATUS());
        tv_inspect_comment.setText(flowlistBean.getU_EVAL_REMARK());
    }
}
