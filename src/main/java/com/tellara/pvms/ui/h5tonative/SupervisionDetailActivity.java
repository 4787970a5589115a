/*
 * Shows one supervised repair: a header with the fault, the reminder count, the people involved
 * and the task status, and below it a paged list of that repair's reminder history. The REPAR_ID
 * extra drives two separate requests. getSupDatas fills the header through showSupData, while
 * getsuperviseStrategyInfo fills the list through showSupDetailInfo, or through
 * showNextSupDetailInfo for load-more. The page field is shared by the refresh listener and those
 * callbacks, so an empty load-more sets it back. initIntentData must run before initData, because
 * both requests use reparId.
 */
package com.tellara.pvms.ui.h5tonative;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SupervisionDetailContract;
import com.tellara.pvms.mvp.model.bean.SupervisionDetailBean;
import com.tellara.pvms.mvp.model.bean.SupervisionInfoBean;
import com.tellara.pvms.mvp.presenter.SupervisionDetailPresenter;
import com.tellara.pvms.ui.main.adapter.SupervisionDetailAdapter;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 督办
 */

public class SupervisionDetailActivity extends BaseActivity<SupervisionDetailPresenter> implements SupervisionDetailContract.View,
        View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rv_supervision_detail)
    RecyclerView rvSupervision;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefresh;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_super_time)
    TextView tvSuperTime;
    @BindView(R.id.tv_todo_state)
    TextView tvTodoState;
    @BindView(R.id.tv_report_man)
    TextView tvReportMan;
    @BindView(R.id.tv_tv_extRepair_man)
    TextView tvTvExtRepairMan;
    @BindView(R.id.tv_tv_extDispatch_man)
    TextView tvTvExtDispatchMan;

    private SupervisionDetailAdapter mSupervisionDetailAdapter;
    private int page = 1;
    private int limit = 10;
    /**
     * Read once from the launching intent and passed unchanged to both requests.
     */
    private String reparId;
    private List<SupervisionDetailBean.ListBean.ItemsBean> itemsBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_supervision_detail;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initIntentData();
        initData();
    }

    private void initIntentData() {
        reparId = getIntent().getStringExtra("REPAR_ID");
        // Header request with fixed page 1 and size 10 and the repair id as its last argument;
        // showSupData reads only the first item returned.
        mPresenter.getSupDatas("", 1, 10,"", reparId);
    }

    private void initData() {
        // The boolean is false for page-1 loads and true for load-more, as on the list screen.
        mPresenter.getsuperviseStrategyInfo(reparId, page, limit, false);

        pullToRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getsuperviseStrategyInfo(reparId, page, limit, false);
            }

            @Override
            public void loadMore() {
                page++;
                mPresenter.getsuperviseStrategyInfo(reparId, page, limit, true);
            }
        });
        showLoading("");
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        tvUnityTitleName.setText("催办详情");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Every failure, including a failed load-more, closes both pull states, hides the list and
     * shows the error view.
     */
    @Override
    public void showError(String msg) {
        dismissLoading();
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        rlErrorView.setVisibility(View.VISIBLE);
        rvSupervision.setVisibility(View.GONE);
    }

    /**
     * Replaces the list with a new adapter over the response's own list. A null response, or items
     * that are null or empty, shows the error view instead.
     */
    @Override
    public void showSupDetailInfo(SupervisionDetailBean detailInfo) {
        dismissLoading();
        if (detailInfo != null && detailInfo.getList().getItems() != null && detailInfo.getList().getItems().size() != 0) {
            rlErrorView.setVisibility(View.GONE);
            rvSupervision.setVisibility(View.VISIBLE);
            pullToRefresh.finishRefresh();
            dismissLoading();
            if (itemsBeans == null) {
                itemsBeans = new ArrayList<>();
            }
            itemsBeans.clear();
            itemsBeans = detailInfo.getList().getItems();
            rvSupervision.setLayoutManager(new MyLinearLayoutManager(this));
            mSupervisionDetailAdapter = new SupervisionDetailAdapter(this, itemsBeans);
            rvSupervision.setAdapter(mSupervisionDetailAdapter);
        } else {
            rlErrorView.setVisibility(View.VISIBLE);
            rvSupervision.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a load-more page. A page counts as empty when its items are null or empty or its
     * total is 0; then a toast appears and page steps back, for example 3 to 2.
     */
    @Override
    public void showNextSupDetailInfo(SupervisionDetailBean dataBean) {
        rlErrorView.setVisibility(View.GONE);
        rvSupervision.setVisibility(View.VISIBLE);
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        if (dataBean.getList().getItems() != null && dataBean.getList().getItems().size() != 0 && dataBean.getList().getTotal() != 0) {
            List<SupervisionDetailBean.ListBean.ItemsBean> nextList = dataBean.getList().getItems();
            if (mSupervisionDetailAdapter == null) {
                // Creates its own empty list and adapter when none exists yet, for example after a
                // failed first load, instead of handing the reply to showSupDetailInfo.
                itemsBeans = new ArrayList<>();
                rvSupervision.setLayoutManager(new MyLinearLayoutManager(this));
                mSupervisionDetailAdapter = new SupervisionDetailAdapter(this, itemsBeans);
                rvSupervision.setAdapter(mSupervisionDetailAdapter);
            }
            itemsBeans.addAll(nextList);
            mSupervisionDetailAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("没有更多了");
            if (page > 1) {
                page--;
            }
            if (mSupervisionDetailAdapter != null) {
                mSupervisionDetailAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Fills the header from the first item only, so the response must contain at least one item.
     * The reminder count is shown as a label, the count and a unit; a count of 3 becomes 催办次数  3次.
     * Status codes 1 through 6 each select one fixed label.
     */
    @Override
    public void showSupData(SupervisionInfoBean supervisionInfoBean) {
        String taskStatus = supervisionInfoBean.getList().getItems().get(0).getTaskStatus();
        String faultDesc = supervisionInfoBean.getList().getItems().get(0).getFaultDesc();
        String superTimes = supervisionInfoBean.getList().getItems().get(0).getSuperviseInfoCount();
        String reportName = supervisionInfoBean.getList().getItems().get(0).getReportName();
        String extRepairName = supervisionInfoBean.getList().getItems().get(0).getExtRepairName();
        String extDispatchName = supervisionInfoBean.getList().getItems().get(0).getExtDispatchName();
        tvName.setText(faultDesc);
        tvSuperTime.setText("催办次数  " + superTimes + "次");
        tvReportMan.setText(reportName);
        tvTvExtRepairMan.setText(extRepairName);
        tvTvExtDispatchMan.setText(extDispatchName);
        // Cleared first so that a status outside 1 to 6 shows nothing instead of a label left from
        // an earlier call.
        tvTodoState.setText("");
        if ("6".equals(taskStatus)) {
            tvTodoState.setText("待终验");
        } else if ("5".equals(taskStatus)) {
            tvTodoState.setText("待初验");
        }
        if ("3".equals(taskStatus)) {
            tvTodoState.setText("待签到");
        }
        if ("2".equals(taskStatus)) {
            tvTodoState.setText("待派工");
        }
        if ("4".equals(taskStatus)) {
            tvTodoState.setText("待检修");
        }
        if ("1".equals(taskStatus)) {
            tvTodoState.setText("待派单");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
