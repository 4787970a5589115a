/*
 * Shows one inspection plan's header and a paged list of its cycles, split by the radio group into
 * executed (type 1) and pending (type 0). Checking a radio button resets the list and the page,
 * then requests page 0. Results come back through three view callbacks: addInspectCycleData fills
 * detailDataList with the page's rows, while addInspectCycleNum and addInspectOwnerData add detail
 * to rows matched by cycle id. showInspectData renders only after the owner callbacks for the
 * current page have all arrived. Scrolling to the end requests the next page while the reported
 * total is larger than the pages fetched so far. detailDataList is the one list that these
 * callbacks and the adapter share.
 */
package com.tellara.pvms.ui.inspect.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.inspect.InspectDetailContract;
import com.tellara.pvms.mvp.model.bean.RoutingInspectBean;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleNum;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDetailData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectOwnerData;
import com.tellara.pvms.mvp.presenter.inspect.InspectDetailPresenter;
import com.tellara.pvms.ui.inspect.adapter.InspectDetailListAdapter;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class InspectDetailActivity extends BaseActivity<InspectDetailPresenter> implements InspectDetailContract.View {

    @BindView(R.id.tv_inspect_detail_name)
    TextView tv_inspect_name;
    @BindView(R.id.tv_inspect_detail_user)
    TextView tv_inspect_user;
    @BindView(R.id.tv_inspect_detail_time)
    TextView tv_inspect_time;
    @BindView(R.id.tv_inspect_detail_status)
    TextView tv_inspect_status;

    @BindView(R.id.rg_inspect_detail)
    RadioGroup rg_inspect_detail;
    @BindView(R.id.rb_inspect_do)
    RadioButton rb_inspect_do;
    @BindView(R.id.rb_inspect_undo)
    RadioButton rb_inspect_undo;

    @BindView(R.id.rv_inspect_list)
    RecyclerView rv_inspect_list;
    @BindView(R.id.ll_inspect_detail_empty)
    LinearLayout ll_inspect_detail_empty;

    /**
     * Indexed by the plan's numeric status string, so that status must parse to a value from 0 to
     * 4.
     */
    private String[] planStatus = new String[]{"未开启", "已开启", "执行中", "已中止", "已完成"};
    private InspectDetailListAdapter listAdapter;
    private ArrayList<InspectDetailData> detailDataList;
    private String planId;
    private int type;
    /**
     * Zero-based page index and page size, used both for requests and for the paging checks.
     */
    private int pageNow = 0;
    private int limit = 10;
    /**
     * Count of owner callbacks received for the current page, compared in addInspectOwnerData with
     * that page's number of rows.
     */
    private int sonDataCount = 0;
    /**
     * Total item count reported with the last cycle page.
     */
    private int searchTotalData = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_inspect_detail;
    }

    @Override
    protected void initEventAndData() {
        // Without the mc_bean extra the header stays blank and planId stays null for the requests
        // below.
        Serializable mc_bean_ser = getIntent().getSerializableExtra("mc_bean");
        if (mc_bean_ser != null) {
            RoutingInspectBean inspectBean = (RoutingInspectBean) mc_bean_ser;
            tv_inspect_name.setText(inspectBean.getPlanName());
            tv_inspect_user.setText(inspectBean.getCreateUser());
            tv_inspect_time.setText(inspectBean.getPlanValidStartDate() + " / " + inspectBean.getPlanValidEndDate());
            tv_inspect_status.setText(planStatus[Integer.parseInt(inspectBean.getPlanStatus())]);
            rb_inspect_do.setText("已执行（" + inspectBean.getFinishNum() + "）轮");
            rb_inspect_undo.setText("待执行（" + inspectBean.getUnFinishNum() + "）轮");
            planId = inspectBean.getId();
            showLoading("正在加载...");
        }

        //默认显示待执行
        rg_inspect_detail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showLoading("加载中...");
                switch (checkedId) {
                    case R.id.rb_inspect_do:
                        type = 1;
                        break;
                    case R.id.rb_inspect_undo:
                        type = 0;
                        break;
                }
                // Clearing and notifying before the request empties the visible list while the new
                // tab's first page loads.
                if (detailDataList != null) {
                    detailDataList.clear();
                }
                if (listAdapter != null) {
                    listAdapter.notifyDataSetChanged();
                }
                pageNow = 0;
                mPresenter.getInspectCycleData(pageNow, limit, planId, type);
            }
        });

        // Checking the pending button after the listener is attached sends the first page request
        // through that listener.
        RadioButton rb_undo = findViewById(R.id.rb_inspect_undo);
        rb_undo.setChecked(true);
    }

    @OnClick(R.id.btn_inspect_detail_back)
    public void goBack() {
        finish();
    }

    @Override
    public void showInspectData() {
        if (detailDataList == null) {
            detailDataList = new ArrayList<>();
        }
        if (listAdapter == null) {
            listAdapter = new InspectDetailListAdapter(mContext, detailDataList);
        }

        dismissLoading();
        // Runs again for each rendered page, so the layout manager and adapter are set each time;
        // the adapter wraps detailDataList and shows whatever the callbacks have added to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_inspect_list.setLayoutManager(linearLayoutManager);
        rv_inspect_list.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        // only one paging listener, so a scroll loads one page at a time
        rv_inspect_list.clearOnScrollListeners();
        rv_inspect_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                    if (manager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) manager;
                        int lastItemPosition = linearManager.findLastVisibleItemPosition();

                        int totalItemCount = manager.getItemCount();

                        // Loads more only when the last item is visible and the total exceeds the
                        // pages fetched; with a total of 25 and limit 10 it fetches page 1 (25>10)
                        // and page 2 (25>20), then stops because 25 is not above 30.
                        if (lastItemPosition == (totalItemCount - 1) && searchTotalData > limit * (pageNow + 1)) {
                            pageNow++;

                            showLoading("加载更多..."); /**加载更多*/
                            mPresenter.getInspectCycleData(pageNow, limit, planId, type);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void addInspectCycleData(InspectCycleData inspectCycleData) {
        if (detailDataList == null) {
            detailDataList = new ArrayList<>();
        }
        // Page 0 replaces the list; later pages append to it.
        if (pageNow == 0) {
            detailDataList.clear();
        }
        if (inspectCycleData != null) {
            rv_inspect_list.setVisibility(View.VISIBLE);
            ll_inspect_detail_empty.setVisibility(View.GONE);

            searchTotalData = inspectCycleData.getTotal();

            // Each server row is copied into an InspectDetailData; counts and owner data are
            // filled in later by cycle id.
            for (InspectCycleData.MaindataBean entity : inspectCycleData.getMaindata()) {
                InspectDetailData detailData = new InspectDetailData();
                detailData.setCycleEndDate(entity.getCycleEndDate());
                detailData.setCycleNum(entity.getCycleNum());
                detailData.setCycleStartDate(entity.getCycleStartDate());
                detailData.setId(entity.getId());
                detailData.setPlanId(entity.getPlanId());
                detailData.setStatus(entity.getStatus());
                detailData.setTaskStatus(entity.getTaskStatus());

                detailDataList.add(detailData);
            }
            // Only when the whole list is still empty does the empty view replace the list.
            if (detailDataList.size() < 1) {
                rv_inspect_list.setVisibility(View.GONE);
                ll_inspect_detail_empty.setVisibility(View.VISIBLE);
            }
        } else {
            rv_inspect_list.setVisibility(View.GONE);
            ll_inspect_detail_empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void addInspectCycleNum(String cycleId, InspectCycleNum inspectCycleNum) {
        if (detailDataList == null) {
            detailDataList = new ArrayList<>();
        }
        if (inspectCycleNum == null) {
            return;
        }
        for (int j = 0; j < detailDataList.size(); j++) {
            // Rows are matched by id, which must be non-null; nothing is redrawn here.
            if (detailDataList.get(j).getId().equals(cycleId)) {
                detailDataList.get(j).setFinishNum(inspectCycleNum.getFinishNum());
                detailDataList.get(j).setTotalNum(inspectCycleNum.getTotalNum());
            }
        }
    }

    @Override
    public void addInspectOwnerData(String cycleId, InspectOwnerData inspectOwnerData) {
        // Counted before the null check, so a null result still counts toward the page but returns
        // before the completion check below.
        sonDataCount++;
        if (detailDataList == null) {
            detailDataList = new ArrayList<>();
        }
        if (inspectOwnerData == null) {
            return;
        }
        for (int j = 0; j < detailDataList.size(); j++) {
            if (detailDataList.get(j).getId().equals(cycleId)) {
                detailDataList.get(j).setOwnerBeanList(inspectOwnerData.getMaindata());
                detailDataList.get(j).setDepartment(inspectOwnerData.getDepartment());
                detailDataList.get(j).setProtectOrgId(inspectOwnerData.getProtectOrgId());
            }
        }

        // The current page's rows are the list size minus the earlier pages; for example, page 1
        // with 17 rows expects 17-10 = 7 owner callbacks, then it renders and resets the count.
        if (sonDataCount == detailDataList.size() - limit * pageNow) {
            sonDataCount = 0;
            showInspectData();
        }

    }

    @Override
    public void onError(String errorMsg) {
        dismissLoading();

        // A message is shown only when it is not empty; loading is dismissed either way.
        if (!StringUtil.isEmpty(errorMsg)) {
            ToastUtils.showShort(errorMsg);
        }
    }
}
