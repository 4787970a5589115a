/*
 * Shows a paged, pull-to-refresh list of exception records inside a parent WorkFragment. From each
 * row the user can open its detail, ignore it, dispatch it for repair, ping the device, view its
 * business link or play its video. A multi-select mode drives batch ignore and batch dispatch.
 * Results reach the fragment through WorkContract.View callbacks: setWorkExceptionListData
 * replaces the list, updateRefreshData appends a page, and setWorkExceptionListDataNew and
 * updateWorkExceptionListData patch single records in place. listDataException and datasMap are
 * kept in the same order, and selectedItemId carries the id of the row the last ignore or repair
 * click acted on.
 */
package com.tellara.pvms.ui.main.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.BatchSendOrderActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDetail;
import com.tellara.pvms.ui.h5tonative.ExceptionDisposeActivity;
import com.tellara.pvms.ui.h5tonative.PingActivity;
import com.tellara.pvms.ui.h5tonative.RepairsDetail;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.WorkEventAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.ShowSelectInter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Description： 工作中心 异常记录Fragment
 */
public class WorkExceptionFragment1 extends BaseFragment<WorkPresenter> implements WorkContract.View, WorkEventAdapter.OnItemClickListener, WorkFragment.IClickSecondTabSelected {

    private static final String TAG = "WorkExceptionFragmentTAG";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;

    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;

    /**
     * Equals WORK_EXCEPTION and nothing in this class reassigns it, so every
     * selectedTabValue.equals(WORK_EXCEPTION) check below passes.
     */
    private String selectedTabValue = "1";
    /**
     * Only assigned here, so initEventAndData registers this fragment with its parent as the
     * second-tab listener.
     */
    private String TAGROOT="0";
    /**
     * Page numbers start at 1. Page and limit are sent to the presenter as strings, and limit is
     * the page size for normal loads.
     */
    private int page = 1;
    private int limit = 20;
    /**
     * The record targeted by the last single-row ignore action. showTipDialog and
     * doType1ShowDialog read its id and device fields, so it must be set before the presenter
     * triggers them.
     */
    private WorkExceptionBean dialogWorkExceptionBean;
    public static final String WORK_EXCEPTION = "1";
    public static final String WORK_ALL = "3";
    /**
     * The rows the adapter displays. setWorkExceptionListData swaps in the received list object
     * itself, and updateRefreshData appends to it.
     */
    private List<WorkExceptionBean> listDataException;
    /**
     * Holds the record ids in the same order as listDataException, so the index of an id is its
     * adapter position. Every add or remove must touch both lists at the same index.
     */
    private List<String> datasMap;//根据posin 删除标记
    /**
     * An empty string means no row is pending. It is set by the ignore and repair clicks, sent by
     * requestSuccessAndRefreshData, and reset in setWorkExceptionListDataNew.
     */
    private String selectedItemId = "";
    String FLAG_IGNORE = "EXCEPTION_UN_HANDLE";
    /**
     * Static, so one value is shared by every instance. It is sent as the second argument of each
     * list request and defaults to WORK_ALL ("3").
     */
    public static String selectedTabSecondValue = WORK_ALL;

    /**
     * Set by clickSearch and reused by load more, refreshes and batch reloads so later pages keep
     * the same search.
     */
    private String searchWord = "";
    /**
     * JSON filter sent with every list request. initEventAndData overwrites this initial value,
     * and requestRefreshData(String) replaces it.
     */
    private String filterObj = "{\"abnormalInfoId\":\"\",\"deviceTypeCode\":\"\",\"eventStatus\":\"\",\"eventType\":\"\",\"faultType\":\"\",\"orderType\":\"\",\"planRate\":\"\",\"planStatus\":\"\",\"status\":\"0\",\"taskStatus\":\"\"}";
    /**
     * Holds the custom ignore dialog so its buttons and showTipDialog can dismiss it.
     */
    private AlertDialog alertDialog;

    private boolean isRefreshing;
    /**
     * Recreated on every full list load in setWorkExceptionListData.
     */
    private WorkEventAdapter adapter;

    @Override
    protected void initInject() {
        // Injects this fragment's dependencies through the fragment component.
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        // Every @BindView id in this class must exist in this layout.
        return R.layout.fragment_work_item;
    }

