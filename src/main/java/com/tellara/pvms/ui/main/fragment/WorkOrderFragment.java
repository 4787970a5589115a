/*
 * Shows a paged, pull-to-refresh list of work orders (WorkOrderBean) and handles each row's
 * actions: opening details, asking a supervisor for a reminder, ending an order, showing the
 * business link, ping and video. The presenter loads pages into this view, which keeps
 * listDataOrder and the id list datasMap in step, index for index. A long-press style selection
 * mode, tracked in the static isOrderSelectedState, adds a bottom bar for select-all and batch
 * dispatch and blocks paging and row actions. After an order is ended, selectedItemId lets a
 * single-row reload update or remove just that row.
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
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsActivity;
import com.tellara.pvms.ui.h5tonative.MaintenanceDetailsSimpleActivity;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.WorkEventAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.ShowSelectInter;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderFragment extends BaseFragment<WorkPresenter> implements WorkContract.View, WorkEventAdapter.OnItemClickListener, WorkFragment.IClickSecondTabSelected {
    /**
     * Static, so it is shared by every instance and read by other code. While true, load-more is
     * ignored and every row action except toggling a check is suppressed.
     */
    public  static boolean isOrderSelectedState=false;
    /**
     * Static second-tab value passed as the second argument of every getWorkListData call. It is
     * shared across all instances of this fragment.
     */
    public static String selectedTabSecondValue = "3";

    public static final String WORK_ALL = "3";
    /**
     * Equal to WORK_ALL. It is used as the type argument when asking the presenter for the banner
     * count.
     */
    public static final String WORK_ORDER = "3";
    /**
     * First argument of every list request. Row actions that read WorkOrderBean fields only run
     * when it is "3".
     */
    private String selectedTabValue = "3";
    /**
     * When "1", the fragment does not register with a parent WorkFragment. Any other value
     * requires the parent fragment to be a WorkFragment.
     */
    private String TAGROOT = "0";
    private static final String TAG = "WorkOrderFragmentTAG";
    private WorkEventAdapter adapter;
    private int page = 1;
    /**
     * Page size sent with every request. Load-more advances page by one, so page n covers rows
     * (n-1)*20 to n*20-1.
     */
    private int limit = 20;
    private String searchWord = "";
    /**
     * Default filter JSON. It is reset to this value in initEventAndData and replaced by
     * requestRefreshData(String).
     */
    private String filterObj = "{\"taskStatus\":\"6\"}";
    /**
     * Holds the ids of listDataOrder, in the same order. Positions found here are used directly as
     * indexes into listDataOrder and the adapter, so both lists must always be added to and
     * removed from together.
     */
    private List<String>datasMap;
    private boolean isRefreshing;
    /**
     * Id of the order whose supervisor info was last requested. The supervisor dialog's confirm
     * button submits against it and does nothing while it is empty.
     */
    private String repairId = "";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    PullToRefreshLayout refreshLayout;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.rl_select_bottom)
    RelativeLayout rlSelectBottom;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_selectCount)
    TextView tvSelectCount;
    @BindView(R.id.tv_cancel_select)
    TextView tvUnSelect;
    /**
     * Builds an instance with the first-tab value and parent marker set directly on the fields,
     * before the view exists. Both are read later by initEventAndData and by every request.
     */
    public static WorkOrderFragment getInstance(String tabSecondValue, String parentId) {
        WorkOrderFragment fragment = new WorkOrderFragment();
        fragment.selectedTabValue = tabSecondValue;
        LogUtils.d(TAG,"getInstance"+tabSecondValue);
        fragment.TAGROOT = parentId;
        return fragment;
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
            // A failure anywhere inside this try, such as the parent not being a WorkFragment, is
            // only printed and skips the remaining setup, including the first request. The touch
            // blocker and button text below still run.
            recyclerView.setLayoutManager(new MyLinearLayoutManager(getActivity()));
            filterObj = "{\"taskStatus\":\"6\"}";
            isRefreshing = true;
            searchWord = "";
            if (!"1".equals(TAGROOT)) {
                WorkFragment parentFragment = ((WorkFragment) getParentFragment());
                // Registers this fragment as the parent's IClickSecondTabSelected callback.
                parentFragment.setIClickSecondTabSelected(this);
            }
            refreshLayout.setRefreshListener(new BaseRefreshListener() {
                @Override
                public void refresh() {
                    requestRefreshData();
                }

                @Override
                public void loadMore() {
                    // In selection mode the spinner is stopped without advancing page, so the
                    // checked rows are not mixed with a newly appended page.
                    if(isOrderSelectedState){
                        refreshLayout.finishLoadMore();
                        return;
                    }
                    page++;
                    // The "2" mode marks an append. If the page comes back empty,
                    // updateRefreshData steps page back so the same page is asked for again next
                    // time.
                    mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "2", filterObj, "");
                }
            });
            page = 1;
            // requestRefreshData hides any selection bar and resets page to 1 before the first
            // load.
            requestRefreshData();
            showLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning true consumes every touch on the error overlay, so taps cannot reach the
        // hidden list beneath it.
        rlErrorView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        btSend.setText("派工");
    }

    @Override
    public void dismissShowLoading() {
        // Stops both the refresh and the load-more indicator, since the caller does not know which
        // one started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        dismissLoading();
    }

    @Override
    public void videoRole(boolean role, String deviceId, String resId, String deviceName, String isControl, String videoType, String deviceIp) {
        // When role is false no activity starts and only a no-permission toast is shown.
        if (role) {
            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
            intent.putExtra(Constants.VIDEO_RESID, resId);
            intent.putExtra(Constants.VIDEO_DEVICEIP, deviceIp);
            intent.putExtra(Constants.VIDEO_DEVICEID, deviceId);
            intent.putExtra(Constants.VIDEO_TYPE, videoType);
            intent.putExtra(Constants.VIDEO_NAME, deviceName);
            intent.putExtra(Constants.VIDEO_CONTROL, isControl);
            getActivity().startActivity(intent);
        } else {
            ToastUtils.showLong("无权限查看");
        }
    }

    @Override
    public void updateIgnoreAndSubmitItem(String ignoreAbnormalNames, int mType) {
    }

    /**
     * 获取工单对应监督人信息
     *
     * @param maninfo 监督人信息
     */
    @Override
    public void showSupManinfo(SupervisionUserBean.DataBean maninfo) {
        // The dialog shows the department name with the supervisor uid in parentheses. The uid and
        // department id are captured for the confirm callback.
        String departmentName = maninfo.getDepartmentName();
        String departmentId = maninfo.getDepartmentId();
        String userID = maninfo.getSuperviseUid();
        SurpervisionDialogUtils dialogUtils = SurpervisionDialogUtils.getInstance();
        dialogUtils.showAlertDialog(mContext, (departmentName + "(" + userID + ")"));
        dialogUtils.setOnConfirmDialogInterface(new SurpervisionDialogUtils.ConfirmDialogInterface() {
            @Override
            public void onConfirmClickListener(String msg) {
                // repairId is read when the button is pressed, not when the dialog opens, so it
                // reflects the last row whose reminder action was tapped.
                if (TextUtils.isEmpty(repairId)) {
                    return;
                }
                mPresenter.submitSupManinfo(userID, msg, repairId, departmentId);
            }
        });
    }

    @Override
    public void showTotalCount(int size) {
        // Posts the total on RxBus as event code 9004 with tag "3", so other screens can show the
        // count. A zero count also swaps the list for the empty-data overlay.
        RxBus.getDefault().post(new CommonEvent(9004, size, "3"));
        if (size == 0) {
            tvErrorInfo.setText("暂无相关数据");
            rlErrorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setWorkExceptionListData(List<WorkExceptionBean> listData) {

    }

    @Override
    public void setWorkEventListData(List<WorkEventBean> listData) {

    }

    @Override
    public void setWorkOrderListData(List<WorkOrderBean> listData) {
        dismissShowLoading();
        isOrderSelectedState=false;
        rlSelectBottom.setVisibility(View.GONE);
        rlErrorView.setVisibility(View.GONE);
        if (listDataOrder==null) {
            listDataOrder=new ArrayList<>();
        }
        listDataOrder.clear();
        // After this assignment the fragment and the new adapter both use the list the presenter
        // passed in. Later appends and removals on listDataOrder change what the adapter shows.
        listDataOrder=listData;
        if (datasMap==null) {
            datasMap=new ArrayList<>();
        }
        datasMap.clear();
        for(int i=0;i<listData.size();i++){
            datasMap.add(listData.get(i).getId());
        }
        adapter=new WorkEventAdapter(getActivity(),listDataOrder,this);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
        isRefreshing = false;
        // Listeners must be attached again because a new adapter was just created.
        selectAll();
    }

    /**
     * Wires the selection-mode controls to the current adapter. The adapter calls showBottom to
     * enter selection mode and showSelectCount to update the counter text.
     */
    private void selectAll(){
        adapter.setShowSelectInter(new ShowSelectInter() {
            @Override
            public void showBottom() {
                isOrderSelectedState=true;
                // Unchecking here fires the listener below only if the box was checked. In that
                // case every row is cleared through setData2 before the new selection starts.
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
                if (isChecked) {
                    // Checking selects every row. Unchecking clears the checks through setData2,
                    // which leaves the per-row check boxes visible so the user stays in selection
                    // mode.
                    setData(true);

                } else {
                    setData2(false);
                }
            }
        });
        tvUnSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOrderSelectedState=false;
                rlSelectBottom.setVisibility(View.GONE);
                // Cancel clears the checks and hides the row check boxes. The following
                // setChecked(false) then runs setData2 only if select-all was on.
                setData(false);
                cbAll.setChecked(false);
            }
        });
        btSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The adapter returns one string. If it contains the dispatch word it is shown as a
               // message as-is. Otherwise, a string without '@' is treated as nothing selected.
               String selectd=adapter.getOrderSelectd();
               if(selectd.contains("派工")){
                   ToastUtils.showShort(selectd);
               }else{
                 if(!selectd.contains("@")){
                     ToastUtils.showShort("请选择要派工的工单信息！");
                 }else{
                     Intent intent = new Intent(getActivity(), BatchSendOrderActivity.class);
                     intent.putExtra("BATCH_SEND_ORDER_IDS",selectd);
                     // The whole selection string and a tag of "1" are handed to the batch
                     // dispatch screen.
                     intent.putExtra("BATCH_SEND_TAG","1");
                     getActivity().startActivity(intent);
                 }
               }
            }
        });


    }

    @Override
    public void setWorkRoutingInspectionListData(List<RoutingInspectBean> listData) {

    }
    /**
     * Id of the row whose reload is pending. It is set when a row is opened or ended and cleared
     * once setWorkOrderListDataNew has applied the result.
     */
    private String selectedItemId="";
    @Override
    public void setWorkExceptionListDataNew(List<WorkExceptionBean> listData) {

    }

    @Override
    public void updateWorkExceptionListData(List<WorkExceptionBean> listData) {

    }

    @Override
    public void setWorkEventListDataNew(List<WorkEventBean> listData) {

    }
    private WorkOrderBean updataOrderData;
    @Override
    public void setWorkOrderListDataNew(List<WorkOrderBean> listData) {
        mPresenter.getSlecteTypeBanderCount(selectedTabValue, WORK_ORDER, filterObj);
        if ("".equals(selectedItemId)) {
            dismissShowLoading();
        } else {//更新相应条目
            updataOrderData = null;
            // Only the first returned item is examined. It counts as the update only when its id
            // matches the pending id.
            if(listData.size()!=0){
                if (selectedItemId.equals(listData.get(0).getId())) {
                    updataOrderData = listData.get(0);
                }
            }
            int selectedPosition=-1;//需要更新的位置
            // The loop does not break, so if an id were listed twice the last position would win.
            for (int j = 0; j < datasMap.size(); j++) {
                if (datasMap.get(j).equals(selectedItemId)) {
                    selectedPosition = j;
                }
            }
            if (selectedPosition >= 0 && updataOrderData != null) {
                // The existing bean is updated in place instead of being replaced, so the
                // adapter's reference stays valid. Payload 1 lets the adapter rebind just that
                // row.
                WorkOrderBean workOrderBean=listDataOrder.get(selectedPosition);
                workOrderBean.setId(updataOrderData.getId());
                workOrderBean.setDeviceId(updataOrderData.getDeviceId());
                workOrderBean.setDevFlag(updataOrderData.getDevFlag());
                workOrderBean.setDeviceName(updataOrderData.getDeviceName());
                workOrderBean.setIp(updataOrderData.getIp());
                workOrderBean.setPictureName(updataOrderData.getPictureName());
                workOrderBean.setIsControl(updataOrderData.getIsControl());
                workOrderBean.setDeviceStatus(updataOrderData.getDeviceStatus());
                workOrderBean.setIsPowerSite(updataOrderData.getIsPowerSite());
                workOrderBean.setDeviceType(updataOrderData.getDeviceType());
                workOrderBean.setTaskStatus(updataOrderData.getTaskStatus());
                workOrderBean.setDispatcherName(updataOrderData.getDispatcherName());
                workOrderBean.setBusNo(updataOrderData.getBusNo());
                workOrderBean.setTitle(updataOrderData.getTitle());
                workOrderBean.setTypeName(updataOrderData.getTypeName());
                workOrderBean.setAbnormalReasonId(updataOrderData.getAbnormalReasonId());
                workOrderBean.setInitiatorName(updataOrderData.getInitiatorName());
                workOrderBean.setInitiatorTime(updataOrderData.getInitiatorTime());
                workOrderBean.setVideoIsShow(updataOrderData.getVideoIsShow());
                workOrderBean.setTypeOrder(updataOrderData.getTypeOrder());
                adapter.notifyItemChanged(selectedPosition, 1);
            } else if (selectedPosition >= 0) { //未查询到该条目，从列表中移除
                LogUtils.d("onBindViewHolder未查询到该数据 移除" + selectedPosition + "-id-" + selectedItemId);
                // If the row is still listed but the reload did not return it, it is dropped from
                // both lists. For example, removing index 2 of 5 leaves 4 items, and positions 2
                // and 3 are rebound so their positions stay correct.
                listDataOrder.remove(selectedPosition);
                adapter.notifyItemRemoved(selectedPosition);
                adapter.notifyItemRangeChanged(selectedPosition, listDataOrder.size() - selectedPosition);
                datasMap.remove(selectedPosition);
            }
            selectedItemId = ""; //清空  并关闭
            dismissShowLoading();
            // Any selection in progress is cancelled, because its checks may refer to positions
            // that just shifted.
            if (isOrderSelectedState) {
                isOrderSelectedState = false;
                rlSelectBottom.setVisibility(View.GONE);
                setData(false);
                cbAll.setChecked(false);
            }
        }
    }
    private List<WorkOrderBean>listDataOrder;

    @Override
    public void setWorkRoutingInspectionListDataNew(List<RoutingInspectBean> listData) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void requestRefreshData() {
        isOrderSelectedState=false;
        rlSelectBottom.setVisibility(View.GONE);
        if(datasMap!=null){
            datasMap.clear();
        }
        page = 1;
        if(listDataOrder!=null){
            listDataOrder.clear();
        }
        if(adapter!=null){
            adapter.notifyDataSetChanged();
        }
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "1", filterObj, "");
    }

    @Override
    public void requestRefreshData(String lastText) {
        showLoading();
        isOrderSelectedState=false;
        rlSelectBottom.setVisibility(View.GONE);
        if(datasMap!=null){
            datasMap.clear();
        }
        filterObj = lastText;
        LogUtils.d(TAG,lastText );
        page = 1;
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "1", lastText, "");
    }


    //加载更多之后的填充
    @Override
    public <T> void updateRefreshData(List<T> list) {
        // Appends a load-more page. The generic list is only taken as orders when its first
        // element is a WorkOrderBean, and each order's id is appended to datasMap to keep the
        // indexes aligned.
        rlErrorView.setVisibility(View.GONE);
        try {
            if (list == null || list.isEmpty()) {
                ToastUtils.showShort("没有更多了~");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // An empty page undoes the increment made in loadMore. For example, if page 3 is
                // empty, page goes back to 2 and the next pull asks for 3 again. Page never drops
                // below 1.
                if (page > 1) {
                    page--;
                }
                adapter.notifyDataSetChanged();
            } else {
                if (list.get(0) instanceof WorkOrderBean) {
                    for (T t:list) {
                        WorkOrderBean workOrderBean = (WorkOrderBean) t;
                        listDataOrder.add(workOrderBean);
                        datasMap.add(workOrderBean.getId());
                    }
                }
                adapter.notifyDataSetChanged();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                isRefreshing = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String error) {
        // The layout may already be gone if the error arrives late, hence the null check.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        // "timeout" and messages containing "504" or "connect" get network wording. Every other
        // error shows the empty-data text, and in each case the list is hidden behind the overlay.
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
    public void onErrorTips(String error) {
        dismissShowLoading();
        ToastUtils.showShort(error);
    }

    private AlertDialog alertDialog;

    @Override
    public void showTipDialog(int taskStatus) {
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }

    /**
     * Asks for confirmation before ending a repair order. On confirm, the order id is kept in
     * selectedItemId so a later requestSuccessAndRefreshData can reload just that row.
     */
    public void alertDialog(WorkOrderBean workOrderBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("提示");
        builder.setMessage("您确定要终结该报修吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                showLoading();
                selectedItemId = workOrderBean.getId();
                // Passes the order's typeOrder along with the id.
                mPresenter.batchEnd(selectedItemId, workOrderBean.getTypeOrder());
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public void requestSuccessAndRefreshData() {
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "3", filterObj, selectedItemId);
    }

    @Override
    public void onItemClick(int action, View view, Object t, String lastText) {
        switch (view.getId()) {
            case R.id.rl_work_item:
                // In selection mode a row tap only flips the checked flag of rows with the same id
                // and redraws. Nothing is opened.
                if(isOrderSelectedState){
                  if(listDataOrder==null){
                      return;
                  }
                  WorkOrderBean  workOrderBean=(WorkOrderBean) t;
                    for(WorkOrderBean lastdata:listDataOrder){
                        if(workOrderBean.getId().equals(lastdata.getId())){
                           if(lastdata.isChecked()){
                               lastdata.setChecked(false);
                           }else{
                               lastdata.setChecked(true);
                           }
                        }
                    }
                    adapter.nodfiyData(listDataOrder);
                    return;
                }
                if (selectedTabValue.equals("3")) {
                    WorkOrderBean mass = (WorkOrderBean)t;
                    // Remembering the id lets the row be refreshed on return. The bind id is also
                    // stored in a global constant for the details screen.
                    selectedItemId = mass.getId();
                    Constants.WORK_TYPE_ORDER = mass.getBindId();
                    Intent intent;
                    // Type "1" or "3" opens the simple details screen. "2" and any other value,
                    // including null, open the full one.
                    if("2".equals(mass.getType())){
                        intent = new Intent(mContext, MaintenanceDetailsActivity.class);
                    }else if("1".equals(mass.getType())){
                        intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
                    }else if("3".equals(mass.getType())){
                        intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
                    }else{
                        intent = new Intent(mContext, MaintenanceDetailsActivity.class);
                    }
                    intent.putExtra("boId", mass.getId());
                    intent.putExtra("taskStatus", mass.getTaskStatus());
                    intent.putExtra("processInstId", mass.getBindId());
                    intent.putExtra("typeOrder", mass.getType());
                    intent.putExtra("deviceID", mass.getDeviceId());
                    intent.putExtra("eventID", mass.getEventId());
                    startActivity(intent);
                }

                break;
            case R.id.ll_item_event:
                if(isOrderSelectedState){
                    return;
                }
                if(t instanceof WorkOrderBean){
                    WorkOrderBean workOrderBean = (WorkOrderBean)t;
                    String taskStatus=workOrderBean.getTaskStatus();
                    // Orders in status "01" or "4" cannot be chased and only get a notice. Any
                    // other status stores repairId and requests the supervisor info that
                    // showSupManinfo later shows.
                    if("01".equals(taskStatus)|| "4".equals(taskStatus)){
                        alertDialog("【已完成】或【已终止】的工单,无法进行批量催单，请重新选择！");
                    }else{
                        repairId=workOrderBean.getId();
                        mPresenter.getSupManinfo(repairId);
                    }
                }
                break;
            case R.id.ll_item_ignore://终结
                if(isOrderSelectedState){
                    return;
                }
                if(t instanceof WorkOrderBean){
                    WorkOrderBean  workOrderBean = (WorkOrderBean)t;
                    alertDialog(workOrderBean);
                }

                break;
            case R.id.iv_item_equip://查看业务链
                if(isOrderSelectedState){
                    return;
                }
                if (selectedTabValue.equals("3")) {
                    Constants.WORK_DEVICEID = ((WorkOrderBean) t).getDeviceId();
                    // Power-site devices ("1") only get a notice. Others open the business link
                    // screen with the device id, and IDORCODE set to 1.
                    if ("1".equals(((WorkOrderBean) t).getIsPowerSite())) {
                        alertDialog("当前供电点设备不支持业务链查看");
                    } else {
                        Intent intent = new Intent(getActivity(), BusinessLinkActivity.class);
                        intent.putExtra(Constants.DEVICE_CODE, Constants.WORK_DEVICEID);
                        intent.putExtra(Constants.IDORCODE, 1);
                        getActivity().startActivity(intent);
                    }
                }

                break;
            case R.id.iv_item_ping://ping
                if(isOrderSelectedState){
                  return;
                }
                if (t instanceof WorkOrderBean) {
                    // If the item is not an order, the device id from an earlier action is reused
                    // for ping.
                    Constants.WORK_DEVICEID = ((WorkOrderBean) t).getDeviceId();
                }
                CommonUtil.toPingActivity(mContext, Constants.WORK_DEVICEID);
                break;
            case R.id.iv_item_video://播放
                if(isOrderSelectedState){
                    return;
                }

                if (selectedTabValue.equals("3")) {
                    WorkOrderBean workOrderOrder = (WorkOrderBean) t;
                    String videoIP = workOrderOrder.getIp();
                    String videoType = workOrderOrder.getDeviceType();
                    // Only device type "01" can play, and a missing dev flag also blocks playback.
                    if (!"01".equals(videoType)) {
                        alertDialog("此设备不支持播放!");
                        return;
                    }
                    if (TextUtils.isEmpty(workOrderOrder.getDevFlag())) {
                        alertDialog("设备未配置资源码，不能播放!");
                    } else {
                        // The dev flag is passed as the resource id and the device id as the
                        // client id, with video type "3".
                        toVideoPlay(workOrderOrder.getDeviceId(), workOrderOrder.getDevFlag(), workOrderOrder.getDeviceName(), workOrderOrder.getIsControl(), "3", videoIP);
                    }
                }

                break;
            default:
                break;
        }
    }

    /**
     * Plain notice dialog with one button that only closes it.
     */
    void alertDialog(String msg) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setTitle("提示");
        dialog.setMessage(msg);
        dialog.setPositiveButton("确定", null);
        dialog.show();
    }

    @Override
    public void clickSearch(String queryText, int searchType) {
        showLoading();
        // The query is kept in searchWord, so later refreshes and load-more pages use the same
        // search. The list restarts at page 1.
        searchWord = queryText;
        refreshLayout.finishRefresh();
        page = 1;
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, queryText, String.valueOf(page), String.valueOf(limit), "1", filterObj, "");
    }

    @Override
    public void onListChange() {
        // Redraws only when the adapter exists and has rows.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Puts the arguments into the Intent under the VIDEO_* keys. The caller passes the dev flag as
     * deviceId (the resource id) and the device id as deviceClientId.
     */
    private void toVideoPlay(String deviceClientId, String deviceId, String deviceName, String isControl, String videoType, String deviceIP) {
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra(Constants.VIDEO_RESID, deviceId);
        intent.putExtra(Constants.VIDEO_DEVICEIP, deviceIP);
        intent.putExtra(Constants.VIDEO_DEVICEID, deviceClientId);
        intent.putExtra(Constants.VIDEO_TYPE, videoType);
        intent.putExtra(Constants.VIDEO_NAME, deviceName);
        intent.putExtra(Constants.VIDEO_CONTROL, isControl);
        getActivity().startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * 全选，或清除勾选并退出选择状态
     *
     * @param status true 为全选
     */
    private void setData(boolean status) {
        if (listDataOrder == null) return;
        for (WorkOrderBean data : listDataOrder) {
            if (status) {
                data.setChecked(true);
            } else {
                data.setChecked(false);
                data.setShowSelected(false);
            }
        }
        adapter.nodfiyData(listDataOrder);
    }

    @Override
    public void upBatchResult() {
        // Reloads in mode "1" with the current page rather than page 1, keeping the current search
        // and filter.
        mPresenter.getWorkListData(selectedTabValue, selectedTabSecondValue, searchWord, String.valueOf(page), String.valueOf(limit), "1", filterObj, "");
    }

    /**
     * Sets or clears only the checked flag and leaves the check boxes visible. Unchecking
     * select-all uses it to stay in selection mode.
     */
    private void setData2(boolean status) {
        if (listDataOrder == null) return;
        for (WorkOrderBean data : listDataOrder) {
            if (status) {
                data.setChecked(true);
            } else {
                data.setChecked(false);
            }
        }
        adapter.nodfiyData(listDataOrder);
    }

    @Override
    public void onNoData() {
        // Posts a zero total with the same event code and tag as showTotalCount. It also hides the
        // list and the selection bar behind the empty-data overlay.
        RxBus.getDefault().post(new CommonEvent(9004, 0, "3"));
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }
        tvErrorInfo.setText("暂无相关数据");
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        rlSelectBottom.setVisibility(View.GONE);
    }
}
