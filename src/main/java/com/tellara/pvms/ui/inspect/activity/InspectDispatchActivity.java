/*
 * Shows the paged inspection dispatch tasks of one department, fetched through the presenter and
 * appended page by page as the user scrolls to the bottom. refresh resets the page to 1, and
 * showDispatchData clears old rows only when start is 1, so start must match the request in
 * flight. Searching or dispatching a task opens a child screen with REQUEST_SELECT. A RESULT_OK
 * from either one reloads the list from page 1. The adapter holds the same dataList instance, so
 * the list is changed in place and then notified.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.inspect.InspectDispatchContract;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchPresenter;
import com.tellara.pvms.ui.inspect.adapter.InspectDispatchAdapter;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检计划派工：各区域的巡检任务，待派工的可指派巡检人员
 * 打开参数：m_detailId 计划执行部门Id，taskContent 待办内容（有则标记已读）
 */
public class InspectDispatchActivity extends BaseActivity<InspectDispatchPresenter> implements InspectDispatchContract.View {

    /**
     * Request code for both the search and the select screens; the search screen also uses it when
     * it opens the select screen itself.
     */
    public static final int REQUEST_SELECT = 100;

    private TextView tv_title;
    private View ll_empty;
    private RecyclerView rv_dispatch;
    private InspectDispatchAdapter dispatchAdapter;
    /**
     * Handed to the adapter by reference and never reassigned, only cleared and appended, so the
     * adapter always sees the current rows.
     */
    private final List<InspectDispatchData.MaindataBean> dataList = new ArrayList<>();

    private String detailId;
    private int start = 1;      // 页码
    private final int pageSize = 20;
    /**
     * Row count reported by the last response; scroll paging stops once dataList.size() reaches
     * it. It starts at 0, so no paging happens before the first response.
     */
    private int total;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_dispatch;
    }

    @Override
    protected void initEventAndData() {
        tv_title = findViewById(R.id.tv_inspect_dispatch_title);
        ll_empty = findViewById(R.id.ll_inspect_dispatch_empty);
        rv_dispatch = findViewById(R.id.rv_inspect_dispatch);
        findViewById(R.id.iv_inspect_dispatch_back).setOnClickListener(v -> finish());
        // Opened for a result so that a dispatch made from the search screen also refreshes this
        // list.
        findViewById(R.id.iv_inspect_dispatch_search).setOnClickListener(v -> {
            Intent intent = new Intent(mContext, InspectDispatchSearchActivity.class);
            intent.putExtra("m_detailId", detailId);
            startActivityForResult(intent, REQUEST_SELECT);
        });

        detailId = getIntent().getStringExtra("m_detailId");
        String taskContent = getIntent().getStringExtra("taskContent");
        // The to-do is marked read only when taskContent is present; the list loads either way.
        if (!StringUtil.isEmpty(taskContent)) {
            mPresenter.modifyReadStatus(detailId, taskContent);
        }

        dispatchAdapter = new InspectDispatchAdapter(mContext, dataList);
        dispatchAdapter.setOnItemClick(new InspectDispatchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onHandleClick(View view, int position) {
                Intent intent = new Intent(mContext, InspectDispatchSelectActivity.class);
                // The task id passed as itemId is what the select screen submits the dispatch
                // against.
                intent.putExtra("itemId", dataList.get(position).getId());
                startActivityForResult(intent, REQUEST_SELECT);
            }
        });
        rv_dispatch.setLayoutManager(new LinearLayoutManager(mContext));
        rv_dispatch.setAdapter(dispatchAdapter);
        // 滑到底部且还有数据时加载下一页
        rv_dispatch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Paging needs an idle scroll, no room to scroll further down, and fewer loaded
                // rows than total. For example, with total 45 and 40 rows loaded on page 2, start
                // becomes 3 and page 3 of 20 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && dataList.size() < total) {
                    // Incremented before the request so that showDispatchData sees start != 1 and
                    // appends instead of clearing.
                    start++;
                    showLoading("加载更多数据...");
                    mPresenter.getDispatchData(detailId, start, pageSize);
                }
            }
        });
        refresh();
    }

    private void refresh() {
        // Resetting to page 1 makes the next response replace the old rows rather than append to
        // them.
        start = 1;
        showLoading("正在加载...");
        mPresenter.getDispatchData(detailId, start, pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SELECT && resultCode == RESULT_OK) {
            refresh();
        }
    }

    @Override
    public void showDispatchData(InspectDispatchData inspectDispatchData) {
        dismissLoading();
        // Only a first-page response replaces the list; later pages add to it.
        if (start == 1) {
            dataList.clear();
        }
        if (inspectDispatchData != null) {
            tv_title.setText(inspectDispatchData.getPlanName());
            total = inspectDispatchData.getTotal();
            if (inspectDispatchData.getMaindata() != null) {
                dataList.addAll(inspectDispatchData.getMaindata());
            }
        }
        dispatchAdapter.notifyDataSetChanged();
        // The empty view and the list swap visibility after every response, including a null one.
        ll_empty.setVisibility(dataList.isEmpty() ? View.VISIBLE : View.GONE);
        rv_dispatch.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(String msg) {
        // With an empty message this only hides the loading dialog.
        dismissLoading();
        if (!StringUtil.isEmpty(msg)) {
            ToastUtils.showShort(msg);
        }
    }
}
