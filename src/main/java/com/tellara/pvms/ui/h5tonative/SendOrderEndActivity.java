/*
 * Shows one repair event's details with its paged work-order list, and lets the user end the
 * repair, regenerate an electronic work order, open the event details or open an order. On start
 * it reads the event id from the intent and asks the presenter for the event info and the first
 * page of orders. showEventInfos fills the header and stores maindataBean and eventStatus, which
 * the click handlers read later. showOrderInfoPageList and showNextOrderInfoPageList fill or
 * extend the items list that the adapter shares. Pull-to-refresh resets page to 1 and load-more
 * raises it; the end and regenerate cards do nothing until event info has arrived.
 */
package com.tellara.pvms.ui.h5tonative;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.SendOrderEndContract;
import com.tellara.pvms.mvp.model.EventInfosBean;
import com.tellara.pvms.mvp.model.bean.OrderInfoPageListBean;
import com.tellara.pvms.mvp.presenter.SendOrderEndPresenter;
import com.tellara.pvms.ui.main.adapter.RepairListAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * h5跳转原生异常监控 详情
 */
public class SendOrderEndActivity extends BaseActivity<SendOrderEndPresenter> implements SendOrderEndContract.View, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.rl_unity_title)
    RelativeLayout rlUnityTitle;
    @BindView(R.id.tv_abnormal_name)
    TextView tvAbnormalName;
    @BindView(R.id.tv_abnormal_state)
    TextView tvAbnormalState;
    @BindView(R.id.tv_super_time)
    TextView tvSuperTime;
    @BindView(R.id.tv_abnormal_num)
    TextView tvAbnormalNum;
    @BindView(R.id.tv_abnormal_time)
    TextView tvAbnormalTime;
    @BindView(R.id.tv_re_statue)
    TextView tvReStatue;
    @BindView(R.id.tv_repair_statue)
    TextView tvRepairStatue;
    @BindView(R.id.tv_d)
    TextView tvD;
    @BindView(R.id.tv_deal_man)
    TextView tvDealMan;
    @BindView(R.id.tv_duty)
    TextView tvDuty;
    @BindView(R.id.tv_duty_man)
    TextView tvDutyMan;
    @BindView(R.id.tv_task)
    TextView tvTask;
    @BindView(R.id.tv_task_statue)
    TextView tvTaskStatue;
    @BindView(R.id.tv_dt)
    TextView tvDt;
    @BindView(R.id.tv_dute_time)
    TextView tvDuteTime;
    @BindView(R.id.tv_wo)
    TextView tvWo;
    @BindView(R.id.tv_woke_order)
    TextView tvWokeOrder;
    @BindView(R.id.iv_db)
    ImageView ivDb;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.card_end)
    CardView cardEnd;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.card_new_order)
    CardView cardNewOrder;
    @BindView(R.id.card_shijian)
    CardView cardShijian;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_refresh)
    PullToRefreshLayout pullToRefreshLayout;




    /**
     * Starts as the intent's id and is replaced by the id inside the loaded event info; the
     * presenter requests and the detail navigation use whichever value is current.
     */
    private String eventId = "";
    private String processId = "";
    /**
     * One-based page of the order list: refresh and refreshData set it to 1, load-more raises it
     * before requesting, and an empty next page lowers it back.
     */
    private int page = 1;
    /**
     * Number of orders asked for per page.
     */
    private int limit = 10;
    private RepairListAdapter adapter;
    /**
     * Same list object the adapter displays: each first-page result replaces it, later pages
     * append to it, and onItemClick indexes into it by position.
     */
    private List<OrderInfoPageListBean.ItemsBean> items;
    /**
     * Order status codes mapped to labels; "01" and "1" are separate keys because they are
     * compared as strings.
     */
    private HashMap<String, String> staskdate = new HashMap<>();
    /**
     * First maindata entry of the loaded event, null until showEventInfos runs; the end and
     * regenerate actions check it and the regenerate dialog reads its device id.
     */
    private EventInfosBean.MaindataBean maindataBean;
    /**
     * Event status code kept for onClick, where "01" selects the plain end-repair confirmation.
     */
    private String eventStatus;

    @Override
    protected int getLayout() {
        return R.layout.activity_send_order_end;
    }

    @Override
    protected void initEventAndData() {
        staskdate.put("1", "待派单");
        staskdate.put("2", "待派工");
        staskdate.put("3", "处理中");
        staskdate.put("5", "已确认");
        staskdate.put("4", "已完成");
        staskdate.put("01", "已终止");
        staskdate.put("6", "未完成");

        tvUnityTitleName.setText("报修");
        // Both requests below use this intent id; showEventInfos may later replace it with the
        // server's id.
        eventId = getIntent().getStringExtra("SOE_EVENTID");
        // 绑定事件信息和订单列表
        mPresenter.getEventInfoById(eventId);
        // The last argument is false for a first-page load and true for the load-more request
        // below.
        mPresenter.getOrderInfoPageList_easyui(eventId, page, limit, false);
        // 列表下拉上拉刷新监听
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getOrderInfoPageList_easyui(eventId, page, limit, false);

            }

            @Override
            public void loadMore() {
                // The page is raised before the request, so a failed or empty load must undo it:
                // with page 2 showing, load-more asks for 3, and if 3 is empty
                // showNextOrderInfoPageList sets page back to 2, so the next pull asks for 3
                // again.
                page++;
                mPresenter.getOrderInfoPageList_easyui(eventId, page, limit, true);
            }
        });
        // The loading dialog is closed by showOrderInfoPageList or showError.
        showLoading("");
        initListener();
    }

    private void initListener() {
        cardShijian.setOnClickListener(this);
        cardEnd.setOnClickListener(this);
        cardNewOrder.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    public void showError(String msg) {
        // msg is not displayed; this only stops the loading dialog and both refresh indicators so
        // the user can pull again.
        dismissLoading();
        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.finishLoadMore();
    }

    /**
     * 详细信息绑定
     *
     * @param eventInfosBean bean
     */
    @Override
    public void showEventInfos(EventInfosBean eventInfosBean) {
        // Only the first maindata entry is read, so the list must hold at least one item.
        maindataBean = eventInfosBean.getMaindata().get(0);

        // Later requests, navigation and endEvent use the server's id from here on.
        eventId = maindataBean.getId();
        processId = maindataBean.getProcessId();
        tvAbnormalName.setText(maindataBean.getEventName()); // 事件名称
        String abnormalLevel = maindataBean.getAbnormalLevel(); // 异常等级
        // Abnormal level 0, 1 and 2 get their labels; any other value leaves the view's previous
        // text.
        if ("0".equals(abnormalLevel)) {
            tvAbnormalState.setText("告警");
        } else if ("1".equals(abnormalLevel)) {
            tvAbnormalState.setText("重要");
        } else if ("2".equals(abnormalLevel)) {
            tvAbnormalState.setText("通知");
        }
        tvAbnormalNum.setText(maindataBean.getEvnetOrder()); // 编号
        tvAbnormalTime.setText(CommonUtil.getInstance().getTime(maindataBean.getEventFoundTime()));

        String event_status = maindataBean.getEvent_Status();
        // Status "0" shows both action cards; "1" and "2" hide them; any other value leaves their
        // visibility and label as they were.
        if ("0".equals(event_status)) {
            cardNewOrder.setVisibility(View.VISIBLE);
            cardEnd.setVisibility(View.VISIBLE);
            tvRepairStatue.setText("未结案");
        } else if ("1".equals(event_status)) {
            tvRepairStatue.setText("已终结");
            cardNewOrder.setVisibility(View.GONE);
            cardEnd.setVisibility(View.GONE);

        } else if ("2".equals(event_status)) {
            tvRepairStatue.setText("已结案");
            cardNewOrder.setVisibility(View.GONE);
            cardEnd.setVisibility(View.GONE);
        }

        tvDealMan.setText(maindataBean.getEventUpdateuser());
        tvDutyMan.setText(maindataBean.getDispatcherName());

        // Kept in a field because onClick decides which end-repair dialog to show from it.
        eventStatus = maindataBean.getEventStatus();
        if ("01".equals(eventStatus)) {
            tvTaskStatue.setText("报修待审核");
        } else if ("02".equals(eventStatus)) {
            tvTaskStatue.setText("工单已生成");
        } else if ("03".equals(eventStatus)) {
            tvTaskStatue.setText("工单已完成");
        } else if ("04".equals(eventStatus)) {
            tvTaskStatue.setText("报修已挂起");
        } else if ("06".equals(eventStatus)) {
            tvTaskStatue.setText("报修已终结");
        }






        // Keeps only the text before the first space, e.g. a value "A B" shows "A", which drops
        // the time from a date-time string.
        tvDuteTime.setText(maindataBean.getEventUpdatetime().split("\\ ")[0]);

        String typeOrder = maindataBean.getOrderType();
        String taskStatus = maindataBean.getTaskStatus();

        // The work-order label comes from the combination of order type and task status.
        tvWokeOrder.setText(CommonUtil.getInstance().getOrderStatus(typeOrder, taskStatus));


    }

    /**
     * 工单列表
     *
     * @param eventInfosBean
     */
    @Override
    public void showOrderInfoPageList(OrderInfoPageListBean eventInfosBean) {
        pullToRefreshLayout.finishRefresh();
        dismissLoading();
        // The list reference is replaced, not appended to, so a refresh shows only the new first
        // page.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        items = eventInfosBean.getItems();
        // A new layout manager and adapter are built on every first-page result, so the click
        // listener has to be attached again each time.
        mRecyclerView.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new RepairListAdapter(items);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this);
    }

    /**
     * 下一页工单
     * @param eventInfosBean
     */
    @Override
    public void showNextOrderInfoPageList(OrderInfoPageListBean eventInfosBean) {

        pullToRefreshLayout.finishRefresh();
        pullToRefreshLayout.finishLoadMore();
        // A null or empty next page shows a toast and undoes the page increment made in loadMore.
        if (eventInfosBean.getItems() == null || eventInfosBean.getItems().size() == 0) {
            ToastUtils.showShort("没有更多了");
            if (page > 1) page--;
            adapter.notifyDataSetChanged();
            return;
        }


        List<OrderInfoPageListBean.ItemsBean> nextList = eventInfosBean.getItems();
        // Appends to the list the adapter already holds, so notifyDataSetChanged is enough to show
        // the new rows.
        items.addAll(nextList);
        adapter.notifyDataSetChanged();
    }

    /**
     * 判断是否需要弹出重新生成电子工单
     *
     * @param b 判断是否有生成电子工单
     */
    @Override
    public void hasCreate(Boolean b) {
        // true shows a confirmation dialog and opens the work-order screen only after the user
        // confirms; false opens it at once.
        if (b) { // 重新生成电子工单
            SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
            instance.showSoaEndAlertDialog(this, "重新生成工单", "是否重新生成工单,该报修的其他工单将终止,变成已完成？", "", false);
            instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                @Override
                public void onEnsuerClickListener() {
                    // maindataBean is set here, because the card_new_order click returns early
                    // while it is null.
                    toSOA(maindataBean.getDeviceId(), eventId);

                }

            });
        } else {
            // 正常生成电子工单
            toSOA(maindataBean.getDeviceId(), eventId);
        }

    }

    @Override
    public void refreshData() {
        // 绑定事件信息和订单列表
        mPresenter.getEventInfoById(eventId);
        page = 1;
        mPresenter.getOrderInfoPageList_easyui(eventId, page, limit, false);
    }

    /**
     * 跳转生成电子工单
     */
    private void toSOA(String deviceId, String abnormalReason) {
        // Opens the audit screen with the device id, and with the event id passed by the callers
        // under the SOA_BNRESASON key.
        Intent intent = new Intent(mContext, SendordersAuditActivity.class);
        intent.putExtra("SOA_DEVICEID", deviceId);
        intent.putExtra("SOA_BNRESASON", abnormalReason);
        mContext.startActivity(intent);
    }

    /**
     * 事件详情
     *
     * @param eventId
     */
    private void toRepairsDetail(String eventId) {
        // Opens the event detail screen, passing the event id as REPAIR_BOID.
        Intent intent = new Intent(mContext, RepairsDetail.class);
        intent.putExtra("REPAIR_BOID", eventId);
        mContext.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_shijian: // 事件详情
                toRepairsDetail(eventId);
                break;

            case R.id.card_end: // 报修终结
                // 点击报修主体终结
                if (null == maindataBean) return;
                // Unless the status is "01" or an end event already exists, the dialog warns that
                // running work orders will be stopped. Both branches call endEvent with the same
                // id once the user confirms.
                if (!"01".equals(eventStatus) && !maindataBean.isHasEndEvent()) { // 检查电子工单是否有终止
                    SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
                    instance.showSoaEndAlertDialog(this, "报修终结", "电子工单执行中，终结报修将强制终止工单流程。确定要强制终结报修和工单？", "", false);
                    instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                        @Override
                        public void onEnsuerClickListener() {
                            // 结案
                            mPresenter.endEvent(eventId);
                        }

                    });
                } else {
                    SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
                    instance.showSoaEndAlertDialog(this, "报修终结", "您确定要终结该报修吗？", "", false);
                    instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                        @Override
                        public void onEnsuerClickListener() {
                            // 结案
                            mPresenter.endEvent(eventId);
                        }

                    });

                }
                break;
            case R.id.card_new_order: // 重新生成电子工单
                // Before event info has loaded nothing happens; otherwise the presenter checks for
                // an existing work order, and hasCreate receives the answer.
                if (maindataBean == null) {
                    return;
                } else {
                    // 查看绑定的流程中是否有电子工单
                    mPresenter.eventToProcess(eventId);
                }

                break;
            case R.id.iv_back:
                finish();
                break;

        }

    }


    /**
     * 只有一个确定按钮的提示框
     *
     * @param btnText btnText
     * @param message 消息
     * @param title   标题
     */
    void showOneMsgOneBtnDialog(String title, String message, String btnText) {
        // Single-button dialog whose button only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 包含两个按钮的提示框
     *
     * @param btnText1 btnText1
     * @param btnText2 btnText2
     * @param message  消息
     * @param title    标题
     */
    void showTwoMsgOneBtnDialog(String title, String message, String btnText1, String btnText2, String dataId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // The positive button ends the event given by dataId, then dismisses; the negative button
        // only dismisses.
        builder.setPositiveButton(btnText1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 结案
                mPresenter.endEvent(dataId);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        builder.setNegativeButton(btnText2, new DialogInterface.OnClickListener() {
            @Override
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
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // items is null until the first page arrives, and clicks before then are ignored.
        if (null != items) {
            OrderInfoPageListBean.ItemsBean itemsBean = items.get(position);

            Intent intent;
            String mType = "";
            // Maps the order type to a screen and a type code: "1" and "3" open the simple screen
            // with the same code, "4" opens the full screen with "4", and "2" opens the full
            // screen with "4" when processType is "1", otherwise "2".
            switch (itemsBean.getTypeOrder()) {
                case "1":   // 设备检测(巡检)
                    mType = "1";
                    intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
                    break;
                case "2":   //维修单
                    intent = new Intent(mContext, MaintenanceDetailsActivity.class);
                    if ((itemsBean.getProcessType() != null) && itemsBean.getProcessType().equals("1")) {
                        mType = "4";
                    } else {
                        mType = "2";
                    }
                    break;
                case "3":   // 设备检测（检测）
                    mType = "3";

                    intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
                    break;
                case "4":   // 故障工单
                    intent = new Intent(mContext, MaintenanceDetailsActivity.class);
                    mType = "4";
                    break;

                default:
                    // Unknown types open the full screen with an empty type code.
                    intent = new Intent(mContext, MaintenanceDetailsActivity.class);

                    break;
            }
            // Each target screen receives the same extras; only the class and the type code
            // differ.
            intent.putExtra("typeOrder", mType);
            intent.putExtra("boId", itemsBean.getId());
            intent.putExtra("taskStatus", itemsBean.getTaskStatus());
            intent.putExtra("processInstId", itemsBean.getBindId());
            intent.putExtra("deviceID", itemsBean.getDeviceId());
            intent.putExtra("eventID", itemsBean.getEventId());
            startActivity(intent);
        }
    }
}
