/*
 * Shows who dispatched a repair task and when, plus a vertical list of its task detail rows. When
 * there are no rows it shows an empty placeholder instead. initEventAndData starts on the
 * placeholder, and displayConstructionInfo may be called repeatedly with new data. The first call
 * that has rows sets up the RecyclerView's layout manager and spacing. Every call with rows
 * attaches a new adapter over the given list.
 */
package com.tellara.pvms.ui.facility.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tellara.pvms.R;
import com.tellara.pvms.base.SimpleFragment;
import com.tellara.pvms.mvp.model.bean.facility.FacilityConstructionDetailBean;
import com.tellara.pvms.ui.facility.adapter.ConstructionInfoAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.SpacesItemDecoration;

import java.util.List;

public class ConstructionInfoFragment extends SimpleFragment {

    @BindView(R.id.ll_construction_info_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_construction_dispatch_user)
    TextView tv_dispatch_user;
    @BindView(R.id.tv_construction_dispatch_time)
    TextView tv_dispatch_time;
    @BindView(R.id.rv_construction_info)
    RecyclerView rv_info;
    @BindView(R.id.ll_construction_info_empty)
    LinearLayout ll_empty;
    /** 维修详情适配器 */
    private ConstructionInfoAdapter infoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_construction_info;
    }

    @Override
    protected void initEventAndData() {
        ll_empty.setVisibility(View.VISIBLE);
        ll_content.setVisibility(View.GONE);
    }

    /**
     * 显示维修详情
     */
    public void displayConstructionInfo(String dispatchUser, String dispatchTime,
                                        List<FacilityConstructionDetailBean.TASKDETAILLISTBean> taskdetailBeans) {
        // A null or empty list shows the placeholder even when dispatch user and time are given.
        // In that case the text views and any earlier adapter are left as they were, hidden.
        if (taskdetailBeans == null || taskdetailBeans.size() == 0) {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
            return;
        }
        ll_empty.setVisibility(View.GONE);
        ll_content.setVisibility(View.VISIBLE);

        tv_dispatch_user.setText(dispatchUser);
        tv_dispatch_time.setText(dispatchTime);

        // First call with rows. The layout manager and the spacing decoration are set only here,
        // because calling addItemDecoration again would add a second decoration whose offsets add
        // to the first.
        if (infoAdapter == null) {
            rv_info.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
            infoAdapter = new ConstructionInfoAdapter(mContext, taskdetailBeans);
            rv_info.setAdapter(infoAdapter);
            // dp2px converts 6 dp to pixels for the current screen density; the result is used as
            // the gap between rows.
            rv_info.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(6.0F)));
        } else {
            infoAdapter = new ConstructionInfoAdapter(mContext, taskdetailBeans);
            rv_info.setAdapter(infoAdapter);
        }
        infoAdapter.notifyDataSetChanged();
    }
}
