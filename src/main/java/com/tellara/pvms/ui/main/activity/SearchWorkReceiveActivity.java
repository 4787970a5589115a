/*
 * Filters a list of log recipients by name and returns the one the user picks to the caller. The
 * full list arrives as JSON in the "searchData" extra and is parsed once. Each text change runs
 * search, which rebuilds showData from allData and tells the adapter built on showData to redraw.
 * Picking a row ends the activity with result code 511, carrying that row's UID and a "select"
 * flag.
 */
package com.tellara.pvms.ui.main.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.SearchReceiveContract;
import com.tellara.pvms.mvp.model.bean.WorkReceiveBean;
import com.tellara.pvms.mvp.presenter.main.SearchReceivePresenter;
import com.tellara.pvms.ui.main.adapter.WorklogReceiveChildAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志接收人搜索：按姓名筛选，点选后返回 UID 与选中状态（结果码 511）
 */
public class SearchWorkReceiveActivity extends BaseActivity<SearchReceivePresenter> implements SearchReceiveContract.View {

    /**
     * Holds every recipient passed in. After initEventAndData it is never null and is not changed
     * again.
     */
    private List<WorkReceiveBean.ChildBean> allData;
    /**
     * Holds the rows on screen. It starts empty, so nothing is listed until the user types.
     */
    private final List<WorkReceiveBean.ChildBean> showData = new ArrayList<>();
    private WorklogReceiveChildAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_work_receive;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.tv_cancel).setOnClickListener(v -> finish());
        // Gson returns null when the extra is missing. The null is replaced by an empty list so
        // that search never loops over null.
        allData = new Gson().fromJson(getIntent().getStringExtra("searchData"),
                new TypeToken<List<WorkReceiveBean.ChildBean>>() {
                }.getType());
        if (allData == null) {
            allData = new ArrayList<>();
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorklogReceiveChildAdapter(showData);
        adapter.setOnItemClickMyListener(new WorklogReceiveChildAdapter.OnItemClickMyListener() {
            @Override
            public void onNextClick() {
            }

            @Override
            public void onSelectClick(WorkReceiveBean.ChildBean bean) {
                Intent intent = new Intent();
                intent.putExtra("UID", bean.getUID());
                // The flag is "0" for a row whose isChecked is true and "1" otherwise.
                intent.putExtra("select", bean.isChecked() ? "0" : "1");
                setResult(511, intent);
                finish();
            }
        });
        recyclerView.setAdapter(adapter);
        EditText etSearch = findViewById(R.id.et_search);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming makes a query of only spaces count as empty, which clears the list, and
                // turns "  ab " into "ab".
                search(s.toString().trim());
            }
        });
    }

    private void search(String key) {
        showData.clear();
        // Matching is a case-sensitive substring test: key "ab" keeps "xaby" but not "xABy".
        // Recipients with a null name never match.
        if (!key.isEmpty()) {
            for (WorkReceiveBean.ChildBean bean : allData) {
                if (bean.getUserName() != null && bean.getUserName().contains(key)) {
                    showData.add(bean);
                }
            }
        }
        // This also runs when the key is empty, so clearing the box empties the visible list.
        adapter.notifyDataSetChanged();
    }
}
