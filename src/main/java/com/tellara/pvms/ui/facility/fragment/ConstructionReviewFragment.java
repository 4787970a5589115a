/*
 * Shows one review record: reviewer, time, result and remark. An empty placeholder stands in when
 * there is no record. initEventAndData starts on the placeholder. displayReview fills the four
 * text views from a FLOWLISTBean or, for null, returns to the placeholder. The layout from
 * getLayoutId must hold all six bound ids.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;

public class ConstructionReviewFragment extends SimpleFragment {

    @BindView(R.id.ll_construction_review_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_construction_review_user)
    TextView tv_review_user;
    @BindView(R.id.tv_construction_review_time)
    TextView tv_review_time;
    @BindView(R.id.tv_construction_review_result)
    TextView tv_review_result;
    @BindView(R.id.tv_construction_review_comment)
    TextView tv_review_comment;
    @BindView(R.id.ll_construction_review_empty)
    LinearLayout ll_empty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_construction_review;
    }

    @Override
    protected void initEventAndData() {
        // Initial state: placeholder visible and content GONE until displayReview is called with a
        // record.
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    public void displayReview(FacilityConstructionDetailBean.FLOWLISTBean flowlistBean) {
        // Null switches back to the placeholder, so a step with no record never shows stale values
        // from an earlier call.
        if (flowlistBean == null) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);
        tv_review_user.setText(flowlistBean.getHANDLER_USER());
        tv_review_time.setText(flowlistBean.getCREATEDATE());
        // IS_CHECK and CHECK_REMARK are shown as raw strings in the result and comment rows.
        tv_review_result.setText(flowlistBean.getIS_CHECK());
        tv_review_comment.setText(flowlistBean.getCHECK_REMARK());
    }
}
