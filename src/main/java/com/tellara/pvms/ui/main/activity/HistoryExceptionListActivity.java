/*
 * Paged list of one device's history, showing either past exceptions or past work orders depending
 * on the HISTORY_STATA extra. initEventAndData asks the presenter for page 1. After that, the
 * pull-to-refresh listener either restarts at page 1 or requests the next page. The presenter
 * answers through showContent for exceptions, showOrderContent for orders, or showError. Rows
 * accumulate in one list per kind, the shared total decides when paging stops, and every callback
 * ends both indicators.
 */
package com.tellara.pvms.ui.main.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.DeviceExceptionListContract;
import com.tellara.pvms.mvp.model.bean.HistoryExceptionBean;
import com.tellara.pvms.mvp.model.bean.HistoryListsBean;
import com.tellara.pvms.mvp.presenter.DeviceExceptionListPresenter;
import com.tellara.pvms.ui.main.adapter.HistoryDeviceAdapter;
import com.tellara.pvms.ui.main.adapter.HistoryOrdersAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备的历史异常或历史工单列表（分页加载）
 */
public class HistoryExceptionListActivity extends BaseActivity<DeviceExceptionListPresenter> implements DeviceExceptionListContract.View {


    @BindView(R.id.rv_exceptions)
    RecyclerView recyclerView;
    @BindView(R.id.prf)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.tv_exception_name)
    TextView tvExceptionName;
    @BindView(R.id.tv_unity_title_name)
    TextView tvHistoryTitle;
    private HistoryDeviceAdapter mAdapter;
    private HistoryOrdersAdapter mOrdersAdapter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * pageNum is the last page asked for, counted from 1; total is the row count from the latest
     * response and starts at 0.
     */
    private int pageNum = 1, pageSize = 5, total;
    /**
     * Both lists keep the rows of every page loaded so far, one list per kind.
     */
    private List<HistoryExceptionBean.DataBean.RowsBean> mLists = new ArrayList<>();
    private List<HistoryListsBean.DataBean.RowsBean> mOlderLists = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_history_exception_list;
    }
    @Override
    protected void initEventAndData() {
        String deviceId = getIntent().getStringExtra(Constants.DEVICE_CODE);
        // 0 means exception history; any other value shows the order title and is passed to the
        // presenter unchanged.
        final int history_stata = getIntent().getIntExtra("HISTORY_STATA", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (history_stata == 0) {
            tvHistoryTitle.setText(R.string.history_exception);
        } else {
            tvHistoryTitle.setText("历史工单");
        }
        mPresenter.abnormalHistory(deviceId, String.valueOf(pageNum), String.valueOf(pageSize), history_stata);
        refreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Lists are emptied and adapters notified before reloading, so stale rows are not
                // shown while page 1 is fetched.
                mLists.clear();
                mOlderLists.clear();
                if (mAdapter != null) mAdapter.notifyDataSetChanged();
                if (mOrdersAdapter != null) mOrdersAdapter.notifyDataSetChanged();
                pageNum = 1;
                mPresenter.abnormalHistory(deviceId, String.valueOf(pageNum), String.valueOf(pageSize), history_stata);
            }

            @Override
            public void loadMore() {
                // Trace with pageSize 5 and total 12: pageNum 2 gives 5 < 12 and fetches, 3 gives
                // 10 < 12 and fetches, 4 gives 15 >= 12 and stops. Before any response total is 0,
                // so load-more stops at once.
                pageNum++;
                // stop once the previous pages already cover every row
                if ((pageNum - 1) * pageSize >= total) {
                    refreshLayout.finishLoadMore();
                } else {
                    mPresenter.abnormalHistory(deviceId, String.valueOf(pageNum), String.valueOf(pageSize), history_stata);
                }
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        // Undoing the increment makes the next load-more ask for the same failed page again; page
        // 1 is never lowered.
        if (pageNum > 1) pageNum--;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showContent(HistoryExceptionBean.DataBean msg) {
        List<HistoryExceptionBean.DataBean.RowsBean> rows = msg.getRows();
        // total is shared by both kinds and overwritten by every response.
        total = msg.getTotal();
        if (rows != null) mLists.addAll(rows);
        // A null or empty page leaves the current adapter in place. Otherwise a new adapter over
        // the whole accumulated list replaces it, and the title takes the device name from this
        // page's first row.
        if (rows != null && rows.size() > 0) {
            String deivceName = rows.get(0).getDeivceName();
            tvExceptionName.setText(deivceName);
            mAdapter = new HistoryDeviceAdapter(mLists, this);
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
        // Both indicators are ended because the same callback answers both a refresh and a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showOrderContent(HistoryListsBean.DataBean msg) {
        // Mirrors showContent for work orders, filling mOlderLists and a HistoryOrdersAdapter.
        List<HistoryListsBean.DataBean.RowsBean> rows = msg.getRows();
        total = msg.getTotal();
        if (rows != null) mOlderLists.addAll(rows);
        if (rows != null && rows.size() > 0) {
            String deivceName = rows.get(0).getDeviceName();
            tvExceptionName.setText(deivceName);
            mOrdersAdapter = new HistoryOrdersAdapter(mOlderLists, this);
            recyclerView.setAdapter(mOrdersAdapter);
            mOrdersAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
