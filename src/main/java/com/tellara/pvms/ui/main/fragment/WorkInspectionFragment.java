/*
 * Shows the paged list of routing-inspection records for one work tab and keeps it in step with
 * the presenter's replies. Each request goes through mPresenter.getWorkListData with the
 * first-level tab, the shared second-level tab, the search word, the page, the page size and a
 * JSON filter. Replies come back through WorkContract.View callbacks that replace the list, append
 * a page, patch one row or show the error view. listDataRoutingInspection and datasMap are kept
 * index-aligned, the latter holding each row's id, so a single-row reply can find its position.
 * Pull-to-refresh restarts at page 1, load-more advances the page and steps back when a page comes
 * back empty, and a row click opens the detail screen and records that row's id.
 */
package com.tellara.pvms.ui.main.fragment;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.WorkContract;
import com.tellara.pvms.mvp.model.bean.RoutingInspectBean;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.bean.WorkOrderBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.main.WorkPresenter;
import com.tellara.pvms.ui.inspect.activity.InspectDetailActivity;
import com.tellara.pvms.ui.main.adapter.WorkEventAdapter;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description： 巡检 模块
 */
public class WorkInspectionFragment extends BaseFragment<WorkPresenter> implements WorkContract.View, WorkEventAdapter.OnItemClickListener, WorkFragment.IClickSecondTabSelected {
    /**
     * Defaults to WORK_ROUTING_INSPECTION; onItemClick opens the detail screen only while it still
     * holds that value.
     */
    private String selectedTabValue = "4";//一级选中页签
    /**
     * Static, so every instance shares it and each request from any instance sends its current
     * value.
     */
    public static String selectedTabSecondValue = "3";//二级选中页签
    public static final String WORK_ALL = "3";//二级全部

    public static final String WORK_ROUTING_INSPECTION = "4";//巡视

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    private WorkEventAdapter adapter;
    private static final String TAG = "WorkInspectionFragmentTAG";
    private RoutingInspectBean upDataroutingInspectBean;
    /**
     * "1" stops initEventAndData from registering with a parent WorkFragment; any other value
     * requires the parent to be one.
     */
    private String TAGROOT = "0";
    private int page = 1;  //当前刷新的页（第一次加载为1）
    private int limit = 20;  //每页加载多少条

    //是否正在加载列表数据
    private boolean isRefreshing;
    private String searchWord = "";
    private String filterObj = "";//过滤条件对象

    /**
     * Row ids in the same order as listDataRoutingInspection; every add or remove on one must be
     * mirrored on the other at the same index.
     */
    private List<String> datasMap;

    private List<RoutingInspectBean> listDataRoutingInspection;

    /**
     * Id of the row last opened from the list; "" means no single-row update is pending.
     */
    private String selectedItemId = "";//请求到某条的Id

