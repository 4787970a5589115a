/*
 * Shows the repair-event list of the work screen as a paged, pull-to-refresh RecyclerView and lets
 * the user act on each item or on a batch of checked items. Requests go through
 * mPresenter.getWorkListData with two tab values, the search word, the page, a page size of 20, a
 * mode string and a JSON filter. Results come back through the WorkContract.View callbacks, which
 * replace the whole list, append a page, or patch one item by id. listDataEvent and datasMap hold
 * the items and their ids at matching indexes. Item actions record selectedItemId before
 * dispatching or ending an event, so the later single-item refresh knows which row to update or
 * drop.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.tellara.pvms.ui.h5tonative.RepairsDetail;
import com.tellara.pvms.ui.h5tonative.SendOrderEndActivity;
import com.tellara.pvms.ui.h5tonative.SendordersAuditActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.WorkEventAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.ShowSelectInter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkEventFragment extends BaseFragment<WorkPresenter> implements WorkContract.View,
        WorkEventAdapter.OnItemClickListener , WorkFragment.IClickSecondTabSelected {


    private static final String TAG ="WorkEventFragmentTAG" ;
    /**
     * Static, so every instance of this fragment shares it; it is sent as the second tab argument
     * of each list request and starts at "3", the same value as WORK_ALL.
     */
    public static  String selectedTabSecondValue="3";

    public static final String WORK_ALL = "3";
    public static final String WORK_EVENT = "2";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;

    /**
     * Bottom bar for batch dispatch, holding the select-all box, the selected count, the cancel
     * link and the send button; it is made visible only in showBottom, which also sets
     * isSelectedState.
     */
    @BindView(R.id.rl_select_bottom)
    RelativeLayout rlSelectBottom;

    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_selectCount)
    TextView tvSelectCount;
    @BindView(R.id.tv_cancel_select)
    TextView tvUnSelect;
    @BindView(R.id.bt_send)
    Button btSend;
    /**
     * Static, so batch-selection mode is shared by all instances; while true, load-more is refused
     * and a row tap toggles its check instead of opening a screen.
     */
    public static boolean isSelectedState =false;

    /**
     * Items on screen; after setWorkEventListData this field refers to the same list object that
     * the new adapter is built with.
     */
    private List<WorkEventBean> listDataEvent;
    /**
     * Event ids at the same indexes as listDataEvent, used by setWorkEventListDataNew to find the
     * row whose id is selectedItemId.
     */
    private List<String> datasMap;
    private WorkEventAdapter adapter;

    /**
     * First tab value sent with each request; the row, device, video and dispatch actions only run
     * when it equals "2".
     */
    private String selectedTabValue="2";



    /**
     * Only while this is not "1" does initEventAndData register this fragment with the parent
     * WorkFragment; it holds "0" here.
     */
    private String TAGROOT= "0";

    /**
     * 1-based page number; loadMore raises it before requesting, and updateRefreshData steps it
     * back when that page comes back empty.
     */
    private int page = 1;
    private int limit = 20;

    private String searchWord = "";
    /**
     * JSON filter sent with every request; initEventAndData sets it to eventStatus "0" and
     * requestRefreshData(String) replaces it.
     */
    private String filterObj="";

    /**
     * Id of the item last picked for dispatch or ending; empty means no single-item patch is
     * pending, and setWorkEventListDataNew clears it after use.
     */
    private String selectedItemId="";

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


            // Default filter and empty search are set before the first request so that request
            // uses them.
            filterObj="{\"eventStatus\":\"0\"}";
            searchWord="";
            if(!"1".equals(TAGROOT)){
                // The cast assumes the parent is a WorkFragment; a wrong type or a null parent
                // throws, which the catch below swallows, skipping the rest of this setup.
                WorkFragment parentFragment = (WorkFragment) getParentFragment();
                parentFragment.setIClickSecondTabSelected(this);
            }

            refreshLayout.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    requestRefreshData();
                }

                @Override
                public void loadMore() {
                    // In selection mode no page is fetched, so the list and its checks stay
                    // unchanged; only the indicator is closed.
                    if(isSelectedState){
                        refreshLayout.finishLoadMore();
                    }else{
                        // The page is raised first, e.g. from 1 to 2, then requested in mode "2";
                        // updateRefreshData rolls it back if that page is empty.
                        page++;
                        mPresenter.getWorkListData(selectedTabValue,selectedTabSecondValue, searchWord, String.valueOf(page),
                                String.valueOf(limit), "2", filterObj,"");
                    }
                }
            });
            showLoading();
            requestRefreshData();


            recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));

        } catch (Exception e) {
            e.printStackTrace();
        }



        // Consuming every touch keeps taps on the error overlay from reaching the views beneath
        // it.
        rlErrorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }
    /**
     * 隐藏加载动画
     */
    @Override
    public void dismissShowLoading() {
        // Closes both pull-to-refresh indicators and the loading overlay, whichever request
        // finished.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
    }

    // 视频查看权限判断后跳转视频查看
    @Override
    public void videoRole(boolean role, String deviceId, String resId, String deviceName, String isControl, String videoType, String deviceIp) {
        // On permission the player opens with the same extras that toVideoPlay sends; otherwise a
        // no-permission toast is shown.
        if (role) {
            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
            intent.putExtra(Constants.VIDEO_RESID, resId);
            intent.putExtra(Constants.VIDEO_DEVICEID, deviceId);
            intent.putExtra(Constants.VIDEO_DEVICEIP, deviceIp);
            intent.putExtra(Constants.VIDEO_TYPE, videoType);
            intent.putExtra(Constants.VIDEO_NAME, deviceName);
            intent.putExtra(Constants.VIDEO_CONTROL, isControl);
            getActivity().startActivity(intent);
        }else{
            ToastUtils.showLong("无权限查看");
        }
    }
    @Override
    public void updateIgnoreAndSubmitItem(String ignoreAbnormalNames, int mType) {

    }

    @Override
    public void showSupManinfo(SupervisionUserBean.DataBean m) {

    }
    @Override
    public void showTotalCount(int totalCount) {
        // Posts event code 9004 with the count and tab "2" on the RxBus; a zero count also swaps
        // the list for the no-data message.
        RxBus.getDefault().post(new CommonEvent(9004, totalCount, "2"));
        if(totalCount==0){
            tvErrorInfo.setText("暂无相关数据");
            rlErrorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void upBatchResult() {
        // After a batch action the current page, not page 1, is requested again in mode "1".
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page),
                String.valueOf(limit), "1", filterObj,"");
    }

    @Override
    public void setWorkExceptionListData(List<WorkExceptionBean> listData) {

    }
    @Override
    public void setWorkEventListData(List<WorkEventBean> listData) {
        // A full result ends loading, leaves selection mode and hides the error overlay before the
        // list is rebuilt.
        dismissShowLoading();
        isSelectedState=false;
        rlSelectBottom.setVisibility(View.GONE);
        rlErrorView.setVisibility(View.GONE);
        if (listDataEvent == null) {
            listDataEvent = new ArrayList<>();
        }
        // The old list is emptied, then the field is pointed at listData itself, so later appends
        // in updateRefreshData go into that same list object.
        listDataEvent.clear();

        listDataEvent = listData;

        // The id list is rebuilt from scratch so index i of datasMap holds the id of item i.
        if(datasMap==null){
            datasMap = new ArrayList<>();
        }
        datasMap.clear();
        for(int i=0;i<listData.size();i++){
            datasMap.add(listData.get(i).getId());
        }


        // A new adapter is made for each full result, and the listeners below are set again on it
        // and on the bottom-bar controls, replacing earlier ones.
        adapter = new WorkEventAdapter(getActivity(), listDataEvent, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        // The adapter calls showBottom to enter selection mode and reports the number of checked
        // items through showSelectCount.
        adapter.setShowSelectInter(new ShowSelectInter() {
            @Override
            public void showBottom() {
                isSelectedState=true;
                // If select-all was checked, unchecking it here fires its listener, which unchecks
                // every item through setData2.
                cbAll.setChecked(false);
                rlSelectBottom.setVisibility(View.VISIBLE);
            }

            @Override
            public void showSelectCount(int num) {
                tvSelectCount.setText("已选择： "+num);

            }
        });
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking marks every item; unchecking uses setData2, which clears the checks but
                // keeps each item's showSelected flag, unlike setData(false).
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
                // Cancel leaves selection mode: setData(false) clears checks and showSelected on
                // all items, then select-all is unchecked.
                isSelectedState=false;
                rlSelectBottom.setVisibility(View.GONE);
                setData(false);
                cbAll.setChecked(false);
            }
        });
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter's string is shown as a toast when it contains "报修", prompts for a
                // choice when empty, and otherwise goes to the batch dispatch screen as
                // BATCH_SEND_ORDER_IDS with tag "0".
                String selectd=adapter.getEventSelectd();
                if(selectd.contains("报修")){
                    ToastUtils.showShort(selectd);
                }else if(selectd.isEmpty()){
                    ToastUtils.showShort("请选择要派单的报修信息！");
                }else{
                    Intent intent = new Intent(getActivity(), BatchSendOrderActivity.class);
                    intent.putExtra("BATCH_SEND_ORDER_IDS", selectd);
                    intent.putExtra("BATCH_SEND_TAG", "0");
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void setWorkOrderListData(List<WorkOrderBean> listData) {

    }

    @Override
    public void setWorkRoutingInspectionListData(List<RoutingInspectBean> listData) {

    }

    @Override
    public void setWorkExceptionListDataNew(List<WorkExceptionBean> listData) {

    }

    @Override
    public void updateWorkExceptionListData(List<WorkExceptionBean> listData) {

    }

    private WorkEventBean updataEventData;

    @Override
    public void setWorkEventListDataNew(List<WorkEventBean> listData) {

        // The type counts are requested first, so this happens even when no item is pending.
        mPresenter.getSlecteTypeBanderCount(selectedTabValue,"3",filterObj);
        // With no pending id there is nothing to patch, so only the loading state ends.
        if("".equals(selectedItemId)){
            dismissShowLoading();
            return;
        }
        updataEventData=null;
        // Only the first returned element is checked; it becomes the replacement only when its id
        // equals selectedItemId.
        if(listData.size()!=0){
            if(selectedItemId.equals(listData.get(0).getId())){
                updataEventData=listData.get(0);
            }

        }
        int datasMapIndex=-1;
        // There is no break, so with duplicate ids the last matching index wins; -1 means the id
        // is not in the list.
        for(int j=0;j<datasMap.size();j++){
            if(datasMap.get(j).equals(selectedItemId)){
                datasMapIndex=j;
            }
        }
        LogUtils.d("onBindViewHolderno datasMap--"+datasMapIndex+"selectedItemId--"+selectedItemId);
        // Found and returned: each field is copied into the existing bean so the row keeps its
        // position, and payload 1 is passed on to the adapter's payload bind.
        if(datasMapIndex>=0&&updataEventData!=null){
            LogUtils.d("onBindViewHolder查询到该数据 执行替换刷新");
            WorkEventBean workEventBean=listDataEvent.get(datasMapIndex);
            workEventBean.setEvnetOrder(updataEventData.getEvnetOrder());
            workEventBean.setId(updataEventData.getId());
            workEventBean.setEventName(updataEventData.getEventName());
            workEventBean.setDeviceId(updataEventData.getDeviceId());
            workEventBean.setDevFlag(updataEventData.getDevFlag());
            workEventBean.setDeviceName(updataEventData.getDeviceName());
            workEventBean.setIp(updataEventData.getIp());
            workEventBean.setPictureName(updataEventData.getPictureName());
            workEventBean.setIsControl(updataEventData.getIsControl());
            workEventBean.setDeviceStatus(updataEventData.getDeviceStatus());
            workEventBean.setIsPowerSite(updataEventData.getIsPowerSite());
            workEventBean.setEventEnum(updataEventData.getEventEnum());
            workEventBean.setOrderCount(updataEventData.getOrderCount());
            workEventBean.setEventUpdateuser(updataEventData.getEventUpdateuser());
            workEventBean.setEventUpdatetime(updataEventData.getEventUpdatetime());
            workEventBean.setDispatcherName(updataEventData.getDispatcherName());
            workEventBean.setDeviceType(updataEventData.getDeviceType());
            workEventBean.setOrderType(updataEventData.getOrderType());
            workEventBean.setTaskStatus(updataEventData.getTaskStatus());
            workEventBean.setEvent_Status(updataEventData.getEvent_Status());
            workEventBean.setEventStatus(updataEventData.getEventStatus());
            workEventBean.setEventLevel(updataEventData.getEventLevel());
            workEventBean.setProcessId(updataEventData.getProcessId());

            adapter.notifyItemChanged(datasMapIndex,1);
        }else if(datasMapIndex>=0){
            LogUtils.d("onBindViewHolder未查询到该数据 移除"+datasMapIndex+"-id-"+selectedItemId);
            listDataEvent.remove(datasMapIndex);
            adapter.notifyItemRemoved(datasMapIndex);//刷新被删除的地方
            adapter.notifyItemRangeChanged(datasMapIndex, listDataEvent.size()-datasMapIndex); //刷新被删除后面的列表数据，更新索引
            datasMap.remove(datasMapIndex);
        }
        // Clearing the pending id stops a later result from patching the same row again.
        selectedItemId="";


        dismissShowLoading();
        //退出批量选择状态
        if(isSelectedState){
            isSelectedState=false;
            rlSelectBottom.setVisibility(View.GONE);
            setData(false);
            cbAll.setChecked(false);
        }
    }

    @Override
    public void setWorkOrderListDataNew(List<WorkOrderBean> listData) {

    }

    @Override
    public void setWorkRoutingInspectionListDataNew(List<RoutingInspectBean> listData) {

    }

    @Override
    public void requestRefreshData() {
        // Full reload: page goes back to 1, both lists are emptied and the adapter is told,
        // selection mode ends, then mode "1" is requested.
        if(datasMap!=null){
            datasMap.clear();
        }

        this.page = 1;
        if (listDataEvent != null)
            listDataEvent.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        isSelectedState=false;
        rlSelectBottom.setVisibility(View.GONE);
        mPresenter.getWorkListData(selectedTabValue,selectedTabSecondValue, searchWord, String.valueOf(page),
                String.valueOf(limit), "1", filterObj,"");
    }

    @Override
    public void requestRefreshData(String type) {
        showLoading();
        isSelectedState=false;
        rlSelectBottom.setVisibility(View.GONE);
        if(datasMap!=null){
            datasMap.clear();
        }
        // The new filter is kept so later pages, searches and reloads use it; unlike
        // requestRefreshData(), this empties datasMap but not listDataEvent.
        filterObj=type;
        page=1;
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue,searchWord, String.valueOf(page),
                String.valueOf(limit), "1", type,"");
    }

    @Override
    public <T> void updateRefreshData(List<T> list) {
        rlErrorView.setVisibility(View.GONE);
        try {
            // A null or empty page ends both indicators and undoes the raise from loadMore: page 3
            // returns to 2, so the next pull asks for 3 again; page 1 stays 1.
            if (list == null || list.isEmpty()) {
                ToastUtils.showShort("没有更多了~");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (page > 1) {
                    page--;
                }
                adapter.notifyDataSetChanged();
                return;
            } else {
                // Items are appended only when the first element is a WorkEventBean, and each id
                // goes into datasMap as well, keeping the indexes aligned.
                if (list.get(0) instanceof WorkEventBean) {
                    for (T t : (List<T>) list) {
                        listDataEvent.add((WorkEventBean) t);
                        datasMap.add(((WorkEventBean) t).getId());
                    }

                }




            }
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    @Override
    public void onError(String msg) {
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // Only exactly "timeout" gives the timeout text; any message containing "504" or "connect"
        // gives the network text, and all others the no-data text.
        if("timeout".equals(msg)){
            tvErrorInfo.setText("请求超时");
        }else if(msg.contains("504")||msg.contains("connect")){
            tvErrorInfo.setText("当前网络不可用");
        }else{
            tvErrorInfo.setText("暂无相关数据");
        }
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }
    @Override
    public void onNoData() {
        // Same 9004 event as showTotalCount, with a count of 0.
        RxBus.getDefault().post(new CommonEvent(9004, 0, "2"));
        if(refreshLayout!=null){
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        tvErrorInfo.setText("暂无相关数据");
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        rlSelectBottom.setVisibility(View.GONE);
    }

    @Override
    public void onErrorTips(String msg) {
        dismissShowLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showTipDialog(int type) {
        // Closes the stored alertDialog if one is set.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
    /**
     * 结束事件后 刷新当前数据查询
     */
    @Override
    public void requestSuccessAndRefreshData(){
        // Runs after an event is ended: the current page is requested again in mode "3" with
        // selectedItemId, the id recorded when the action was picked.
        LogUtils.d(TAG, "requestSuccessAndRefreshData--事件终结"+searchWord+"filterObj"+filterObj);
        mPresenter.getWorkListData(selectedTabValue,selectedTabSecondValue, searchWord, String.valueOf(page),
                String.valueOf(limit), "3", filterObj,selectedItemId);
    }
    /**
     * item子空间点击
     *
     * @param position
     */
    @Override
    public void onItemClick(int position, View v, Object data, String viewText) {
        // Dispatches on the id of the tapped child view; every case except the row tap returns
        // early in selection mode.
        switch (v.getId()) {
            case R.id.rl_work_item:
                // In selection mode the tap toggles the checked flag of every item with the same
                // id, then hands the list back to the adapter.
                if (isSelectedState) {
                    if(listDataEvent==null){
                        return;
                    }
                    WorkEventBean bean = (WorkEventBean) data;
                    for(WorkEventBean lastdata : listDataEvent){
                        if(bean.getId().equals(lastdata.getId())){
                            if(lastdata.isChecked()){
                                lastdata.setChecked(false);
                            }else {
                                lastdata.setChecked(true);
                            }
                        }
                    }
                    adapter.nodfiyData(listDataEvent);
                } else {
                    // Outside selection mode, on tab "2", the row opens the repair detail; the id
                    // is also kept in Constants.WORK_EVENTID.
                    if(selectedTabValue.equals("2")){
                        Constants.WORK_EVENTID=((WorkEventBean) data).getId();
                        toRepairActivity(Constants.WORK_EVENTID);
                    }
                }
                break;
            case R.id.iv_item_ping:
                if (isSelectedState) {
                    return;
                }
                // If data is not a WorkEventBean, the ping screen opens with whatever device id
                // Constants.WORK_DEVICEID already held.
                if (data instanceof WorkEventBean) {
                    Constants.WORK_DEVICEID = ((WorkEventBean) data).getDeviceId();
                    String ip = ((WorkEventBean) data).getIp();
                    String title = ((WorkEventBean) data).getEventName();
                    String picturename = ((WorkEventBean) data).getPictureName();
                    String iscontrol = ((WorkEventBean) data).getIsControl();
                    String deviceStatus = ((WorkEventBean) data).getDeviceStatus();
                }
                CommonUtil.toPingActivity(mContext, Constants.WORK_DEVICEID);
                break;
            case R.id.iv_item_equip:
                if (isSelectedState) {
                    return;
                }
                if(selectedTabValue.equals("2")){

                    Constants.WORK_DEVICEID=((WorkEventBean) data).getDeviceId();
                    // Power-site devices ("1") only get a notice; others open the business-link
                    // screen by device code with IDORCODE 1.
                    if("1".equals(((WorkEventBean) data).getIsPowerSite())){
                        alertDialog("当前供电点设备不支持业务链查看");
                    } else {
                        Intent intent = new Intent(getActivity(), BusinessLinkActivity.class);
                        intent.putExtra(Constants.DEVICE_CODE, Constants.WORK_DEVICEID);
                        intent.putExtra(Constants.IDORCODE, 1);
                        getActivity().startActivity(intent);
                    }
                }
                break;

            case R.id.iv_item_video:
                if (isSelectedState) {
                    return;
                }
                if(selectedTabValue.equals("2")){
                    WorkEventBean eventBean=(WorkEventBean) data ;
                    String deviceIp = eventBean.getIp();
                    String deviceType = eventBean.getDeviceType();

                    // Playback needs device type "01" and a non-empty devFlag, which is passed as
                    // the resource id with video type "2".
                    if (!"01".equals(deviceType)) {
                        alertDialog("此设备不支持播放!");
                        return;
                    }
                    if (TextUtils.isEmpty(eventBean.getDevFlag())) {
                        alertDialog("设备未配置资源码，不能播放!");
                        return;
                    }
                    toVideoPlay(eventBean.getDeviceId(),eventBean.getDevFlag(),eventBean.getDeviceName(),
                            eventBean.getIsControl(),"2",deviceIp);
                }
                break;

            case R.id.ll_item_event:
                if (isSelectedState) {
                    return;
                }
                // Dispatch acts only on the "派单" label on tab "2"; the id is recorded first so the
                // later refresh can patch this row.
                if("派单".equals(viewText)&&(selectedTabValue.equals("2"))){
                    WorkEventBean bena=(WorkEventBean)data;
                    selectedItemId = bena.getId();
                    //报修；没有维护单位无法生成工单
                    if(!"0".equals(bena.getEventEnum())&&!"".equals(bena.getEventEnum())||!bena.getMid().equals("")){
                        // A count of 0 opens the dispatch-audit screen with device and event id; a
                        // count above 0 opens the order-end screen; a negative count does nothing.
                        int orderCount = Integer.parseInt(bena.getOrderCount());
                        if(orderCount==0){
                            Constants.WORK_ID=bena.getId();
                            Constants.WORK_DEVICEID=bena.getDeviceId();
                            Constants.WORK_EVENTNAME=bena.getEventName();
                            toSOA(Constants.WORK_DEVICEID,Constants.WORK_ID);
                        }else if(orderCount>0){
                            Constants.WORK_ID=bena.getId();
                            toSOE(Constants.WORK_ID);
                        }
                    }else {
                        showOneMsgOneBtnDialog("提示", "该设备没有维护单位,无法生成工单，请终结报修！", "确定");

                    }
                }

                break;
            case R.id.ll_item_ignore:
                if (isSelectedState) {
                    return;
                }
                // The id is recorded before the dialog so the refresh after ending can find the
                // row.
                WorkEventBean eventBeand=(WorkEventBean)data;
                selectedItemId = eventBeand.getId();
                alertDialog(viewText, data);
                break;
        }
    }

    /**
     * eventBnreson carries the event id here and is sent as SOA_BNRESASON.
     */
    private void toSOA(String deviceId, String eventBnreson) {
        Intent intent= new Intent(mContext, SendordersAuditActivity.class);
        intent.putExtra("SOA_DEVICEID", deviceId);
        intent.putExtra("SOA_BNRESASON", eventBnreson);
        mContext.startActivity(intent);
    }
    private void toSOE(String eventId) {
        Intent intent= new Intent(mContext, SendOrderEndActivity.class);
        intent.putExtra("SOE_EVENTID", eventId);
        mContext.startActivity(intent);
    }

    /**
     * 报修详情
     * @param workEventid
     */
    private void toRepairActivity(String workEventid) {
        Intent intent= new Intent(mContext, RepairsDetail.class);
        intent.putExtra("REPAIR_BOID", workEventid);
        mContext.startActivity(intent);
    }

    private AlertDialog alertDialog;

    /**
     * Plain notice with one confirm button; the null listener leaves closing to the dialog's
     * default behaviour.
     */
    void alertDialog(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton("确定", null);
        dialog.show();
    }


    /**
     * Stores the search term and restarts at page 1 in mode "1"; the current list is not cleared
     * here.
     */
    @Override
    public void clickSearch(String msg, int sel) {
        showLoading();
        this.searchWord = msg;

        refreshLayout.finishRefresh();
        this.page = 1;

        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page),
                String.valueOf(limit), "1", filterObj,"");
    }

    @Override
    public void onListChange() {
        // Redraws only when the adapter exists and has rows.
        if (adapter != null && adapter.getItemCount() > 0)
            adapter.notifyDataSetChanged();
    }

    /**
     * 视频播放
     */
    private void toVideoPlay(String deviceId, String resId, String deviceName, String isControl, String videoType, String deviceIP) {
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra(Constants.VIDEO_RESID, resId);
        intent.putExtra(Constants.VIDEO_DEVICEID, deviceId);
        intent.putExtra(Constants.VIDEO_DEVICEIP, deviceIP);
        intent.putExtra(Constants.VIDEO_TYPE, videoType);
        intent.putExtra(Constants.VIDEO_NAME, deviceName);
        intent.putExtra(Constants.VIDEO_CONTROL, isControl);
        getActivity().startActivity(intent);
    }


    /**
     * Only the "终结" label is handled. A status of "01" or an existing end event gets a plain
     * confirm; otherwise the user is warned that ending also force-stops the running electronic
     * work order. Both confirm paths call mPresenter.endEvent.
     */
    public void alertDialog(String viewText, Object data) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

            if ("终结".equals(viewText)) {
                WorkEventBean w=(WorkEventBean)data;
                if("01".equals(w.getEventStatus())||w.isHasEndEvent()){
                    doEndEventDialog(w);
                }else {
                    showTwoMsgOneBtnDialog("提示","电子工单执行中，终结报修将强制终止工单流程。确定要强制终结报修和工单？","确定","取消",w.getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-button dialog whose button only closes it.
     */
    void showOneMsgOneBtnDialog(String title,String message,String btnText){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    void showTwoMsgOneBtnDialog(String title,String message,String btnText1,String btnText2,String dataId){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnText1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Loading is shown before endEvent so the overlay stays up until a result callback
                // calls dismissShowLoading.
                showLoading();
                mPresenter.endEvent(dataId);
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(btnText2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Confirm dialog for ending an event; confirming shows loading and calls endEvent with the
     * event's id.
     */
    void doEndEventDialog(WorkEventBean data){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("您确定要终结该报修吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showLoading();
                mPresenter.endEvent(data.getId());
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if(dialog!=null){
                    dialog.dismiss();
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }



    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onStop() {
        super.onStop();


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG, "setUserVisibleHint"+isVisibleToUser);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.d(TAG, "onHiddenChanged"+hidden);
    }



    /**
     * setData(true) checks every item; setData(false) also clears showSelected on each one. Both
     * push the list back through adapter.nodfiyData, and a null list returns early.
     */
    private void setData(boolean flag) {

            if(listDataEvent==null){
                return;
            }
            for(WorkEventBean inspectionBean : listDataEvent){
                if(flag){
                    inspectionBean.setChecked(true);
                }else {
                    inspectionBean.setChecked(false);
                    inspectionBean.setShowSelected(false);
                }
            }
        adapter.nodfiyData(listDataEvent);

    }
    /**
     * Sets the checked flag on all items but leaves showSelected untouched; select-all uses it
     * when turned off.
     */
    private void setData2(boolean flag) {
        if(listDataEvent==null){
            return;
        }
        for(WorkEventBean inspectionBean : listDataEvent){
            if(flag){
                inspectionBean.setChecked(true);
            }else {
                inspectionBean.setChecked(false);
            }
        }
        adapter.nodfiyData(listDataEvent);
    }
}
