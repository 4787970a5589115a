/*
 * Shows a paged list of supervision records and lets the user open one or send a reminder about
 * it. initData asks the presenter for page 1 and sets up pull-to-refresh and load-more. Replies
 * come back through showSupData for a fresh list, showNextSupData for an added page, or showError.
 * These callbacks share the page counter, the loadingMore flag and the itemsBeans list, so a
 * failed or empty load-more sets page back by one. Tapping a card's child view first fetches the
 * handler with getSupManinfo; showSupManinfo then opens a dialog that submits the reminder.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SupervisionContract;
import com.tellara.pvms.mvp.model.bean.SupervisionInfoBean;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;
import com.tellara.pvms.mvp.presenter.SupervisionPresenter;
import com.tellara.pvms.ui.main.adapter.SupervisionAdapter;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 督办
 */

public class SupervisionActivity extends BaseActivity<SupervisionPresenter> implements SupervisionContract.View,
        View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rl_search_context)
    RelativeLayout rlSearchContext;
    @BindView(R.id.rv_supervision)
    RecyclerView rvSupervision;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefresh;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;

    private SupervisionAdapter mSupervisionAdapter;
    /**
     * Page number, starting at 1. Load-more adds 1 before sending the request, and showError or an
     * empty reply subtracts it again, never going below 1.
     */
    private int page = 1;
    /**
     * True only while a load-more request is waiting for its reply. showError uses it to tell a
     * failed page append from a failed first load.
     */
    private boolean loadingMore;
    /**
     * Page size sent with every request from this screen.
     */
    private int limit = 10;
    private String departmentName;
    private String departmentId;
    private String userID;
    /**
     * Set by an item tap or a card tap and read later by the dialog's confirm callback. A newer
     * tap before confirming therefore changes which record is submitted.
     */
    private String repairId;
    /**
     * Adapter's backing list. After a first load it is the list object taken from the response
     * itself, and load-more appends into that same object.
     */
    private List<SupervisionInfoBean.ListBean.ItemsBean> itemsBeans;
    private SupervisionInfoBean mSupervisionInfoBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_supervision;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initData();
    }

    private void initData() {
        // Both filter arguments are empty strings, so the list is unfiltered. The last argument is
        // false for page-1 loads and true only for load-more.
        mPresenter.getSupDatas("", page, limit,"", false);
        pullToRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getSupDatas("", page, limit,"", false);
            }

            @Override
            public void loadMore() {
                // The flag is set before the request so that showError can recognise this failure.
                // The page is advanced before the result is known.
                loadingMore = true;
                page++;
                mPresenter.getSupDatas("", page,limit,"", true);
            }
        });
        // The loading indicator appears after the first request is sent; showSupData or showError
        // dismisses it.
        showLoading("");
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        rlSearchContext.setOnClickListener(this);
        tvUnityTitleName.setText("催办列表");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Always closes both pull states. After a failed load-more it only undoes the page increment,
     * for example 3 back to 2, and keeps the rows already shown. Any other failure swaps the list
     * for the error view.
     */
    @Override
    public void showError(String msg) {
        dismissLoading();
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        if (loadingMore) {
            loadingMore = false;
            if (page > 1) {
                page--;
            }
            return;
        }
        rlErrorView.setVisibility(View.VISIBLE);
        rvSupervision.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateUi() {
        // Requests the current page value, not page 1, and passes the non-append flag.
        mPresenter.getSupDatas("", page, limit,"", false);
    }

    /**
     * Rebuilds the list from scratch; a null response or an empty item list shows the error view
     * instead. Each call creates a new layout manager and a new adapter, so both click listeners
     * must be attached again.
     */
    @Override
    public void showSupData(SupervisionInfoBean supervisionInfoBean) {
        dismissLoading();
        if (supervisionInfoBean != null && supervisionInfoBean.getList().getItems().size() != 0) {
            mSupervisionInfoBean = supervisionInfoBean;
            rlErrorView.setVisibility(View.GONE);
            rvSupervision.setVisibility(View.VISIBLE);
            pullToRefresh.finishRefresh();
            if (itemsBeans == null) {
                itemsBeans = new ArrayList<>();
            }
            // clear empties the previous list object. The field is then pointed at the response's
            // own list, which the new adapter wraps.
            itemsBeans.clear();
            itemsBeans = supervisionInfoBean.getList().getItems();
            rvSupervision.setLayoutManager(new MyLinearLayoutManager(this));
            mSupervisionAdapter = new SupervisionAdapter(itemsBeans);
            rvSupervision.setAdapter(mSupervisionAdapter);
            mSupervisionAdapter.setOnItemClickListener(this);
            mSupervisionAdapter.setOnItemChildClickListener(this);
        } else {
            rlErrorView.setVisibility(View.VISIBLE);
            rvSupervision.setVisibility(View.GONE);
        }
    }

    /**
     * Appends a load-more page, or hands the reply to showSupData when no adapter exists yet. A
     * null or empty page shows a toast and undoes the increment, so page 4 with no items goes back
     * to 3 and the next load-more asks for 4 again.
     */
    @Override
    public void showNextSupData(SupervisionInfoBean supervisionInfoBean) {
        loadingMore = false;
        rlErrorView.setVisibility(View.GONE);
        rvSupervision.setVisibility(View.VISIBLE);
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        if (supervisionInfoBean != null && supervisionInfoBean.getList().getItems().size() != 0) {
            if (mSupervisionAdapter == null) {
                showSupData(supervisionInfoBean);
                return;
            }
            List<SupervisionInfoBean.ListBean.ItemsBean> nextList = supervisionInfoBean.getList().getItems();
            // Appends into the list the adapter already holds, so notifyDataSetChanged is enough
            // to show the new rows.
            itemsBeans.addAll(nextList);
            mSupervisionAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("没有更多了");
            if (page > 1) {
                page--;
            }
            if (mSupervisionAdapter != null) {
                mSupervisionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Saves the handler's department and id, then shows a dialog titled with the department name
     * followed by the id in parentheses. On confirm, the typed message goes to submitSupManinfo
     * together with these ids and the repairId saved by the card tap.
     */
    @Override
    public void showSupManinfo(SupervisionUserBean.DataBean maninfo) {
        departmentName = maninfo.getDepartmentName();
        departmentId = maninfo.getDepartmentId();
        userID = maninfo.getSuperviseUid();

        SurpervisionDialogUtils dialogUtils = SurpervisionDialogUtils.getInstance();
        dialogUtils.showAlertDialog(this, departmentName + "(" + userID + ")");
        dialogUtils.setOnConfirmDialogInterface(new SurpervisionDialogUtils.ConfirmDialogInterface() {
            @Override
            public void onConfirmClickListener(String msg) {
                mPresenter.submitSupManinfo(userID, msg, repairId, departmentId);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_search_context:
                startActivity(new Intent(this, SupervisionSearchActivity.class));
                break;
        }
    }

    /**
     * The position indexes itemsBeans directly; this lines up because the adapter was built over
     * that same list. The repair id travels under the key REPAR_ID, which
     * SupervisionDetailActivity reads back.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SupervisionInfoBean.ListBean.ItemsBean itemsBean = itemsBeans.get(position);
        repairId = itemsBean.getRepairId();
        Intent intent = new Intent(this, SupervisionDetailActivity.class);
        intent.putExtra("REPAR_ID", repairId);
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            // Only the card_db child starts a reminder. repairId is saved first because the
            // presenter's reply arrives later, in showSupManinfo.
            case R.id.card_db:
                repairId = itemsBeans.get(position).getRepairId();
                mPresenter.getSupManinfo(repairId);
                break;
            default:
                break;
        }
    }
}