    /**
     * Sets the tab and root flag directly on the new instance before it is attached, so both are
     * in place when initEventAndData reads them.
     */
    public static WorkInspectionFragment getInstance(String type, String tag) {
        WorkInspectionFragment sf = new WorkInspectionFragment();
        sf.selectedTabValue = type;
        LogUtils.d(TAG, "getInstance" + type);
        sf.TAGROOT = tag;
        return sf;
    }


    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_item;
    }

    @Override
    protected void initEventAndData() {
        try {
            JSONObject jsonObject = new JSONObject();
            // An empty JSONObject serialises to "{}", so requests start with a filter that holds
            // no conditions.
            filterObj = JSON.toJSONString(jsonObject);
            isRefreshing = true;
            searchWord = "";
            // The parent is cast to WorkFragment; any exception here or below is printed and
            // swallowed by the catch, and the touch listener is still installed after it.
            if (!"1".equals(TAGROOT)) {
                WorkFragment workFragment = (WorkFragment) getParentFragment();
                workFragment.setIClickSecondTabSelected(this);
            }

            refreshLayout.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    requestRefreshData();
                }

                @Override
                public void loadMore() {
                    // The page is advanced before the request; updateRefreshData steps it back if
                    // that page turns out to be empty.
                    page++;
                    mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "2", filterObj, "");
                }
            });

            //首次加载第一页
            page = 1;
            // The initial load asks for page 1 with an empty search word and the empty filter.
            mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "1", filterObj, "");
            recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        rlErrorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the error view, so taps do not pass
                // through to views behind it.
                return true;
            }
        });
    }

    @Override
    public void dismissShowLoading() {
        // Both indicators are stopped and the loading dialog is hidden, since the caller may have
        // started either one.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
    }

    @Override
    public void videoRole(boolean role, String deviceId, String resId, String deviceName, String isControl, String videoType, String deviceIp) {

    }

    @Override
    public void updateIgnoreAndSubmitItem(String ignoreAbnormalNames, int mType) {

    }

    @Override
    public void showSupManinfo(SupervisionUserBean.DataBean dataBean) {

    }

    @Override
    public void showTotalCount(int totalCount) {
        // Posts the count on RxBus under event code 9004 with tab value "4", then switches to the
        // empty-state view whatever the count is.
        RxBus.getDefault().post(new CommonEvent(9004, totalCount, "4"));
        tvErrorInfo.setText("暂无相关数据");
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void upBatchResult() {

    }

    @Override
    public void setWorkExceptionListData(List<WorkExceptionBean> listData) {

    }

    @Override
    public void setWorkEventListData(List<WorkEventBean> listData) {

    }

    @Override
    public void setWorkOrderListData(List<WorkOrderBean> listData) {


    }

    //巡视记录列表
    @Override
    public void setWorkRoutingInspectionListData(List<RoutingInspectBean> listData) {
        rlErrorView.setVisibility(View.GONE);
        // The old list is emptied before the field is pointed at listData, so afterwards the field
        // refers to the caller's list and later adds and removes change that object.
        if (listDataRoutingInspection == null) {
            listDataRoutingInspection = new ArrayList<>();
        }
        listDataRoutingInspection.clear();

        listDataRoutingInspection = listData;
        if (datasMap == null) {
            datasMap = new ArrayList<>();
        }
        datasMap.clear();
        // Rebuilds the id list in the same order as the rows, restoring the index alignment the
        // single-row update relies on.
        for (int i = 0; i < listData.size(); i++) {
            datasMap.add(listData.get(i).getId());
        }
        // A new adapter is created on every full load rather than refreshing the old one.
        adapter = new WorkEventAdapter<>(getActivity(), listDataRoutingInspection, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        isRefreshing = false;

    }

    @Override
    public void setWorkExceptionListDataNew(List<WorkExceptionBean> listData) {

    }

    @Override
    public void updateWorkExceptionListData(List<WorkExceptionBean> listData) {

    }

    @Override
    public void setWorkEventListDataNew(List<WorkEventBean> listData) {

    }

    @Override
    public void setWorkOrderListDataNew(List<WorkOrderBean> listData) {

    }

    @Override
    public void setWorkRoutingInspectionListDataNew(List<RoutingInspectBean> listData) {
        // With no row opened from the list there is nothing to patch, so the reply only stops the
        // loading indicators.
        if ("".equals(selectedItemId)) {
            dismissShowLoading();
            return;
        }
        //替换或者移除 对处理的某一条记录更新
        upDataroutingInspectBean = null;
        // Only the first element of the reply is compared with the pending id; a miss leaves
        // upDataroutingInspectBean null and leads to removal below.
        if (listData.size() != 0) {
            if (selectedItemId.equals(listData.get(0).getId())) {
                upDataroutingInspectBean = listData.get(0);
            }
        }
        int selectedPosition = -1;
        // The scan does not stop early, so a duplicated id resolves to its last index; for ids
        // ["a","b","c"] and selectedItemId "b" the position is 1.
        for (int j = 0; j < datasMap.size(); j++) {
            if (datasMap.get(j).equals(selectedItemId)) {
                selectedPosition = j;
            }
        }
        // If the id is no longer listed (position -1) or the two lists are out of step, the
        // pending id is dropped and nothing is changed.
        if (selectedPosition < 0 || selectedPosition >= listDataRoutingInspection.size()) {
            selectedItemId = "";
            dismissShowLoading();
            return;
        }
        LogUtils.d(TAG, "onBindViewHolderno datasMap--" + selectedPosition + "selectedItemId--" + selectedItemId);
        //而此时接口无数据，表示该是已完成
        if (upDataroutingInspectBean != null) {
            LogUtils.d(TAG, "onBindViewHolder查询到该数据 执行替换刷新");
            RoutingInspectBean routingInspectBean = listDataRoutingInspection.get(selectedPosition);
            routingInspectBean.setPlanName(upDataroutingInspectBean.getPlanName());
            routingInspectBean.setCreateUser(upDataroutingInspectBean.getCreateUser());
            routingInspectBean.setFinishNum(upDataroutingInspectBean.getFinishNum());
            routingInspectBean.setCreateDate(upDataroutingInspectBean.getCreateDate());
            routingInspectBean.setUnFinishNum(upDataroutingInspectBean.getUnFinishNum());
            routingInspectBean.setId(upDataroutingInspectBean.getId());
            adapter.notifyItemChanged(selectedPosition, 1);
        } else {
            LogUtils.d(TAG, "onBindViewHolder未查询到该数据 移除" + selectedPosition + "-id-" + selectedItemId);
            // Removes the row and its id at the same index; with 5 rows and position 1,
            // notifyItemRangeChanged(1, 3) rebinds the three rows that shifted up.
            listDataRoutingInspection.remove(selectedPosition);
            adapter.notifyItemRemoved(selectedPosition);
            adapter.notifyItemRangeChanged(selectedPosition, (listDataRoutingInspection.size() - selectedPosition));
            datasMap.remove(selectedPosition);
        }
        // Cleared so a later reply without a new row click only stops the loading indicators.
        selectedItemId = "";
        dismissShowLoading();
    }

    @Override
    public void onErrorTips(String info) {
        dismissShowLoading();
        ToastUtils.showShort(info);
    }

    @Override
    public void requestRefreshData() {
        // Empties the list and notifies the adapter at once, so the old rows disappear before page
        // 1 arrives.
        if (datasMap != null) {
            datasMap.clear();
        }
        page = 1;
        if (listDataRoutingInspection != null) {
            listDataRoutingInspection.clear();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "6", filterObj, "");
    }

    /**
     * Stores the new filter so later load-more and pull-to-refresh requests keep using it; only
     * the id list is cleared here.
     */
    @Override
    public void requestRefreshData(String filterObj) {
        if (datasMap != null) {
            datasMap.clear();
        }
        this.filterObj = filterObj;
        LogUtils.d(TAG, filterObj);
        page = 1;
        showLoading();
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "5", filterObj, "");
    }

    @Override
    public <T> void updateRefreshData(List<T> list) {
        rlErrorView.setVisibility(View.GONE);
        try {
            // An empty page undoes the load-more increment: if page 3 comes back empty, page
            // returns to 2 and the next load-more asks for 3 again.
            if (list == null || list.isEmpty()) {
                ToastUtils.showShort("没有更多了~");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                adapter.notifyDataSetChanged();
                return;
            }


            // Only the first element's type is checked; each bean is appended to both the rows and
            // the id list so their indices stay aligned.
            if (list.get(0) instanceof RoutingInspectBean) {
                for (T t : list) {
                    RoutingInspectBean ins=(RoutingInspectBean) t;
                    listDataRoutingInspection.add(ins);
                    datasMap.add(ins.getId());
                }
            }

            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            isRefreshing = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // The text depends on the error string: exactly "timeout" gives the timeout message, any
        // string containing "504" or "connect", such as "failed to connect", gives the network
        // message, and anything else gives the no-data message.
        if ("timeout".equals(error)) {
            tvErrorInfo.setText("请求超时");
        } else if (error.contains("504") || error.contains("connect")) {
            tvErrorInfo.setText("当前网络不可用");
        } else {
            tvErrorInfo.setText("暂无相关数据");
        }
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showTipDialog(int type) {

    }

    @Override
    public void requestSuccessAndRefreshData() {
        requestRefreshData();
    }

    @Override
    public void onItemClick(int position, View view, Object obj, String btId) {
        // Acts only on a tap on the row layout while the first-level tab is routing inspection.
        if (view.getId() == R.id.rl_work_item && selectedTabValue.equals(WORK_ROUTING_INSPECTION)) {//巡视
            Constants.WORK_PLANID = ((RoutingInspectBean) obj).getId();
            // The id is stored globally in Constants and locally, so the single-row reply can find
            // this row by its id.
            selectedItemId = Constants.WORK_PLANID;
            Intent intent = new Intent(mContext, InspectDetailActivity.class);
            // The tapped bean goes to InspectDetailActivity under the extra key "mc_bean".
            intent.putExtra("mc_bean", (RoutingInspectBean) obj);
            startActivity(intent);
        }
    }


    @Override
    public void clickSearch(String info, int selectedPos) {
        showLoading();
        searchWord = info;
        refreshLayout.finishRefresh();
        // A search restarts at page 1 and sends the new search word with the current filter.
        page = 1;
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, info, String.valueOf(page), String.valueOf(limit), "7", filterObj, "");
    }

    @Override
    public void onListChange() {
        // Rebinds every row, but only when an adapter exists and holds at least one item.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onNoData() {
        // Posts a count of 0 on the same event code used by showTotalCount, then shows the
        // empty-state view in place of the list.
        RxBus.getDefault().post(new CommonEvent(9004, 0, "4"));
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        tvErrorInfo.setText("暂无相关数据");
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

}
