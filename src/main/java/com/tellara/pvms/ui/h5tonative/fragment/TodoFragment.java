/*
 * Shows one page-by-page list of to-do work orders for a single data type and lets the user
 * filter, open and batch-process them. The constructor's dataType picks the default category
 * ("repair" for "1", "FAC" otherwise), and every presenter query is built from the shared fields
 * page, taskstatus, the two filter flags and the filter type and status. The presenter answers
 * through the View callbacks: showEventData replaces the list, showNextEventData appends to it,
 * showUpDataEventData patches the rows that were opened, and showAllBandCount fills the status
 * grid. A long press turns on multi-select, and the send button checks the checked rows and routes
 * them to a batch screen, first asking the user to accept any unreceived tasks. mDataLists and
 * datasMap are parallel lists and must change together, index for index.
 */
package com.tellara.pvms.ui.h5tonative.fragment;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.mvp.contract.main.ToDoFragmentContract;
import com.tellara.pvms.mvp.model.bean.BatchFilterBean;
import com.tellara.pvms.mvp.model.bean.FilteTypeItemBean;
import com.tellara.pvms.mvp.model.bean.FilterItemBean;
import com.tellara.pvms.mvp.model.bean.HomeToDoBean;
import com.tellara.pvms.mvp.model.bean.PatchTodoRepairEnity;
import com.tellara.pvms.mvp.presenter.TodoFragmentPresenter;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclarationDetailsActivity;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsSimpleActivity;
import com.tellara.pvms.ui.h5tonative.TodoActivity;
import com.tellara.pvms.ui.inspect.activity.InspectCheckActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;
import com.tellara.pvms.ui.main.adapter.FilterAdapter;
import com.tellara.pvms.ui.main.adapter.TodoAdapter;
import com.tellara.pvms.ui.repairbatch.RepairAcceptanceActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchDiposeActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchSignInActivity;
import com.tellara.pvms.ui.repairbatch.RepairConfirmActivity;
import com.tellara.pvms.ui.repairbatch.RepairServerReportInActivity;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Handles all of its own clicks: view clicks, row taps, row child taps (the phone icon) and row
 * long presses. The long-press listener is only attached when dataType is "1".
 */
public class TodoFragment extends BaseFragment<TodoFragmentPresenter> implements ToDoFragmentContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {

    @BindView(R.id.gd_view_statue)
    GridView gvBatching;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;//筛选删除
    @BindView(R.id.rl_filter_title)
    RelativeLayout rlFilterTitle;//筛选词
    @BindView(R.id.tv_filter_condition)
    TextView tvFilterCondition;//筛选词内容
    @BindView(R.id.ll_todo_filt)
    LinearLayout llToDoFilt;
    @BindView(R.id.iv_selection_hide)
    ImageView ivSelectionHide;//显示或隐藏筛选
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.rv_home_todo)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.rl_select_bottom)//下方选择框
            RelativeLayout rlSelectBottom;
    @BindView(R.id.cb_all)
    CheckBox cbAll;//全选
    @BindView(R.id.tv_selectCount)
    TextView tvSelectCount;//选择数量
    @BindView(R.id.tv_cancel_select)
    TextView tvUnSelect;//取消选择

    /**
     * Rows now shown. showEventData replaces this reference with the server's list, and load-more
     * appends to it, so its indexes match datasMap and the adapter positions.
     */
    private List<HomeToDoBean.ListBean> mDataLists; //事件数据集合
    /**
     * Key of each row at the same index as mDataLists. The key is processInstId when dataType is
     * "2" and id otherwise. showUpDataEventData uses it to find a row's position.
     */
    private List<String> datasMap = null;           //存储当前所有id

    /**
     * Passed unchanged to every presenter query.
     */
    private String DATA_INDEX = "0";//模糊查询

    /**
     * Set back to 1 on refresh, filter change or re-show, and raised by one on load-more.
     * showNextEventData lowers it again when a page comes back empty.
     */
    private int page = 1;//页码
    private int limit = 20;//页数

    public int REQUEST_CODE_FILTER = 100;//筛选dialog回调

    /**
     * Default category taken from dataType. It is used whenever filterLargeTypeRespond is null.
     */
    private String filterLargeType = "";  //当前状态分类
    private String filterLargeStatus = ""; //筛选状态
    /**
     * Category from the external filter. When it is non-null, it wins over filterLargeType in
     * every filtered query.
     */
    private String filterLargeTypeRespond;//回传状态分类

    /**
     * Static, so it is shared by every instance, and initEventAndData overwrites it from
     * Constants.taskstatus. Only "1" allows multi-select and keeps the filter toggle visible.
     */
    public static String taskstatus = "1";//是否完成   1未完成;2已完成;3全部
    /**
     * isFilte is set by the external filter, and isCurrentFilte by picking a status in the grid.
     * When either is true, refresh and load-more use getAlleventsByLarg instead of getAllevents.
     */
    private boolean isFilte = false;//是否是筛选界面
    private boolean isCurrentFilte = false;
    /**
     * Whether the llToDoFilt panel is expanded. It guards hideBarChart and showBarChart so that
     * neither animates twice.
     */
    private boolean isBarchartShow = true;//是否显示bars;

    /**
     * Keys of the rows that were opened or sent to a batch, joined with commas. While it is
     * non-empty, onResume asks for those rows again. showUpDataEventData clears it.
     */
    private String selectedID = "";//已操作id;
    /**
     * Repair ids of the checked rows whose taskNum is above 1, each followed by a comma.
     */
    private String selectedUnReceiptID = "";//未接收的工单
    private HomeToDoBean.ListBean homeToDoBean;
    private String dataType;

    private FilterAdapter filterAdapter;
    /**
     * Backing list of the status grid. At most one entry is marked selected at a time.
     */
    List<FilteTypeItemBean> statueName = new ArrayList<>();
    /**
     * True while multi-select is on and the bottom bar with the select-all box is shown.
     */
    private boolean isSelectedStatus = false;
    Intent intent;
    /**
     * Rebuilt by inquiryData from the checked rows and passed as the batch payload to the batch
     * screens.
     */
    List<PatchTodoRepairEnity> patchTodoRepairs = new ArrayList<>();

    private TodoAdapter adapter;                    //适配器
    /**
     * Server total of the current query. setSelectCount uses it as the denominator.
     */
    private int currentTotalCount = 0;

    /**
     * taskContent of the first checked row. doBatch uses it to choose the batch screen.
     */
    private String taskContent = "";

    /**
     * Full height of the filter panel, taken once from layout. animateOpen expands the panel to
     * this height.
     */
    private int selectionMeasuredHeight = 0;

    float touchX;
    float touchY;
    /**
     * Grid position to keep highlighted when showAllBandCount rebuilds the grid; -1 means none.
     */
    private int selectFilterPosition = -1;
    private int selectCount = 0;

    /**
     * Used when the fragment is recreated. dataType then stays null until onCreate reads it from
     * the arguments.
     */
    public TodoFragment() {
    }

    /**
     * Any value other than "1", null included, gives "FAC". The value is also saved in the
     * arguments so that it survives recreation through the no-arg constructor.
     */
    public TodoFragment(String dataType) {
        this.dataType = dataType;
        if (dataType != null && dataType.equals("1")) {
            filterLargeType = "repair";
        } else {
            filterLargeType = "FAC";
        }
        Bundle arguments = new Bundle();
        arguments.putString("dataType", dataType);
        setArguments(arguments);
    }

    /**
     * Restores dataType and the default category when the fragment was built through the empty
     * constructor. Otherwise it keeps the values the constructor set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (dataType == null && getArguments() != null) {
            dataType = getArguments().getString("dataType");
            filterLargeType = "1".equals(dataType) ? "repair" : "FAC";
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_todo;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    /**
     * taskstatus must be read before the switch and before the first query, and the listeners must
     * be attached before any response can arrive.
     */
    @Override
    protected void initEventAndData() {
        showLoading("");
        taskstatus = Constants.taskstatus;
        initView();
        initListener();
        // For any value other than "1", "2" or "3", the filter toggle and panel keep their layout
        // defaults.
        switch (taskstatus) {
            case "1": {
                ivSelectionHide.setVisibility(View.VISIBLE);
                break;
            }
            case "2":
            case "3": {
                ivSelectionHide.setVisibility(View.GONE);
                llToDoFilt.setVisibility(View.GONE);
                break;
            }
        }
        //初始化分类批量
        initBatch();
        // The fifth argument is "1" for a first-page load and "2" for load-more, matching page 1
        // and the later pages.
        mPresenter.getAllevents(taskstatus, DATA_INDEX, page, limit, "1", "", "", dataType);//查询事件信息

        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh always starts again at page 1 and keeps whichever filter is on. It
                // also leaves multi-select and clears the count text.
                page = 1;
                String mLargeType = filterLargeTypeRespond == null ? filterLargeType : filterLargeTypeRespond;
                if (isFilte || isCurrentFilte) {
                    mPresenter.getAlleventsByLarg(taskstatus, DATA_INDEX, page, limit, "1", "", mLargeType, filterLargeStatus, "", dataType);
                } else {
                    mPresenter.getAllevents(taskstatus, DATA_INDEX, page, limit, "1", "", "", dataType);//查询事件信息
                }
                tvSelectCount.setText("");
                rlSelectBottom.setVisibility(View.GONE);
                isSelectedStatus = false;
                // Unchecking cbAll here fires its listener when it was checked, and that unchecks
                // every row through setData2.
                cbAll.setChecked(false);
            }

            @Override
            public void loadMore() {
                // In multi-select the load-more spinner is closed at once, but the next page is
                // still requested below.
                page += 1;
                if (isSelectedStatus) {
                    pullToRefreshLayout.finishLoadMore();
                }
                String mLargeType = filterLargeTypeRespond == null ? filterLargeType : filterLargeTypeRespond;
                if (isFilte || isCurrentFilte) {
                    mPresenter.getAlleventsByLarg(taskstatus, DATA_INDEX, page, limit, "2", "", mLargeType, filterLargeStatus, "", dataType);
                } else {
                    mPresenter.getAllevents(taskstatus, DATA_INDEX, page, limit, "2", "", "", dataType);//查询事件信息
                }
            }
        });
    }

    /**
     * 初始化批量
     */
    private void initBatch() {
        mPresenter.getTaskGroupCountData(dataType);

        initBatchType();
    }

    /**
     * Collapses the filter panel when a drag moves up or stays level. Example: a press at y=300
     * then a move to y=280 gives -20, which is at most 0, so the panel hides. Returning false lets
     * the RecyclerView still handle the scroll.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        btSend.setText("办理");
        mRecyclerView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX();
                    touchY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currY = event.getY();
                    // 向上滑动时收起筛选栏
                    if (currY - touchY <= 0) {
                        hideBarChart();
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * Checking cbAll checks every loaded row. Unchecking it goes through setData2, which clears
     * the checks but keeps the check boxes shown. setChecked(false) from code also runs this
     * listener whenever the state changes.
     */
    private void initListener() {
        ivDeleteHistory.setOnClickListener(this);
        ivSelectionHide.setOnClickListener(this);
        tvUnSelect.setOnClickListener(this);
        btSend.setOnClickListener(this);
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setData(true);
                } else {
                    setData2(false);
                }
            }
        });
    }

    /**
     * 类型点击
     */
    private void initBatchType() {
        // Tapping a status toggles it. A new status becomes the only selected one and loads its
        // rows. Tapping the selected status again drops the status filter, reloads the counts and
        // loads the full list. Both branches first leave multi-select and hide the external filter
        // title. Rapid repeat taps are ignored by the fast-click guard.
        gvBatching.setOnItemClickListener((parent, view, position, id) -> {
            //相同工单点击
            if (SystemUtil.getInstance().isFastClick()) {
                return;
            }
            currentTotalCount = 0;
            rlFilterTitle.setVisibility(View.GONE);
            isCurrentFilte = true;
            tvSelectCount.setText("");
            rlSelectBottom.setVisibility(View.GONE);
            isSelectedStatus = false;
            cbAll.setChecked(false);

            // The category comes straight from dataType here, so an external
            // filterLargeTypeRespond is not used for grid queries.
            String largeType = dataType.equals("1") ? "repair" : "FAC";
            if (!statueName.get(position).isSelected()) {
                selectFilterPosition = position;
                for (int i = 0; i < statueName.size(); i++) {
                    if (position == i) continue;
                    statueName.get(i).setSelected(false);
                }
                statueName.get(position).setSelected(true);
                filterAdapter.notifyDataSetChanged();
                showLoading("");
                String largeStatus = statueName.get(position).getTaskStatus();
                filterLargeStatus = largeStatus;

                page = 1;
                //刷新数据
                mPresenter.getAlleventsByLarg(taskstatus, DATA_INDEX, page, limit, "1", "", largeType, largeStatus, "", dataType);
            } else {
                // The grid is not redrawn here. The getTaskGroupCountData response rebuilds it
                // through showAllBandCount with selectFilterPosition at -1, so nothing is
                // highlighted.
                selectFilterPosition = -1;
                isCurrentFilte = false;
                statueName.get(position).setSelected(false);
                mPresenter.getTaskGroupCountData(dataType);
                showLoading("");
                page = 1;
                mPresenter.getAllevents(taskstatus, DATA_INDEX, page, limit, "1", "", "", dataType);//查询事件信息
            }
        });
    }

    /**
     * Empties the list, stops both pull spinners and the loading dialog, and shows the error view.
     */
    @Override
    public void showError(String msg) {
        if (mDataLists != null) {
            mDataLists.clear();
            adapter.notifyDataSetChanged();
        }
        dismissLoading();
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.finishLoadMore();
        rlErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * Rebuilds the grid entries in place, so the adapter made on the first call keeps pointing at
     * the same list. Only the entry at selectFilterPosition is marked selected. Each count is
     * turned into a string. The layout listener keeps only the first positive measured height of
     * the panel.
     */
    @Override
    public void showAllBandCount(List<BatchFilterBean> datas) {
        statueName.clear();
        int position = selectFilterPosition;
        for (int i = 0; i < datas.size(); i++) {
            FilteTypeItemBean bean;
            statueName.add(bean = new FilteTypeItemBean(i == position, datas.get(i).getDesc(), "" + datas.get(i).getCount(), 1, datas.get(i).getTaskStatus()));
        }

        if (filterAdapter == null) {
            filterAdapter = new FilterAdapter(statueName, mContext);
            gvBatching.setAdapter(filterAdapter);
        }
        filterAdapter.notifyDataSetChanged();
        llToDoFilt.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (selectionMeasuredHeight <= 0)
                selectionMeasuredHeight = llToDoFilt.getMeasuredHeight();
        });
    }

    /**
     * Replaces the whole list with the response. It builds a new layout manager and a new adapter
     * each time, rebuilds datasMap in the same order, and ends multi-select if it was on. An empty
     * list shows the error view.
     */
    @Override
    public void showEventData(final HomeToDoBean dataBean) {

        if (dataBean.getList().size() == 0) {
            rlErrorView.setVisibility(View.VISIBLE);
        } else {
            rlErrorView.setVisibility(View.GONE);
        }
        pullToRefreshLayout.finishRefresh();
        dismissLoading();

        if (mDataLists == null) {
            mDataLists = new ArrayList<>();
        }
        // Clears the old list object before the field is pointed at the server's list. The new
        // adapter below binds to that new list.
        mDataLists.clear();
        mDataLists = dataBean.getList();
        if (datasMap == null) {
            datasMap = new ArrayList<>();
        }
        datasMap.clear();
        if (dataBean.getList().size() > 0) {
            for (int i = 0; i < dataBean.getList().size(); i++) {
                if (dataType.equals("2")) {
                    datasMap.add(dataBean.getList().get(i).getProcessInstId());
                } else {
                    datasMap.add(dataBean.getList().get(i).getId());
                }
            }
        }
        // Total of the current query, used as the denominator in setSelectCount.
        currentTotalCount = dataBean.getTotal();
        mRecyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        adapter = new TodoAdapter(mContext, mDataLists);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        if (dataType != null && dataType.equals("1")) {
            adapter.setOnItemLongClickListener(this);
        }
        if (isSelectedStatus) {
            isSelectedStatus = false;
            rlSelectBottom.setVisibility(View.GONE);
            cbAll.setChecked(false);
            setData(false);
        }
    }

    /**
     * Appends one page. An empty or null page shows a toast and lowers page so the next load-more
     * asks for the same page. Example: page 3 comes back empty, page becomes 2, and the next pull
     * asks for 3 again. In multi-select the new rows get their check boxes shown at once.
     */
    @Override
    public void showNextEventData(HomeToDoBean dataBean) {
        dismissLoading();
        rlErrorView.setVisibility(View.GONE);
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.finishLoadMore();
        if (dataBean.getList() == null || dataBean.getList().size() == 0) {
            ToastUtils.showShort("没有更多了");
            if (page > 1) page -= 1;
            adapter.notifyDataSetChanged();
        } else {
            List<HomeToDoBean.ListBean> nextList = dataBean.getList();
            for (int i = 0; i < dataBean.getList().size(); i++) {
                if (dataType.equals("2")) {
                    datasMap.add(dataBean.getList().get(i).getProcessInstId());
                } else {
                    datasMap.add(dataBean.getList().get(i).getId());
                }
            }
            if (isSelectedStatus) {
                for (int i = 0; i < nextList.size(); i++) {
                    nextList.get(i).setShowSelected(true);
                }
            }
            mDataLists.addAll(nextList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Patches the rows named in selectedID with the fresh data. For each key, the last matching
     * fresh bean and the last matching datasMap index win. A key that is not in the list is
     * skipped. A found bean has its fields copied into the existing row. A key with no fresh bean,
     * while the view is on pending tasks, means the row is no longer pending, so it is removed.
     * Example: "a,b," splits into ["a","b"], because String.split drops trailing empty strings.
     */
    @Override
    public void showUpDataEventData(HomeToDoBean dataBean) {
        dismissLoading();
        if ("".equals(selectedID)) return;
        LogUtils.d("showUpDataEventData" + selectedID);
        String[] selectedIds = selectedID.split(",");
        for (int selectedCount = 0; selectedCount < selectedIds.length; selectedCount++) {
            homeToDoBean = null;
            for (int bd = 0; bd < dataBean.getList().size(); bd++) {                       //获取更新数据
                if (dataType.equals("1") && selectedIds[selectedCount].equals(dataBean.getList().get(bd).getId())) {
                    homeToDoBean = dataBean.getList().get(bd);
                } else if (dataType.equals("2") && selectedIds[selectedCount].equals(dataBean.getList().get(bd).getProcessInstId())) {
                    homeToDoBean = dataBean.getList().get(bd);
                }
            }
            int position = -1;
            for (int allCount = 0; allCount < datasMap.size(); allCount++) {                    //是否为已办理的数据
                if (datasMap.get(allCount).equals(selectedIds[selectedCount])) {
                    position = allCount;
                }
            }

            if (position < 0) {
                continue;
            }
            if (homeToDoBean != null) {
                HomeToDoBean.ListBean listBean = mDataLists.get(position);
                listBean.setOwner(homeToDoBean.getOwner());
                listBean.setEventId(homeToDoBean.getEventId());
                listBean.setReadState(homeToDoBean.getReadState());
                listBean.setBoId(homeToDoBean.getBoId());
                listBean.setRepairType(homeToDoBean.getRepairType());
                listBean.setMobile(homeToDoBean.getMobile());
                listBean.setPhoto(homeToDoBean.getPhoto());
                listBean.setRepairId(homeToDoBean.getRepairId());
                listBean.setTitle(homeToDoBean.getTitle());
                listBean.setType(homeToDoBean.getType());
                listBean.setDeviceId(homeToDoBean.getDeviceId());
                listBean.setOwnerUnitId(homeToDoBean.getOwnerUnitId());
                listBean.setMaintainId(homeToDoBean.getMaintainId());
                listBean.setTaskContent(homeToDoBean.getTaskContent());
                listBean.setProcessInstId(homeToDoBean.getProcessInstId());
                listBean.setId(homeToDoBean.getId());
                listBean.setState(homeToDoBean.getState());
                listBean.setMobileUrl(homeToDoBean.getMobileUrl());
                listBean.setBeginTime(homeToDoBean.getBeginTime());
                // The payload 0x1 marks this as a partial change for the adapter's bind call.
                adapter.notifyItemChanged(position, 0x1);
            } else if ("1".equals(taskstatus)) {
                LogUtils.d("onBindViewHolder未查询到该数据 移除" + position + "-id-" + selectedIds[selectedCount]);
                // Removes the row from both parallel lists at the same index so later positions
                // stay aligned. The range notify rebinds the rows that moved up.
                mDataLists.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, mDataLists.size() - position);
                datasMap.remove(position);
            }
        }
        // Cleared so that the next onResume does not ask for these rows again.
        selectedID = "";
        if (isSelectedStatus) {
            isSelectedStatus = false;
            rlSelectBottom.setVisibility(View.GONE);
            cbAll.setChecked(false);
            setData(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_selection_hide:
                if (isBarchartShow) {
                    hideBarChart();
                } else {
                    showBarChart();
                }
                break;
            case R.id.iv_delete_history:
                rlFilterTitle.setVisibility(View.GONE);
                filterLargeTypeRespond = null;
                isCurrentFilte = false;
                ((TodoActivity) getActivity()).deleteFilterItemBean(dataType);
                if (mDataLists == null) {
                    mDataLists = new ArrayList<>();
                }
                mDataLists.clear();
                isFilte = false;
                page = 1;
                //恢复待处理分页
                mPresenter.getAllevents(taskstatus, DATA_INDEX, page, limit, "1", "", "", dataType);
                if (isSelectedStatus) {
                    isSelectedStatus = false;
                    tvSelectCount.setText("");
                    rlSelectBottom.setVisibility(View.GONE);
                }
                break;
            case R.id.tv_cancel_select:
                cbAll.setChecked(false);
                tvSelectCount.setText("");
                rlSelectBottom.setVisibility(View.GONE);
                isSelectedStatus = false;
                setData(false);
                break;
            case R.id.bt_send: {
                if (SystemUtil.getInstance().isFastClick()) {
                    return;
                }
                // inquiryData also fills patchTodoRepairs, so taskContent and the ids are read
                // from that list. Both id strings end with a comma. Example: two rows with taskNum
                // 2 and 1 give selectedUnReceiptID "r1,", so one task needs receiving.
                if (inquiryData()) {
                    taskContent = patchTodoRepairs.get(0).getTaskContent();
                    selectedID = "";
                    selectedUnReceiptID = "";
                    for (int i = 0; i < patchTodoRepairs.size(); i++) {
                        if (patchTodoRepairs.get(i).getTaskNum() > 1) {
                            selectedUnReceiptID += patchTodoRepairs.get(i).getRepairId() + ",";
                        }
                        if (dataType.equals("2")) {
                            selectedID += patchTodoRepairs.get(i).getProcessInstId() + ",";
                        } else {
                            selectedID += patchTodoRepairs.get(i).getId() + ",";
                        }
                    }

                    // With no row whose taskNum is above 1, the string stays empty and the batch
                    // screen opens at once. Otherwise the user must first confirm receiving those
                    // tasks.
                    if (selectedUnReceiptID.split(",").length <= 0 || TextUtils.isEmpty(selectedUnReceiptID)) {
                        doBatch();
                    } else {
                        // Example: "r1,r2," splits into two ids, so the dialog names two tasks.
                        int count = selectedUnReceiptID.split(",").length;
                        SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
                        instance.showSoaEndAlertDialog(mContext, "提示",
                                "当前有" + count + "" + "个未接收办理的工单,请确认是否批量接收", "", false);
                        // Confirming starts the batch receive with the comma-joined repair ids.
                        // doBatch and showBatchReceiveError are the View callbacks that close this
                        // loading state.
                        instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                            @Override
                            public void onEnsuerClickListener() {
                                showLoading("");
                                mPresenter.doBatchReceiveTask(selectedUnReceiptID);
                            }
                        });
                    }
                } else {
                    ToastUtils.showShort("必须是现场维修，且相同类型的数据");
                }

                break;
            }
        }
    }

    /**
     * In multi-select a tap toggles the row's check, and rows without a check box are ignored.
     * Otherwise the tap opens a detail screen.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (isSelectedStatus) {
            String newId = mDataLists.get(position).getId();
            if (!mDataLists.get(position).isShowSelected()) {
                return;
            }
            // Finds the row by id and toggles the first match only.
            for (int i = 0; i < mDataLists.size(); i++) {
                HomeToDoBean.ListBean listBean = mDataLists.get(i);
                String oldId = listBean.getId();
                if (newId.equals(oldId)) {
                    boolean isCheck1 = listBean.isChecked();
                    if (isCheck1) {
                        listBean.setChecked(false);
                    } else {
                        listBean.setChecked(true);
                    }
                    break;
                }
            }
            adapter.notifyItemChanged(position);
            setSelectCount();
            return;
        }

        HomeToDoBean.ListBean listBean = mDataLists.get(position);
        if (listBean == null) return;
        String mobileUrl = listBean.getMobileUrl();
        // Records the opened row so that onResume asks for its new state when the user comes back.
        selectedID = "";
        if (dataType.equals("2")) {
            selectedID = listBean.getProcessInstId();
        } else {
            selectedID = listBean.getId();
        }
        Intent intent;
        // Rows of type 1 are inspections: a dispatch task opens the dispatch screen and any other
        // opens the check screen. detailId is taken from mobileUrl split on "&". Example:
        // "x=1&detailId=42" gives m_detailId "42".
        if (listBean.getType() == 1) {
            if ("巡检计划派工".equals(listBean.getTaskContent())) {
                intent = new Intent(mContext, InspectDispatchActivity.class);
            } else {
                intent = new Intent(mContext, InspectCheckActivity.class);
            }
            intent.putExtra("taskContent", listBean.getTaskContent());
            String[] tmp_url = mobileUrl.split("&");
            for (int i = 0; i < tmp_url.length; i++) {
                if (tmp_url[i].startsWith("detailId")) {
                    intent.putExtra("m_detailId", tmp_url[i].substring("detailId=".length()));
                }
            }
        } else if ("修".equals(listBean.getRepairType()) && mobileUrl.contains("mobile_repairDetail")) {
            intent = new Intent(mContext, MaintenanceDetailsActivity.class);
            intent.putExtra("typeOrder", "2");
            intent.putExtra("orderBoId", listBean.getBoId());
            intent.putExtra("processInstId", listBean.getProcessInstId());
            intent.putExtra("deviceID", listBean.getDeviceId());
            intent.putExtra("eventID", listBean.getEventId());
        } else if ("简修".equals(listBean.getRepairType()) && mobileUrl.contains("mobile_repairDetail")) {
            intent = new Intent(mContext, MaintenanceDetailsActivity.class);
            intent.putExtra("typeOrder", "4");
            intent.putExtra("orderBoId", listBean.getBoId());
            intent.putExtra("processInstId", listBean.getProcessInstId());
            intent.putExtra("deviceID", listBean.getDeviceId());
            intent.putExtra("eventID", listBean.getEventId());
        } else if ("换".equals(listBean.getRepairType()) && mobileUrl.contains("mobile_toReplaceManagerDetail")) {
            intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
            intent.putExtra("typeOrder", "1");
            intent.putExtra("orderBoId", listBean.getBoId());
        } else if ("拆".equals(listBean.getRepairType()) && mobileUrl.contains("mobile_toDismantleManagerDetail")) {
            intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
            intent.putExtra("typeOrder", "3");
            intent.putExtra("orderBoId", listBean.getBoId());
        } else if ("申报".equals(listBean.getRepairType()) && taskstatus != null && !taskstatus.equals("1")) {
            intent = new Intent(mContext, FacilityDeclarationDetailsActivity.class);
            intent.putExtra("boid", listBean.getBoId());
        } else if ("施工".equals(listBean.getRepairType()) && taskstatus != null && !taskstatus.equals("1")) {
            intent = new Intent(mContext, FacilityConstructionDetailsActivity.class);
            intent.putExtra("boid", listBean.getBoId());
        } else {
            // Any other row opens mobileUrl in the web screen.
            intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("-1", 0x32);
            intent.putExtra(Constants.ORDER_MOBILE_URL, mobileUrl);
        }
        startActivity(intent);
    }

    /**
     * The phone icon calls the row's mobile number, asking for the call permission first if it is
     * missing. A refusal shows a dialog that points to the app settings.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.iv_phone) {//拨打电话
            RxPermissions rxPermissions = new RxPermissions(TodoFragment.this);
            boolean isPhone = rxPermissions.isGranted(Manifest.permission.CALL_PHONE);
            // The row is read again when the permission result arrives, so it uses whatever list
            // is loaded at that moment.
            if (isPhone) {
                PhoneUtils.call(mDataLists.get(position).getMobile());
            } else {
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {
                                PhoneUtils.call(mDataLists.get(position).getMobile());
                            } else {
                                CommonUtil.getInstance().alertDialog(mContext, "在设置-应用-智维-权限中开启\n电话,以正常使用智维各项功能"); // 用户拒绝授权
                            }
                        });
            }
        }
    }

    /**
     * 计算选中个数
     */
    private void setSelectCount() {
        // Counts checked rows among the loaded rows only, but shows them against the server total.
        // Example: 3 checked of 20 loaded, with a total of 57, shows "3/57".
        selectCount = 0;
        for (int i = 0; i < mDataLists.size(); i++) {
            if (mDataLists.get(i).isChecked()) {
                selectCount += 1;
            }
        }
        tvSelectCount.setText("已选择： " + selectCount + "/" + currentTotalCount);
    }

    /*跳转到筛选界面筛选*/
    public void onActivityResult(FilterItemBean itemBean) {
        // Applies a filter chosen on another screen. A null filter is ignored. It clears the grid
        // selection, collapses the panel, stores the filter's category and status, reloads page 1
        // filtered and leaves multi-select.
        if (itemBean != null) {
            showLoading("");
            rlFilterTitle.setVisibility(View.VISIBLE);
            tvFilterCondition.setText(itemBean.getTaskContent());
            if (statueName != null) {
                for (int i = 0; i < statueName.size(); i++) {
                    statueName.get(i).setSelected(false);
                }
                if (filterAdapter != null) {
                    filterAdapter.notifyDataSetChanged();
                }
            }
            hideBarChart();
            filterLargeTypeRespond = itemBean.getLargeType();
            filterLargeStatus = itemBean.getTaskStatus();
            page = 1;
            String mLargeType = filterLargeTypeRespond == null ? filterLargeType : filterLargeTypeRespond;
            mPresenter.getAlleventsByLarg(taskstatus, DATA_INDEX, page, limit, "1", "", mLargeType, filterLargeStatus, "", dataType);
            isFilte = true;

            if (isSelectedStatus) {
                isSelectedStatus = false;
                tvSelectCount.setText("");
                rlSelectBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Does nothing unless a row was opened or a batch was started. If one was, it reloads the grid
     * counts and asks for only those rows, which come back through showUpDataEventData.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (selectedID == null) return;
        if (selectedID.equals("")) return;
        mPresenter.getTaskGroupCountData(dataType);
        String mLargeType = filterLargeTypeRespond == null ? filterLargeType : filterLargeTypeRespond;
        mPresenter.getUpdateDatas(taskstatus, DATA_INDEX, page, limit, mLargeType, filterLargeStatus, dataType, selectedID);//查询事件信息
    }

    /**
     * Each time the fragment is shown again, the counts and page 1 reload. The external filter and
     * the grid filter both lead to the same filtered query.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showLoading("");
            page = 1;
            mPresenter.getTaskGroupCountData(dataType);
            String mLargeType = filterLargeTypeRespond == null ? filterLargeType : filterLargeTypeRespond;
            if (isFilte) {
                mPresenter.getAlleventsByLarg(taskstatus, DATA_INDEX, page, limit, "1", "", mLargeType, filterLargeStatus, "", dataType);
            } else {
                if (isCurrentFilte) {
                    mPresenter.getAlleventsByLarg(taskstatus, DATA_INDEX, page, limit, "1", "", mLargeType, filterLargeStatus, "", dataType);
                } else {
                    mPresenter.getAllevents(taskstatus, DATA_INDEX, page, limit, "1", "", "", dataType);//查询事件信息
                }
            }
        }
    }

    /**
     * The flag makes repeated calls harmless. The icon changes to the expand arrow.
     */
    private void hideBarChart() {
        if (isBarchartShow) {
            animateClose(llToDoFilt);
            ivSelectionHide.setImageResource(R.drawable.icon_down_show_grey);
            isBarchartShow = false;
        }
    }

    private void showBarChart() {
        if (!isBarchartShow) {
            ivSelectionHide.setImageResource(R.drawable.icon_up_hind_grey);
            isBarchartShow = true;
            animateOpen(llToDoFilt);
        }
    }

    //正在下来
    private void animateOpen(View view) {
        // Grows the panel from 0 to the stored height. If that height is still 0 because the panel
        // was never measured, it stays collapsed.
        view.setVisibility(View.VISIBLE);
        int mEnd = selectionMeasuredHeight;
        ValueAnimator animator = createDropAnimator(view, 0, mEnd);
        animator.start();
    }

    //view：创建的view对象   start:起始高度
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        // Writes the animated value into the view's layout height on every frame. No duration is
        // set, so the animator's default is used.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();//获取当前动画值
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    //正在缩小
    private void animateClose(final View view) {
        // Shrinks from the current height to 0 and then hides the view. The height stays 0 until
        // animateOpen sets it again.
        int origHeight = view.getHeight();
        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Starts multi-select only on pending tasks and only if it is not already on. It shows the
     * check boxes on every loaded row and checks the pressed one. Returning true consumes the
     * press so no tap follows.
     */
    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        if ("1".equals(taskstatus)) {
            if (!isSelectedStatus) {
                isSelectedStatus = true;
                rlSelectBottom.setVisibility(View.VISIBLE);
                for (int i = 0; i < mDataLists.size(); i++) {
                    mDataLists.get(i).setShowSelected(true);
                    if (position == i) {
                        mDataLists.get(i).setChecked(true);
                    }
                }
                adapter.notifyDataSetChanged();
                setSelectCount();
                return true;
            }
        }
        return false;
    }

    //全选
    private void setData(boolean isCheck) {
        // true checks every loaded row. false unchecks them and hides their check boxes, which
        // ends multi-select for the rows. Does nothing before the first load.
        if (mDataLists == null) return;
        for (HomeToDoBean.ListBean listBean : mDataLists) {
            if (isCheck) {
                listBean.setChecked(true);
            } else {
                listBean.setChecked(false);
                listBean.setShowSelected(false);
            }
        }
        adapter.notifyDataSetChanged();
        setSelectCount();
    }

    /**
     * 校验
     */
    private Boolean inquiryData() {
        //用set集合保存工单的类型，查看集合长度，==1说明都是相同的类型，>1说明有不同的类型 （ps:点击批量处置时只能进行相同类型的工单）
        LinkedHashSet<String> set = new LinkedHashSet<String>();
        // Copies every checked row into patchTodoRepairs and collects their distinct taskContent
        // values. The result is true only when exactly one distinct value exists, so no checked
        // rows gives false. A null taskContent counts as one value.
        patchTodoRepairs.clear();
        if (mDataLists != null) {
            for (int i = 0; i < mDataLists.size(); i++) {
                if (mDataLists.get(i).isChecked()) {
                    String name1 = mDataLists.get(i).getTaskContent();
                    set.add(name1);
                    PatchTodoRepairEnity patchTodoRepairEnity = new PatchTodoRepairEnity();
                    patchTodoRepairEnity.setRepairId(mDataLists.get(i).getRepairId());
                    patchTodoRepairEnity.setWorkOrderName(mDataLists.get(i).getTitle());
                    patchTodoRepairEnity.setDeviceId(mDataLists.get(i).getDeviceId());
                    patchTodoRepairEnity.setTaskContent(mDataLists.get(i).getTaskContent());
                    patchTodoRepairEnity.setMaintainId(mDataLists.get(i).getMaintainId());
                    patchTodoRepairEnity.setOwnerUnitId(mDataLists.get(i).getOwnerUnitId());
                    patchTodoRepairEnity.setBoId(mDataLists.get(i).getBoId());
                    patchTodoRepairEnity.setProcessInstId(mDataLists.get(i).getProcessInstId());
                    patchTodoRepairEnity.setId(mDataLists.get(i).getId());
                    patchTodoRepairEnity.setTaskNum(mDataLists.get(i).getTaskNum());
                    patchTodoRepairs.add(patchTodoRepairEnity);
                }
            }

            if (set.size() == 1) {//如果有选择工单并且是同类型的
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Picks the batch screen from the first checked row's taskContent. Some entries add a
     * FILTERLARGESTATUS extra for RepairBatchDiposeActivity, and two pairs of task names share one
     * screen. Any other taskContent shows only the same-type toast.
     */
    @Override
    public void doBatch() {
        dismissLoading();
        if ("1".equals(taskContent)) {
            intent = new Intent(mContext, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);
        } else if ("派工单".equals(taskContent)) {
            intent = new Intent(mContext, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            intent.putExtra("FILTERLARGESTATUS", "2");
            startActivity(intent);
        } else if ("维修签到".equals(taskContent)) {
            intent = new Intent(mContext, RepairBatchSignInActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);
        } else if ("维修服务报告".equals(taskContent)) {
            intent = new Intent(mContext, RepairServerReportInActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);
        } else if ("维修确认".equals(taskContent) || ("维修初验".equals(taskContent))) {
            intent = new Intent(mContext, RepairConfirmActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);
        } else if ("维修验收".equals(taskContent) || ("维修终验".equals(taskContent))) {
            intent = new Intent(mContext, RepairAcceptanceActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);
        } else if ("组长故障确认".equals(taskContent)) {
            intent = new Intent(mContext, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            intent.putExtra("FILTERLARGESTATUS", "7");
            startActivity(intent);
        } else if ("经理故障确认".equals(taskContent)) {
            intent = new Intent(mContext, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            intent.putExtra("FILTERLARGESTATUS", "8");
            startActivity(intent);
        } else {
            ToastUtils.showShort("必须是现场维修，且相同类型的数据");
        }
    }

    /**
     * The batch receive failed, so no batch screen opens and selectedID keeps its value.
     */
    @Override
    public void showBatchReceiveError() {
        dismissLoading();
        ToastUtils.showShort("批量接收失败");
    }

    //全不选
    private void setData2(boolean isCheck) {
        // Unlike setData, this keeps the check boxes shown, so the user stays in multi-select with
        // nothing checked.
        if (mDataLists == null) return;
        for (HomeToDoBean.ListBean listBean : mDataLists) {
            if (isCheck) {
                listBean.setChecked(true);
            } else {
                listBean.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        setSelectCount();
    }
}
