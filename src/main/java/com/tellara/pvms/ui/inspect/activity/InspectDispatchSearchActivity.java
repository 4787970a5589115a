/*
 * Searches one department's dispatch tasks by a typed key and lists the matches, using the same
 * adapter and paging scheme as InspectDispatchActivity. A search starts only on the keyboard
 * search, done or Enter action, which stores the trimmed text in searchKey. Scroll paging reuses
 * that stored key, so editing the field has no effect on later pages until the next search. After
 * a successful dispatch from here, it sets RESULT_OK for its caller and reruns the search from
 * page 1.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.inspect.InspectDispatchSearchContract;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;
import com.tellara.pvms.mvp.presenter.inspect.InspectDispatchSearchPresenter;
import com.tellara.pvms.ui.inspect.adapter.InspectDispatchAdapter;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检计划派工-按区域名称搜索
 * 打开参数：m_detailId 计划执行部门Id；有派工时返回 RESULT_OK
 */
public class InspectDispatchSearchActivity extends BaseActivity<InspectDispatchSearchPresenter> implements InspectDispatchSearchContract.View {

    private EditText et_search_filter;
    private TextView tv_search_result;
    private RecyclerView rv_dispatch;
    private InspectDispatchAdapter dispatchAdapter;
    private final List<InspectDispatchData.MaindataBean> dataList = new ArrayList<>();

    private String detailId;
    /**
     * Used by both search() and scroll paging. Nothing loads until the first search, since
     * initEventAndData makes no request.
     */
    private String searchKey = "";
    private int start = 1;
    private final int pageSize = 20;
    /**
     * Reported match count; it limits paging and fills the result text.
     */
    private int total;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_dispatch_search;
    }

    @Override
    protected void initEventAndData() {
        detailId = getIntent().getStringExtra("m_detailId");
        et_search_filter = findViewById(R.id.et_inspect_dispatch_search_filter);
        tv_search_result = findViewById(R.id.tv_inspect_dispatch_search_result);
        rv_dispatch = findViewById(R.id.rv_inspect_dispatch);
        findViewById(R.id.tv_inspect_dispatch_search_cancel).setOnClickListener(v -> finish());
        // Clearing the field leaves searchKey and the shown results unchanged until the next
        // search.
        findViewById(R.id.ib_inspect_dispatch_delete).setOnClickListener(v -> et_search_filter.setText(""));
        et_search_filter.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME search or done actions, or a hardware Enter key-down. For IME
            // actions event can be null, hence the null check. Returning true consumes the action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                // An empty key after trimming still triggers a search.
                searchKey = et_search_filter.getText().toString().trim();
                search();
                return true;
            }
            return false;
        });

        dispatchAdapter = new InspectDispatchAdapter(mContext, dataList);
        dispatchAdapter.setOnItemClick(new InspectDispatchAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onHandleClick(View view, int position) {
                Intent intent = new Intent(mContext, InspectDispatchSelectActivity.class);
                intent.putExtra("itemId", dataList.get(position).getId());
                // Uses the list screen's REQUEST_SELECT so that onActivityResult here matches it.
                startActivityForResult(intent, InspectDispatchActivity.REQUEST_SELECT);
            }
        });
        rv_dispatch.setLayoutManager(new LinearLayoutManager(mContext));
        rv_dispatch.setAdapter(dispatchAdapter);
        rv_dispatch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1) && dataList.size() < total) {
                    start++;
                    showLoading("加载更多数据...");
                    // Sends the stored searchKey, not the current field text.
                    mPresenter.getDispatchData(detailId, searchKey, start, pageSize);
                }
            }
        });
    }

    private void search() {
        // Page 1 makes the response replace the previous results.
        start = 1;
        showLoading("正在搜索...");
        mPresenter.getDispatchData(detailId, searchKey, start, pageSize);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == InspectDispatchActivity.REQUEST_SELECT && resultCode == RESULT_OK) {
            // Set before the search reruns and kept for the rest of this screen's life, so
            // cancelling back later still makes the list screen refresh.
            setResult(RESULT_OK);
            search();
        }
    }

    @Override
    public void showDispatchData(InspectDispatchData inspectDispatchData) {
        dismissLoading();
        // Only a first-page response clears the old matches.
        if (start == 1) {
            dataList.clear();
        }
        if (inspectDispatchData != null) {
            total = inspectDispatchData.getTotal();
            if (inspectDispatchData.getMaindata() != null) {
                dataList.addAll(inspectDispatchData.getMaindata());
            }
        }
        dispatchAdapter.notifyDataSetChanged();
        // Shown after every response, including page appends. The count is total from the server,
        // not the rows loaded so far.
        tv_search_result.setVisibility(View.VISIBLE);
        tv_search_result.setText("搜索结果：共" + total + "条");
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
