/*
 * Searches the supervision list by device name and pages through the results. search() and
 * pull-to-refresh load page 1 for the current searchContent, while load-more asks for the next
 * page; the presenter's answers arrive in showSupData, which replaces the list, showNextSupData,
 * which appends, or showError. Tapping a row opens its detail screen; tapping its card_db child
 * fetches supervision contact info and shows a dialog whose confirm submits a message for that
 * row's repairId.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SupervisionContract;
import com.tellara.pvms.mvp.model.bean.SupervisionInfoBean;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;
import com.tellara.pvms.mvp.presenter.SupervisionPresenter;
import com.tellara.pvms.ui.main.adapter.SupervisionAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.widget.MyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 催办列表按设备名称搜索
 */
public class SupervisionSearchActivity extends BaseActivity<SupervisionPresenter> implements SupervisionContract.View,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private EditText etSearch;
    private RecyclerView rvSupervision;
    private PullToRefreshLayout pullToRefresh;
    private View rlErrorView;

    private SupervisionAdapter mSupervisionAdapter;
    /**
     * The same list instance the adapter holds, so it is only cleared and refilled in place,
     * followed by notifyDataSetChanged.
     */
    private List<SupervisionInfoBean.ListBean.ItemsBean> itemsBeans = new ArrayList<>();
    /**
     * 1-based page number; it moves back by one when a load-more fails or returns nothing.
     */
    private int page = 1;
    /**
     * True only while a load-more request is outstanding; tells showError whether to roll back the
     * page or show the error view.
     */
    private boolean loadingMore;
    private int limit = 10;
    /**
     * Empty until the first search, so a pull-to-refresh before any search requests with an empty
     * name.
     */
    private String searchContent = "";
    /**
     * Set by the card_db click and read again when the dialog is confirmed.
     */
    private String repairId;

    @Override
    protected int getLayout() {
        return R.layout.activity_supervision_search;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        etSearch = (EditText) findViewById(R.id.et_search);
        rvSupervision = (RecyclerView) findViewById(R.id.rv_supervision);
        pullToRefresh = (PullToRefreshLayout) findViewById(R.id.pull_to_refresh);
        rlErrorView = findViewById(R.id.rl_error_view);
        findViewById(R.id.search_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_search_cancel).setOnClickListener(v -> search());
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        rvSupervision.setLayoutManager(new MyLinearLayoutManager(this));
        mSupervisionAdapter = new SupervisionAdapter(itemsBeans);
        rvSupervision.setAdapter(mSupervisionAdapter);
        mSupervisionAdapter.setOnItemClickListener(this);
        mSupervisionAdapter.setOnItemChildClickListener(this);
        pullToRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                // The trailing flag is false for first-page requests and true for next-page
                // requests.
                mPresenter.getSupDatas("", page, limit, searchContent, false);
            }

            @Override
            public void loadMore() {
                // Set before the page bump so a failure can undo it.
                loadingMore = true;
                page++;
                mPresenter.getSupDatas("", page, limit, searchContent, true);
            }
        });
    }

    private void search() {
        String text = etSearch.getText().toString().trim();
        // Empty input leaves the previous results and searchContent unchanged.
        if (text.isEmpty()) {
            ToastUtils.showShort("请输入设备名称");
            return;
        }
        CommonUtil.hideInput(this);
        searchContent = text;
        page = 1;
        showLoading("");
        mPresenter.getSupDatas("", page, limit, searchContent, false);
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        if (loadingMore) {
            loadingMore = false;
            // Rolls the page back so the next load-more asks for the same page again: a failed
            // request for page 3 leaves page at 2, and the retry asks for 3.
            if (page > 1) {
                page--;
            }
            return;
        }
        // A failed first-page load hides the list behind the error view.
        rlErrorView.setVisibility(View.VISIBLE);
        rvSupervision.setVisibility(View.GONE);
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void updateUi() {
        // Reloads from page 1 with the current searchContent, dropping any appended pages.
        page = 1;
        mPresenter.getSupDatas("", page, limit, searchContent, false);
    }

    @Override
    public void showSupData(SupervisionInfoBean supInfo) {
        dismissLoading();
        pullToRefresh.finishRefresh();
        itemsBeans.clear();
        if (supInfo != null && supInfo.getList() != null && supInfo.getList().getItems() != null) {
            itemsBeans.addAll(supInfo.getList().getItems());
        }
        mSupervisionAdapter.notifyDataSetChanged();
        // The error view doubles as the empty-result view.
        rlErrorView.setVisibility(itemsBeans.isEmpty() ? View.VISIBLE : View.GONE);
        rvSupervision.setVisibility(itemsBeans.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showNextSupData(SupervisionInfoBean supInfo) {
        loadingMore = false;
        pullToRefresh.finishLoadMore();
        if (supInfo != null && supInfo.getList() != null && supInfo.getList().getItems() != null
                && supInfo.getList().getItems().size() != 0) {
            itemsBeans.addAll(supInfo.getList().getItems());
            mSupervisionAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("没有更多了");
            // An empty page also rolls back: page 2 with no items sets page to 1, so the next
            // load-more asks for 2 again.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void showSupManinfo(SupervisionUserBean.DataBean maninfo) {
        String departmentId = maninfo.getDepartmentId();
        String userID = maninfo.getSuperviseUid();
        SurpervisionDialogUtils dialogUtils = SurpervisionDialogUtils.getInstance();
        dialogUtils.showAlertDialog(this, maninfo.getDepartmentName() + "(" + userID + ")");
        // repairId is read from the field at confirm time, so it is the value set by the latest
        // card_db click.
        dialogUtils.setOnConfirmDialogInterface(msg -> mPresenter.submitSupManinfo(userID, msg, repairId, departmentId));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, SupervisionDetailActivity.class);
        // The extra key is spelled REPAR_ID; the detail screen must read the same string.
        intent.putExtra("REPAR_ID", itemsBeans.get(position).getRepairId());
        startActivity(intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.card_db) {
            repairId = itemsBeans.get(position).getRepairId();
            mPresenter.getSupManinfo(repairId);
        }
    }
}