    @Override
    protected void initEventAndData() {
        try{

            filterObj =  JSON.toJSONString(new JSONObject());
            // The effective starting filter asks only for status 0.
            filterObj = "{\"status\":\"0\"}";

            isRefreshing = true;
            searchWord = "";

            // The cast assumes the parent is a WorkFragment. A wrong or missing parent throws
            // inside this try and is only printed, which also skips the refresh setup below.
            if (!"1".equals(TAGROOT)) {
                WorkFragment parentFragment = (WorkFragment) getParentFragment();
                parentFragment.setIClickSecondTabSelected(this);
            }
            //下拉刷新 上拉加载
            refreshLayout.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    requestRefreshData();
                }

                @Override
                public void loadMore() {
                    // Page is advanced before the request and load type "2" is sent. If
                    // updateRefreshData then receives an empty list, it steps page back so the
                    // next load more asks for the same page again.
                    page++;
                    mPresenter.getWorkListData(selectedTabValue,
                            selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "2", filterObj, "");
                }
            });



            page = 1;
            // requestRefreshData resets page itself and issues the first request with load type
            // "1".
            requestRefreshData();
            recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));

        } catch (Exception e) {
            e.printStackTrace();
        }


        // Returning true consumes every touch on the error overlay, so rows hidden beneath it
        // cannot be tapped.
        rlErrorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

    }

    @Override
    public void dismissShowLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        dismissLoading();
    }

    @Override
    public void videoRole(boolean role, String deviceId, String resId, String deviceName, String isControl, String video, String deviceIp) {
        // Only a missing permission is handled here, with a toast. A granted role does nothing in
        // this fragment.
        if (!role) {
            ToastUtils.showLong("无权限查看");
        }
    }

    @Override
    public void setWorkExceptionListData(List<WorkExceptionBean> data) {
        dismissLoading();
        isSelectedStateException = false;
        rlSelectBottom.setVisibility(View.GONE);
        rlErrorView.setVisibility(View.GONE);

        if (listDataException == null) {
            listDataException = new ArrayList<>();
        }
        listDataException.clear();
        // The adapter receives this same list object, so later in-place edits to listDataException
        // show up in the adapter.
        listDataException = data;

        if (datasMap == null) {
            datasMap = new ArrayList<>();
        }
        datasMap.clear();
        // Rebuilds the id index in row order. For example, rows with ids a, b, c give datasMap [a,
        // b, c].
        for (int i = 0; i < data.size(); i++) {
            datasMap.add(data.get(i).getId());
        }

        adapter = new WorkEventAdapter(getActivity(), listDataException, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        // Must run after the new adapter is created, since it registers the selection callback on
        // that adapter instance.
        selectAll();
    }

    /**
     * Static, so one flag is shared by every instance. While it is true, row taps toggle checks
     * and every per-row action in onItemClick returns early.
     */
    public static boolean isSelectedStateException = false;//是否选中状态
    @BindView(R.id.rl_select_bottom)
    RelativeLayout rlSelectBottom;//选中时底部信息
    @BindView(R.id.tv_cancel_select)
    TextView tvUnSelect;//取消按钮
    @BindView(R.id.tv_selectCount)
    TextView tvSelectCount;//已选择
    @BindView(R.id.cb_all)
    CheckBox cbAll;//全选按钮
    @BindView(R.id.bt_send)
    Button btSend;//报修按钮
    @BindView(R.id.bt_ignore)
    Button btIgNore;

    /**
     * Wires the bottom selection bar each time a new adapter is created. It sets up batch ignore
     * behind a confirm dialog, the select-all checkbox, cancel, and batch dispatch to repair.
     */
    private void selectAll() {
        btIgNore.setVisibility(View.VISIBLE);
        btSend.setText("报修");
        btIgNore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
                instance.showSoaEndAlertDialog(mContext, "忽略确认", "你确定要忽略选中的异常信息吗？", "", false);
                instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                    @Override
                    public void onEnsuerClickListener() {
                        showLoading("");
                        // The adapter's selection string is sent unchanged as the ids form field,
                        // together with hasWholeIgnore=1.
                        String selectd = adapter.getExceptionSelect();

                        Map<String, Object> map = new HashMap<>();
                        map.put("cmd", "com.actionsoft.apps.ivsom.perception_cleanAbnormalInfoStatusBatch");
                        // cmd and sid travel in the query map, while the form body carries only
                        // ids and hasWholeIgnore.
                        map.put("sid", Constants.NEW_SID);

                        Map<String, String> mapPar = new HashMap<>();
                        mapPar.put("ids", selectd);
                        mapPar.put("hasWholeIgnore", "1");

                        LogUtils.d("cleanAbnormalInfoStatusBatch-selectd-" + selectd);
                        FormBody.Builder builder = new FormBody.Builder();
                        for (String key : mapPar.keySet()) {
                            builder.add(key, mapPar.get(key));
                        }
                        RequestBody formBody = builder.build();
                        mPresenter.cleanAbnormalInfoStatusBatch(map, formBody);
                    }
                });
            }
        });
        adapter.setShowSelectInter(new ShowSelectInter() {
            @Override
            public void showBottom() {
                // Unchecking cbAll here fires its listener only if it was checked, which then
                // clears every check through setData2(false).
                isSelectedStateException = true;
                cbAll.setChecked(false);
                rlSelectBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void showSelectCount(int count) {
                tvSelectCount.setText("已选择： " + count);
            }
        });
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking selects every row. Unchecking uses setData2, which clears the checks
                // but keeps each row's showSelected flag, so the checkboxes stay visible in
                // selection mode.
                if (isChecked) {
                    setData(true);
                } else {
                    setData2(false);
                }
            }
        });
        tvUnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving selection mode clears both checked and showSelected on every row before
                // unchecking cbAll. If cbAll was checked, its listener then runs setData2(false)
                // on rows that are already unchecked.
                isSelectedStateException = false;
                rlSelectBottom.setVisibility(View.GONE);
                setData(false);
                cbAll.setChecked(false);
            }
        });
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String selectd = adapter.getExceptionSelect();
                // A selection string containing the text 异常 is shown as a toast instead of being
                // sent. An empty string means nothing is selected. Otherwise the ids go to
                // BatchSendOrderActivity with batch tag "2".
                if (selectd.contains("异常")) {
                    ToastUtils.showShort(selectd);
                } else if (selectd.isEmpty()) {
                    ToastUtils.showShort("请选择要派单的异常信息！");
                } else {
                    Intent intent = new Intent(getActivity(), BatchSendOrderActivity.class);
                    intent.putExtra("BATCH_SEND_ORDER_IDS", selectd);
                    intent.putExtra("BATCH_SEND_TAG", "2");
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setWorkEventListData(List<WorkEventBean> data) {

    }

    @Override
    public void setWorkOrderListData(List<WorkOrderBean> data) {

    }

    @Override
    public void setWorkRoutingInspectionListData(List<RoutingInspectBean> data) {

    }

    /**
     * Fresh copy of the pending row received by setWorkExceptionListDataNew, or null when the
     * reply did not contain that id.
     */
    private WorkExceptionBean updataExceptionData;

    @Override
    public void setWorkExceptionListDataNew(List<WorkExceptionBean> data) {
        mPresenter.getSlecteTypeBanderCount(selectedTabValue, WORK_ALL, filterObj);
        LogUtils.d(TAG, "onBindViewHolder查询到该数据时间二--" + System.currentTimeMillis());
        if ("".equals(selectedItemId)) {
            dismissShowLoading();
            return;
        } else {
            updataExceptionData = null;
            if (data.size() != 0 && selectedItemId.equals(data.get(0).getId())) {
                updataExceptionData = data.get(0);
            }

            int selectedPosition = -1;
            // The scan keeps the last match, and -1 means the row is no longer listed. For
            // example, datasMap [a, b, c] with pending id b gives position 1. If data[0] is b, row
            // 1 is updated; if data is empty, row 1 is removed and datasMap becomes [a, c].
            for (int j = 0; j < datasMap.size(); j++) {
                if (datasMap.get(j).equals(selectedItemId)) {
                    selectedPosition = j;
                }
            }

            if (selectedPosition < 0) {
                LogUtils.d(TAG, "onBindViewHolder列表中无该数据-id-" + selectedItemId);
            } else if (updataExceptionData != null) {
                // Fields are copied onto the existing object rather than replacing it, so the list
                // and adapter keep the same reference.
                WorkExceptionBean workExceptionBean = listDataException.get(selectedPosition);
                workExceptionBean.setBusNo(updataExceptionData.getBusNo());
                workExceptionBean.setDeivceName(updataExceptionData.getDeivceName());
                workExceptionBean.setRuleAbnormalName(updataExceptionData.getRuleAbnormalName());
                workExceptionBean.setWritten(updataExceptionData.getWritten());
                workExceptionBean.setEventId(updataExceptionData.getEventId());
                workExceptionBean.setWrittenDate(updataExceptionData.getWrittenDate());
                workExceptionBean.setAbnormalInfoUpdateUser(updataExceptionData.getAbnormalInfoUpdateUser());
                workExceptionBean.setAbnormalInfoUpdateDate(updataExceptionData.getAbnormalInfoUpdateDate());
                workExceptionBean.setDeviceType(updataExceptionData.getDeviceType());
                workExceptionBean.setStatus(updataExceptionData.getStatus());
                workExceptionBean.setAbnormalLevel(updataExceptionData.getAbnormalLevel());
                workExceptionBean.setId(updataExceptionData.getId());
                workExceptionBean.setStrategyId(updataExceptionData.getStrategyId());
                workExceptionBean.setAbnormalInfoId(updataExceptionData.getAbnormalInfoId());
                workExceptionBean.setDeviceId(updataExceptionData.getDeviceId());
                workExceptionBean.setIsPowerSite(updataExceptionData.getIsPowerSite());
                workExceptionBean.setAbnormalName(updataExceptionData.getAbnormalName());
                workExceptionBean.setAbnormalReason(updataExceptionData.getAbnormalReason());
                workExceptionBean.setIp(updataExceptionData.getIp());
                workExceptionBean.setDevFlag(updataExceptionData.getDevFlag());
                workExceptionBean.setIsControl(updataExceptionData.getIsControl());
                workExceptionBean.setPictureName(updataExceptionData.getPictureName());
                workExceptionBean.setDeviceStatus(updataExceptionData.getDeviceStatus());

                // Payload 1 is delivered to the adapter's payload-aware bind for just this
                // position.
                adapter.notifyItemChanged(selectedPosition, 1);
            } else {
                LogUtils.d(TAG, "onBindViewHolder未查询到该数据 移除" + selectedPosition + "-id-" + selectedItemId);
                //删除数据
                listDataException.remove(selectedPosition);
                adapter.notifyItemRemoved(selectedPosition);
                adapter.notifyItemRangeChanged(selectedPosition, listDataException.size() - selectedPosition);
                //更新
                datasMap.remove(selectedPosition);
            }
            //清除id
            selectedItemId = "";
        }
        dismissShowLoading();
        LogUtils.d(TAG, "onBindViewHolder查询到该数据时间三--" + System.currentTimeMillis());
    }

    @Override
    public void updateWorkExceptionListData(List<WorkExceptionBean> data) {
        if (data == null || data.size() < 1)
            return;
        WorkExceptionBean workExceptionBean_tmp = data.get(0);
        for (int i = 0; i < listDataException.size(); i++) {
            WorkExceptionBean workExceptionBean = listDataException.get(i);
            if (workExceptionBean.getId().equals(workExceptionBean_tmp.getId())) {
                workExceptionBean.setBusNo(workExceptionBean_tmp.getBusNo());
                workExceptionBean.setDeivceName(workExceptionBean_tmp.getDeivceName());
                workExceptionBean.setRuleAbnormalName(workExceptionBean_tmp.getRuleAbnormalName());
                workExceptionBean.setWritten(workExceptionBean_tmp.getWritten());
                workExceptionBean.setEventId(workExceptionBean_tmp.getEventId());
                workExceptionBean.setWrittenDate(workExceptionBean_tmp.getWrittenDate());
                workExceptionBean.setAbnormalInfoUpdateUser(workExceptionBean_tmp.getAbnormalInfoUpdateUser());
                workExceptionBean.setAbnormalInfoUpdateDate(workExceptionBean_tmp.getAbnormalInfoUpdateDate());
                workExceptionBean.setDeviceType(workExceptionBean_tmp.getDeviceType());
                workExceptionBean.setStatus(workExceptionBean_tmp.getStatus());
                workExceptionBean.setAbnormalLevel(workExceptionBean_tmp.getAbnormalLevel());
                workExceptionBean.setId(workExceptionBean_tmp.getId());
                workExceptionBean.setStrategyId(workExceptionBean_tmp.getStrategyId());
                workExceptionBean.setAbnormalInfoId(workExceptionBean_tmp.getAbnormalInfoId());
                workExceptionBean.setDeviceId(workExceptionBean_tmp.getDeviceId());
                workExceptionBean.setIsPowerSite(workExceptionBean_tmp.getIsPowerSite());
                workExceptionBean.setAbnormalName(workExceptionBean_tmp.getAbnormalName());
                workExceptionBean.setAbnormalReason(workExceptionBean_tmp.getAbnormalReason());
                workExceptionBean.setIp(workExceptionBean_tmp.getIp());
                workExceptionBean.setDevFlag(workExceptionBean_tmp.getDevFlag());
                workExceptionBean.setIsControl(workExceptionBean_tmp.getIsControl());
                workExceptionBean.setPictureName(workExceptionBean_tmp.getPictureName());
                workExceptionBean.setDeviceStatus(workExceptionBean_tmp.getDeviceStatus());

            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setWorkEventListDataNew(List<WorkEventBean> data) {

    }

    @Override
    public void setWorkOrderListDataNew(List<WorkOrderBean> data) {

    }

    @Override
    public void setWorkRoutingInspectionListDataNew(List<RoutingInspectBean> data) {

    }

    @Override
    public void requestRefreshData() {
        if (datasMap != null)
            datasMap.clear();
        page = 1;
        if (listDataException != null)
            listDataException.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        //重置选中状态
        isSelectedStateException = false;
        rlSelectBottom.setVisibility(View.GONE);
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "1", filterObj, "");

    }

    @Override
    public void requestRefreshData(String obj) {
        showLoading();
        if (datasMap != null)
            datasMap.clear();
        filterObj = obj;
        LogUtils.d(TAG, obj);

        page = 1;
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "1", obj, "");

    }

    @Override
    public <T> void updateRefreshData(List<T> data) {
        rlErrorView.setVisibility(View.GONE);
        try {
            if (null == data || data.isEmpty()) {
                ToastUtils.showShort("没有更多了~");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                adapter.notifyDataSetChanged();
                return;
            }
            // The element type is checked through the first item only, because the generic type is
            // erased at runtime.
            if (data.get(0) instanceof WorkExceptionBean) {
                List<WorkExceptionBean> wxList = (List<WorkExceptionBean>) data;
                for (WorkExceptionBean w : wxList) {
                    listDataException.add(w);
                    datasMap.add(w.getId());
                }
            }
            LogUtils.d(TAG, "DATAPOSTION--加载更多的position" + datasMap.size());
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } catch (Exception e) {
            // Failures such as lists not yet created are printed and swallowed, which leaves the
            // refresh indicators running.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String msg) {
        LogUtils.d("onError" + msg);
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        if ("timeout".equals(msg)) {
            tvErrorInfo.setText("请求超时");
        } else if (msg.contains("504") || msg.contains("connect")) {
            tvErrorInfo.setText("当前网络不可用");
        } else {
            tvErrorInfo.setText("暂无相关数据");
        }
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onNoData() {
        // Posts the same CommonEvent code that showTotalCount uses, but with a count of 0.
        RxBus.getDefault().post(new CommonEvent(9004, 0, "1"));

        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        tvErrorInfo.setText("暂无相关数据");
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        rlSelectBottom.setVisibility(View.GONE);
    }

    @Override
    public void showTipDialog(int tag) {
        if (alertDialog != null)
            alertDialog.dismiss();
        if (tag == 0) {
            showOneMsgOneBtnDialog("提示", "此异常已定义一条异常策略：策略类型为忽略，已启用。不能添加异常策略。", "确定", FLAG_IGNORE);
            mPresenter.cleanAbnormalInfoStatus(dialogWorkExceptionBean.getId(), "1");
        } else if (tag == 1) {
            doType1ShowDialog();
        } else {
            mPresenter.cleanAbnormalInfoStatus(dialogWorkExceptionBean.getId(), "0");
        }
    }

    @Override
    public void onErrorTips(String msg) {
        dismissShowLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void requestSuccessAndRefreshData() {
        showLoading();
        LogUtils.d(TAG, "requestSuccessAndRefreshData" + searchWord + "filterObj" + filterObj);
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(1), String.valueOf(5), "1", filterObj, selectedItemId);
    }

    @Override
    public void onItemClick(int position, View v, Object data, String type) {
        switch (v.getId()) {
            case R.id.rl_work_item:
                if (isSelectedStateException) {
                    if (listDataException == null) {
                        return;
                    }
                    WorkExceptionBean workExceptionBean = (WorkExceptionBean) data;
                    // Matches by id rather than position, so every row sharing that id is toggled
                    // before the list is pushed back to the adapter.
                    for (WorkExceptionBean lastdata : listDataException) {
                        if (workExceptionBean.getId().equals(lastdata.getId())) {
                            if (lastdata.isChecked()) {
                                lastdata.setChecked(false);
                            } else {
                                lastdata.setChecked(true);
                            }
                        }
                    }
                    adapter.nodfiyData(listDataException);
                } else {
                    if(selectedTabValue.equals(WORK_EXCEPTION)) {
                        // The id is stored in Constants.WORK_EVENTID before the detail screen
                        // opens with it as BOID.
                        Constants.WORK_EVENTID = ((WorkExceptionBean) data).getId();
                        toExecetionActivity(Constants.WORK_EVENTID);
                    }
                }
                break;
            case R.id.ll_item_ignore:
                if (isSelectedStateException) {
                    return;
                }
                final SurpervisionDialogUtils instance2 = SurpervisionDialogUtils.getInstance();
                instance2.showSoaEndAlertDialog(mContext,"忽略确认","你确定要忽略这条异常信息吗？","",false);
                instance2.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                    @Override
                    public void onEnsuerClickListener() {
                        // The bean and id are captured only on confirm, so cancelling leaves any
                        // earlier selectedItemId in place.
                        dialogWorkExceptionBean = (WorkExceptionBean) data;
                        selectedItemId = dialogWorkExceptionBean.getId();
                        showLoading("");
                        mPresenter.cleanAbnormalInfoStatus(dialogWorkExceptionBean.getId(), "1");
                    }
                });
                break;
            case R.id.ll_item_event:
                 if(isSelectedStateException) {
                     return;
                 }
                // For status "0" the dispose screen opens, and its second argument is the record
                // id, placed under EXEDIS_BNRESASON. For any other status the repair detail opens
                // using the record's eventId.
                if ("报修".equals(type) && selectedTabValue.equals(WORK_EXCEPTION)) {
                    WorkExceptionBean bean = (WorkExceptionBean) data;
                    selectedItemId = bean.getId();
                    if ("0".equals(bean.getStatus())) {
                        Constants.WORK_EVENTID = bean.getId();
                        Constants.WORK_ABNORMALNAME = bean.getAbnormalName();
                        Constants.WORK_EVENTNAME = bean.getDeivceName() + "(" + bean.getAbnormalName() + ")";
                        Constants.WORK_DEVICEID = bean.getDeviceId();
                        bean.getAbnormalReason();

                        toExceptionDispose(Constants.WORK_DEVICEID, Constants.WORK_EVENTID);
                    } else {
                        Constants.WORK_EVENTID = bean.getEventId();

                        toRepairActivity(Constants.WORK_EVENTID);
                    }
                }

                break;
            case R.id.iv_item_equip:
                if(isSelectedStateException) {
                    return;
                }
                if(selectedTabValue.equals(WORK_EXCEPTION)) {
                    Constants.WORK_DEVICEID =((WorkExceptionBean) data).getDeviceId();

                    // Rows with isPowerSite "1" get a notice instead of the business-link screen.
                    // Otherwise the device id is passed with IDORCODE 1.
                    if ("1".equals(((WorkExceptionBean) data).getIsPowerSite())) {
                        alertDialog("当前供电点设备不支持业务链查看");
                        return;
                    }
                    Intent intent = new Intent(getActivity(), BusinessLinkActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, Constants.WORK_DEVICEID);
                    intent.putExtra(Constants.IDORCODE, 1);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.iv_item_ping:
                if(isSelectedStateException) {
                    return;
                }
                // If data is not a WorkExceptionBean, the ping uses whatever
                // Constants.WORK_DEVICEID already holds.
                if(data instanceof WorkExceptionBean)
                    Constants.WORK_DEVICEID =((WorkExceptionBean) data).getDeviceId();
                CommonUtil.toPingActivity(mContext, Constants.WORK_DEVICEID);
                break;
            case R.id.iv_item_video:
                if(isSelectedStateException){
                    return;
                }
                if(selectedTabValue.equals(WORK_EXCEPTION)) {
                    WorkExceptionBean eBean = (WorkExceptionBean) data;
                    String deviceId = eBean.getDeviceId();
                    String deviceIp = eBean.getIp();
                    String deviceType = eBean.getDeviceType();
                    // Only device type "01" can play video, and it needs a non-empty devFlag.
                    // devFlag is passed as the resource id, with video type "1".
                    if (!"01".equals(deviceType)) {
                        alertDialog("此设备不支持播放!");
                        return;
                    }
                    if (TextUtils.isEmpty(eBean.getDevFlag())) {
                        alertDialog("设备未配置资源码，不能播放!");
                        return;
                    }
                    toVideoPlay(deviceId, eBean.getDevFlag(), eBean.getDeivceName(), eBean.getIsControl(), "1", deviceIp);
                }
                break;
            default:
                break;
        }
    }

    private void toExceptionDispose(String deviceId, String abnormalReason) {
        Intent intent = new Intent(mContext, ExceptionDisposeActivity.class);
        intent.putExtra("EXEDIS_DEVICEID", deviceId);
        intent.putExtra("EXEDIS_BNRESASON", abnormalReason);
        mContext.startActivity(intent);

    }

    private void toRepairActivity(String eventId) {
        Intent intent = new Intent(mContext, RepairsDetail.class);
        intent.putExtra("REPAIR_BOID", eventId);
        mContext.startActivity(intent);
    }

    private void toPingActivity(String deviceIP, String deviceName, String devicePicName, String deviceControl, String deviceStatus) {
        Intent intent = new Intent(mContext, PingActivity.class);
        intent.putExtra("PING_IP", deviceIP);
        intent.putExtra("PING_NAME", deviceName);
        intent.putExtra("PING_PICTURENAME", devicePicName);
        intent.putExtra("PING_ISCONTROL", deviceControl);
        intent.putExtra("PING_STATUS", deviceStatus);
        mContext.startActivity(intent);
    }

    /**
     * Plain notice dialog whose single button only closes it.
     */
    void alertDialog(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton("确定", null);
        dialog.show();
    }

    /**
     * 处理查询事件
     *
     * @param msg
     * @param status
     */
    @Override
    public void clickSearch(String msg, int status) {
        //加入进度条loading
        showLoading();
        // The search word is stored so that load more and later refreshes reuse it, and paging
        // restarts at page 1.
        searchWord = msg;
        refreshLayout.finishRefresh();
        page = 1;
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, msg, String.valueOf(page), String.valueOf(limit), "1", filterObj, "");
    }

    @Override
    public void onListChange() {
        // Redraws only when the adapter exists and has rows.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the device fields under the Constants.VIDEO_* keys.
     */
    private void toVideoPlay(String deviceId, String resId, String deviceName, String isControl, String videoType, String deviceIP) {
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra(Constants.VIDEO_RESID, resId);
        intent.putExtra(Constants.VIDEO_DEVICEIP, deviceIP);
        intent.putExtra(Constants.VIDEO_DEVICEID, deviceId);  //deviceId
        intent.putExtra(Constants.VIDEO_TYPE, videoType);  //视频类型
        intent.putExtra(Constants.VIDEO_NAME, deviceName);  //视频设备名称
        intent.putExtra(Constants.VIDEO_CONTROL, isControl);
        getActivity().startActivity(intent);
    }

    private void toExecetionActivity(String boid) {
        Intent intent = new Intent(mContext, ExceptionDetail.class);
        intent.putExtra("BOID", boid);
        mContext.startActivity(intent);
    }

    /***
     * 点击忽略弹出的dialog
     */
    public void alertDialog(String viewText, Object data) {

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if ("忽略".equals(viewText)) {
                LinearLayout view = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_work_alert, null);
                builder.setView(view);
                Button btnCancel = (Button) view.findViewById(R.id.btn_alert_cancel);
                Button btnPositive = (Button) view.findViewById(R.id.btn_alert_positive);
                Button btnNegative = (Button) view.findViewById(R.id.btn_alert_negative);
                ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null)
                            alertDialog.dismiss();
                    }
                });
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (alertDialog != null)
                            alertDialog.dismiss();
                    }
                });
                btnPositive.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialogWorkExceptionBean = (WorkExceptionBean) data;
                        selectedItemId = dialogWorkExceptionBean.getId();
                        String abnormalInfoId;
                        // A non-empty strategy id takes priority over the abnormal info id.
                        if (!TextUtils.isEmpty(dialogWorkExceptionBean.getStrategyId())) {
                            abnormalInfoId = dialogWorkExceptionBean.getStrategyId();
                        } else {
                            abnormalInfoId = dialogWorkExceptionBean.getAbnormalInfoId();
                        }
                        mPresenter.hasDeviceIgnore(dialogWorkExceptionBean.getDeviceId(), abnormalInfoId);
                        // The condition is formatted as "deviceId,abnormalInfoId", which
                        // updateIgnoreAndSubmitItem splits with index 0 as the device and index 1
                        // as the abnormal info. For example, "D1,A7" marks rows of device D1 with
                        // info A7.
                        updateIgnoreAndSubmitItem(dialogWorkExceptionBean.getDeviceId() + "," + dialogWorkExceptionBean.getAbnormalInfoId(), 0);
                    }
                });
                btnNegative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        dialogWorkExceptionBean = (WorkExceptionBean) data;
                        selectedItemId = dialogWorkExceptionBean.getId();
                        mPresenter.cleanAbnormalInfoStatus(dialogWorkExceptionBean.getId(), "1");
                        if (alertDialog != null)
                            alertDialog.dismiss();
                    }
                });
                // Stored in the field so the button handlers and showTipDialog can dismiss it.
                alertDialog = builder.create();
                alertDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void showOneMsgOneBtnDialog(String title, String msg, String btnMsg, final String flag) {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle(title);
        b.setMessage(msg);
        b.setPositiveButton(btnMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The button only closes the dialog.
                FLAG_IGNORE.equals(flag);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // This local variable shadows the field, so showTipDialog cannot dismiss this dialog.
        AlertDialog alertDialog = b.create();
        alertDialog.show();
    }

    /**
     * Both answers clear this record's status with "1". "Yes" also enables the ignore strategy,
     * using the strategy id if one is set and otherwise the abnormal info id.
     */
    void doType1ShowDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
        b.setTitle("提示");
        b.setMessage("此异常已定义一条异常策略：策略类型为忽略，未启用。是否启用？");
        b.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String abnormalInfoId; //这里需要区分是否为默认或者是为重新添加的策略id StrategyId
                if (!TextUtils.isEmpty(dialogWorkExceptionBean.getStrategyId())) {
                    abnormalInfoId = dialogWorkExceptionBean.getStrategyId();
                } else {
                    abnormalInfoId = dialogWorkExceptionBean.getAbnormalInfoId();
                }

                mPresenter.cleanAbnormalInfoStatus(dialogWorkExceptionBean.getId(), "1");
                mPresenter.openIgnoreStrategy(dialogWorkExceptionBean.getDeviceId(), abnormalInfoId);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });
        b.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPresenter.cleanAbnormalInfoStatus(dialogWorkExceptionBean.getId(), "1");
                if (dialog != null) {
                    dialog.dismiss();
                }

            }
        });

        AlertDialog alertDialog = b.create();
        alertDialog.show();
    }

    @Override
    public void updateIgnoreAndSubmitItem(String condition, int type) {
        if (null == condition || TextUtils.isEmpty(condition)) {
            return;
        }
        String abnormalNames[] = condition.split(",");
        // Type 0 needs a comma in the condition, because index 1 is read. The fields compared on
        // each row must not be null.
        if (type == 0) {
            for (int i = 0; i < listDataException.size(); i++) {
                WorkExceptionBean workExceptionBean = listDataException.get(i);
                if (workExceptionBean.getAbnormalInfoId().equals(abnormalNames[1]) && workExceptionBean.getDeviceId().equals(abnormalNames[0])) {
                    if (workExceptionBean.getStatus().equals("0")) {
                        workExceptionBean.setStatus("1");
                    }
                }
            }
        } else if (type == 1){

            // For example, "B1,B2" with two matching rows sends two separate requests, one per
            // row.
            for (int i = 0; i < abnormalNames.length; i++) {
                for (int j = 0; j < listDataException.size(); j++) {
                    WorkExceptionBean workExceptionBean = listDataException.get(j);
                    if (workExceptionBean.getBusNo().equals(abnormalNames[i])) {
                        workExceptionBean.setStatus("2");
                        synchronized (this) {
                            mPresenter.getWorkListData(selectedTabValue,
                                    selectedTabSecondValue, "", String.valueOf(1), String.valueOf(5), "4", "", workExceptionBean.getId());
                        }
                    }

                }
            }
        }
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showSupManinfo(SupervisionUserBean.DataBean data) {

    }

    @Override
    public void showTotalCount(int count) {
        RxBus.getDefault().post(new CommonEvent(9004, count, "1"));
        tvErrorInfo.setText("暂无相关数据");
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void upBatchResult() {
        page = 1;
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "1", filterObj, "");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isResumed();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * True checks every row. False unchecks each row and also hides its selection checkbox. The
     * adapter then redraws from the list.
     */
    private void setData(boolean isAll) {
        if (listDataException == null)
            return;
        for (WorkExceptionBean data : listDataException) {
            if (isAll) {
                data.setChecked(true);
            } else {

                data.setChecked(false);
                data.setShowSelected(false);
            }
        }

        adapter.nodfiyData(listDataException);
    }

    /**
     * Touches only the checked flag, leaving each row's showSelected flag as it is.
     */
    private void setData2(boolean isAll) {
        if (listDataException == null)
            return;
        for (WorkExceptionBean data : listDataException) {
            if (isAll) {
                data.setChecked(true);
            } else {
                data.setChecked(false);
            }
        }

        adapter.nodfiyData(listDataException);

    }
}
