package com.tellara.pvms.ui.repairbatch;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.RepairBatchContract;
import com.tellara.pvms.mvp.model.bean.MainTainUserBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.PatchTodoRepairEnity;
import com.tellara.pvms.mvp.model.bean.SysTroubleTypeBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;
import com.tellara.pvms.mvp.presenter.RepairBatchPresenter;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.SelectAbnormalDisDialog;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.RepairPatchAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.LineEditText;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.MyRatingBar;
import com.tellara.pvms.widget.swipe.SwipeMenu;
import com.tellara.pvms.widget.swipe.SwipeMenuBridge;
import com.tellara.pvms.widget.swipe.SwipeMenuCreator;
import com.tellara.pvms.widget.swipe.SwipeMenuItem;
import com.tellara.pvms.widget.swipe.SwipeMenuItemClickListener;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能： 批量验收
 */
public class RepairAcceptanceActivity extends BaseActivity<RepairBatchPresenter> implements RepairBatchContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rv_repair_patch)
    SwipeMenuRecyclerView rvRepairPatch;
    /**
     * Replaced in initData by the list from the intent, before initView hands it to the adapter,
     * so removals made here show up in the list.
     */
    List<PatchTodoRepairEnity> patchTodoRepairEnities = new ArrayList<>();
    @BindView(R.id.tv_title_bus_name)
    TextView tvTitleBusName;
    @BindView(R.id.bar_satisfaction)
    MyRatingBar barSatisfaction;
    @BindView(R.id.et_check_explain)
    LineEditText etCheckExplain;
    @BindView(R.id.sign_explain)
    TextView signExplain;
    @BindView(R.id.tv_group_leader)
    TextView tvGoupLeader;
    @BindView(R.id.tv_repair_close)
    TextView tvRepairClose;
    @BindView(R.id.tv_scene_check)
    TextView tvSceneCheck;
    @BindView(R.id.tv_report_fault_type)
    TextView tvReportFaultType;

    @BindView(R.id.ll_repair_acceptance)
    LinearLayout llRepairAcceptance;
    @BindView(R.id.rl_ratingbar)
    RelativeLayout rlRatingbar;
    @BindView(R.id.rl_group_leader)
    RelativeLayout rlGoupLeader;
    @BindView(R.id.rl_repair_close)
    RelativeLayout rlRepairClose;
    @BindView(R.id.rl_check_explain)
    RelativeLayout rlCheckExplain;
    @BindView(R.id.rl_report_fault_type)
    RelativeLayout rlReportFaultType;
    @BindView(R.id.rl_repair_scene_check)
    RelativeLayout rlRepairSceneCheck;
    @BindView(R.id.btn_repair_batch)
    Button btnRepairBatch;
    /**
     * Overwritten at submit from the rating bar.
     */
    private String satisfaction = "5";
    private String repairCheckremarks;
    private List<AbnormalProjectForDialogBean> repairAcceptanceChecks = new ArrayList<>();
    /**
     * Starts as "1" to match the option preselected in initData. Values "1" and "2" need a fault
     * type at submit; "3" and "0" switch the form to the group-leader row.
     */
    private String repairAcceptanceCheckId = "1";
    private List<AbnormalProjectForDialogBean> repairCaseCloses = new ArrayList<>();
    /**
     * Starts as "1" to match the single close option seeded in initData.
     */
    private String repairCaseClosesId = "1";
    private List<AbnormalProjectForDialogBean> troubleTypes = new ArrayList<>();
    /**
     * Stays empty until a fault type is picked, and submit blocks on empty when the acceptance id
     * is "1" or "2".
     */
    private String troubleTypeId = "";
    private List<AbnormalProjectForDialogBean> confirmMans = new ArrayList<>();
    private String confirmManId = "";
    private List<AbnormalProjectForDialogBean> groupLeaders = new ArrayList<>();
    /**
     * Stays empty unless a leader is picked in showGroupLeaders, and is sent as-is at submit.
     */
    private String groupLeaderId = "";
    /**
     * Both ids are copied from the first order in getMainTainInfos; maintainId scopes the
     * group-leader request.
     */
    private String maintainId = "";
    private String ownerUnitId = "";
    private RepairPatchAdapter patchAdapter;
    private String selectedUnReceiptID ;
    /**
     * Reused for each device page launched from showOperationInfo.
     */
    Intent intent;

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_check;
    }

    @Override
    protected void initEventAndData() {
        // initData must run first because initView builds the adapter from the list it reads, and
        // initListener needs the adapter that initView creates.
        initData();
        initView();
        initListener();
    }

    private void initView() {
        tvUnityTitleName.setText("维修终验");
        rvRepairPatch.setLayoutManager(new MyLinearLayoutManager(this));
        patchAdapter = new RepairPatchAdapter(this, patchTodoRepairEnities);
        swipeDeleate();
        rvRepairPatch.setAdapter(patchAdapter);
    }

    private void initListener() {
        patchAdapter.setOnItemChildClickListener(this);
        rlGoupLeader.setOnClickListener(v -> showGroupLeaders());
        etCheckExplain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true for an Enter key event consumes it. Calls with no key event, such
                // as an IME action button, return false and keep their default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER; //监听回车键
            }
        });
    }

    private void initData() {
        // The extra must be present, because the size call on the next line needs a non-null list.
        patchTodoRepairEnities = (List<PatchTodoRepairEnity>) getIntent().getSerializableExtra("TODOREPAIRENTITY");
        // With three orders the title reads "工单名称（3)".
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + ")");
        // The first of the four acceptance options is preselected, matching the default id "1".
        repairAcceptanceChecks.add(new AbnormalProjectForDialogBean("1", "维修已完成、故障已恢复", true));
        repairAcceptanceChecks.add(new AbnormalProjectForDialogBean("2", "无法维修、故障未恢复", false));
        repairAcceptanceChecks.add(new AbnormalProjectForDialogBean("3", "维修已完成，故障已恢复，现场工作不彻底，返工", false));
        repairAcceptanceChecks.add(new AbnormalProjectForDialogBean("0", "维修未完成，返工", false));

        repairCaseCloses.add(new AbnormalProjectForDialogBean("1", "故障已恢复，结案", true));

        // Fills ownerUnitId and maintainId from the first order and requests the external
        // acceptance users for that owner unit.
        getMainTainInfos();

        mPresenter.getReportFaultType();
        selectedUnReceiptID = "";
        // Joins repair ids with a trailing comma; ids 11 and 12 give "11,12,".
        for (int w = 0; w < patchTodoRepairEnities.size(); w++) {
            selectedUnReceiptID += patchTodoRepairEnities.get(w).getRepairId() + ",";
        }

        // The string is empty only when the list is empty, so the batch-read request is skipped
        // then.
        if (!TextUtils.isEmpty(selectedUnReceiptID)){
            mPresenter.setOrdersRead(selectedUnReceiptID);//工单批量已读

        }


    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_repair_batch,
            R.id.rl_report_fault_type, R.id.rl_repair_scene_check, R.id.rl_repair_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_repair_batch:
                // A second tap within the fast-click window is ignored, so the batch is not
                // submitted twice.
                if (SystemUtil.getInstance().isFastClick()) return;//防止表单快速点击提交
                //提交验收
                if (patchTodoRepairEnities.size() == 0) {
                    ToastUtils.showShort("暂无工单");
                    return;
                }
                // The fault type is required only for acceptance "1" and "2"; for "3" and "0" its
                // row is hidden and troubleTypeId may stay empty.
                if ("1".equals(repairAcceptanceCheckId) || "2".equals(repairAcceptanceCheckId)) {
                    if (TextUtils.isEmpty(troubleTypeId)) {
                        ToastUtils.showShort("请选择故障分类");
                        return;
                    }
                }
                // The loading view is cleared in showSuccess or showError.
                showLoading("提交...");

                repairCheckremarks = etCheckExplain.getText().toString().trim();
                // The cast truncates, so a rating of 3.5 is sent as "3".
                satisfaction = String.valueOf((int) barSatisfaction.getRating());
                String repairId = "";
                // The ids are rebuilt at submit, so orders removed by swiping are left out. The
                // format matches initData, e.g. "11,12,".
                for (int i = 0; i < patchTodoRepairEnities.size(); i++) {
                    repairId += patchTodoRepairEnities.get(i).getRepairId() + ",";
                }
                // When the acceptance id is "1" or "2", groupLeaderId is usually still empty
                // because its row is hidden.
                mPresenter.doBatchAccept(repairId, groupLeaderId, repairCheckremarks, repairAcceptanceCheckId, troubleTypeId, satisfaction, repairCaseClosesId);


                break;
            //上报故障类型
            case R.id.rl_report_fault_type:
                showFaultTypes();
                break;
            //现场维修验收
            case R.id.rl_repair_scene_check:
                showSenceRepairCheck();
                break;
            case R.id.rl_repair_close:
                repairClose();
                break;
            default:
                break;
        }
    }

    /**
     * 组长数据
     */
    private void showGroupLeaders() {
        // Dims the window while the dialog is open; the dismiss listener below restores it. The
        // other three picker methods follow the same pattern.
        SystemUtil.getInstance().windowToDark(mContext);
        // Holds nothing until showGroupLeader fills it after getAllUsersByRolew returns, so the
        // dialog can open empty.
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, groupLeaders);
        projectDialog.show();
        projectDialog.setTitleName("故障确认（组长）");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int itemIndex, AbnormalProjectForDialogBean bean) {
                tvGoupLeader.setText(bean.getAbnormalName());
                groupLeaderId = bean.getId();
            }
        });

        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    /**
     * 现场维修验收
     */
    private void showSenceRepairCheck() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, repairAcceptanceChecks);
        projectDialog.show();
        projectDialog.setTitleName("现场维修终验");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int itemIndex, AbnormalProjectForDialogBean bean) {
                tvSceneCheck.setText(bean.getAbnormalName());
                repairAcceptanceCheckId = bean.getId();

                // Outcomes "3" and "0" hide the rating, case-close and fault-type rows, show the
                // leader row, and fetch leaders for the first order's maintainId.
                if ("3".equals(repairAcceptanceCheckId) || "0".equals(repairAcceptanceCheckId)) {
                    rlRatingbar.setVisibility(View.GONE);
                    rlRepairClose.setVisibility(View.GONE);
                    rlReportFaultType.setVisibility(View.GONE);
                    rlGoupLeader.setVisibility(View.VISIBLE);
                    mPresenter.getAllUsersByRolew(maintainId);
                } else {
                    rlRatingbar.setVisibility(View.VISIBLE);
                    rlRepairClose.setVisibility(View.VISIBLE);
                    rlReportFaultType.setVisibility(View.VISIBLE);
                    rlGoupLeader.setVisibility(View.GONE);
                }
                // Rebuilds the close options for the chosen outcome. "1" gives one option with id
                // "1"; "2" gives four options with "3" preselected; "3" and "0" leave the list
                // empty and keep the previous repairCaseClosesId. For example, picking "2" and
                // then "0" leaves the id at "3".
                repairCaseCloses.clear();
                if ("1".equals(repairAcceptanceCheckId)) {
                    repairCaseCloses.add(new AbnormalProjectForDialogBean("1", "故障已恢复，结案", true));
                    tvRepairClose.setText("故障已恢复，结案");
                    repairCaseClosesId = "1";
                } else if ("2".equals(repairAcceptanceCheckId)) {
                    repairCaseCloses.add(new AbnormalProjectForDialogBean("0", "暂时无法维修，挂起", false));
                    repairCaseCloses.add(new AbnormalProjectForDialogBean("4", "暂时无法维修，报备，结案", false));
                    repairCaseCloses.add(new AbnormalProjectForDialogBean("2", "故障未恢复，重新安排其他单位维修，重新派单 ", false));
                    repairCaseCloses.add(new AbnormalProjectForDialogBean("3", "无法维修，放弃维修，结案", true));
                    tvRepairClose.setText("无法维修，放弃维修，结案");
                    repairCaseClosesId = "3";
                }

            }
        });

        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    /**
     * 维修报修结案
     */
    private void repairClose() {
        SystemUtil.getInstance().windowToDark(mContext);
        // The options shown depend on the last acceptance outcome picked in showSenceRepairCheck.
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, repairCaseCloses);
        projectDialog.show();
        projectDialog.setTitleName("维修报修结案");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int itemIndex, AbnormalProjectForDialogBean bean) {
                tvRepairClose.setText(bean.getAbnormalName());
                repairCaseClosesId = bean.getId();
            }
        });

        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    //系统故障分类
    private void showFaultTypes() {
        SystemUtil.getInstance().windowToDark(mContext);
        // Filled by showReportFaultType once the getReportFaultType request from initData returns.
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, troubleTypes);
        projectDialog.show();
        projectDialog.setTitleName("系统故障分类");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int itemIndex, AbnormalProjectForDialogBean bean) {
                tvReportFaultType.setText(bean.getAbnormalName());
                troubleTypeId = bean.getId();
            }
        });

        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int pos) {
        // Ignores taps that come within the fast-click window.
        if (SystemUtil.getInstance().isFastClick()) return;
        // The code "2", "0" or "1" passed with the device id comes back as the type in
        // showOperationInfo and picks ping, business link or video.
        String deviceId = patchTodoRepairEnities.get(pos).getDeviceId();
        switch (view.getId()) {
            case R.id.rl_ping:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "2");
                break;
            case R.id.rl_link:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "0");
                break;
            case R.id.rl_video:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "1");
                break;

            case R.id.rl_deleat:
                break;
        }
    }

    private void orderRemove(int pos) {
        // The last remaining order is never removed; the count is reset to 1 and a toast is shown,
        // so the list stays non-empty.
        if (patchTodoRepairEnities.size() == 1) {
            ToastUtils.showShort("只剩一个了...");
            tvTitleBusName.setText("工单名称（1）");
            return;
        }
        // pos is the adapter position from the swipe menu and indexes the shared list directly.
        patchTodoRepairEnities.remove(pos);
        patchAdapter.notifyItemRemoved(pos);
        patchAdapter.notifyDataSetChanged();
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + "）");
        // Removing index 0 can change the first order, so the owner unit and maintain ids are
        // re-read and the acceptance users are requested again.
        getMainTainInfos();
    }

    private void getMainTainInfos() {
        // With no orders both ids are cleared and no request is made.
        if (patchTodoRepairEnities.size() == 0) {
            ownerUnitId = "";
            maintainId = "";
            return;
        }
        ownerUnitId = patchTodoRepairEnities.get(0).getOwnerUnitId();
        maintainId = patchTodoRepairEnities.get(0).getMaintainId();
        mPresenter.getExtAcceptUser(ownerUnitId);
    }


    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean, String type) {
        // type is the code chosen in onItemChildClick.
        if (operationInfoBean == null) return;
        switch (type) {
            case "0":
                //业务链查看
                if (TextUtils.isEmpty(operationInfoBean.getDeviceType())) {
                    CommonUtil.getInstance().alertDialog(this, "当前供电点设备不支持业务链查看");
                } else {
                    intent = new Intent(this, BusinessLinkActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, operationInfoBean.getDeviceId());
                    intent.putExtra(Constants.IDORCODE, 1);
                    startActivity(intent);
                }
                break;
            case "1":
                //摄像头监视
                intent = new Intent(this, VideoPlayActivity.class);
                // The video page gets the device's flag, IP, id, name and control setting through
                // Constants keys.
                intent.putExtra(Constants.VIDEO_RESID, operationInfoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, operationInfoBean.getIp());
                intent.putExtra(Constants.VIDEO_DEVICEID, operationInfoBean.getDeviceId());
                intent.putExtra(Constants.VIDEO_TYPE, "1");
                intent.putExtra(Constants.VIDEO_NAME, operationInfoBean.getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, operationInfoBean.getIsControl());
                startActivity(intent);
                break;
            case "2":
                //ping
                CommonUtil.toPingActivity(mContext, operationInfoBean.getDeviceId());
                break;
        }
    }

    @Override
    public void showMainUser(List<MainTainUserBean> mainTainUserBeans) {
        for (int i = 0; i < mainTainUserBeans.size(); i++) {
        }
    }

    @Override
    public void showAssUser(List<MainTainUserBean> mainTainUserBeans) {
    }

    @Override
    public void showJinLUser(List<MainTainUserBean> mainTainUserBeans) {
    }

    @Override
    public void showGroupLeader(List<MainTainUserBean> mainTainUserBeans) {
        // Cleared before the empty check, so an empty result also drops leaders from an earlier
        // request.
        groupLeaders.clear();
        if (mainTainUserBeans.size() == 0) return;
        for (int m = 0; m < mainTainUserBeans.size(); m++) {
            // Each user becomes a dialog option whose id is USERID and whose label is USERNAME,
            // all unselected.
            groupLeaders.add(new AbnormalProjectForDialogBean(mainTainUserBeans.get(m).getUSERID(),
                    mainTainUserBeans.get(m).getUSERNAME(), false));
        }
    }

    @Override
    public void showExtAcceptUser(List<MainTainUserBean> mainTainUserBeans) {
        // Rebuilt on every call from the users for the current owner unit.
        confirmMans.clear();
        for (int m = 0; m < mainTainUserBeans.size(); m++) {
            confirmMans.add(new AbnormalProjectForDialogBean(mainTainUserBeans.get(m).getUSERID(),
                    mainTainUserBeans.get(m).getUSERNAME(), false));
        }
    }

    @Override
    public void canSubmitForm() {

    }

    @Override
    public void showSuccess(int data) {
        // Shows how many orders were handled, pauses one second, then closes. If the pause is
        // interrupted, the stack trace is printed and the activity stays open.
        dismissLoading();
        ToastUtils.showShort("成功处理" + data + "单");
        try {
            Thread.sleep(1000);
            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showReportFaultType(List<SysTroubleTypeBean> troubleTypeBeans) {
        // Each TYPE_CODE becomes the option id later stored in troubleTypeId, and TYPE_NAME
        // becomes the label.
        troubleTypes.clear();
        for (int m = 0; m < troubleTypeBeans.size(); m++) {
            troubleTypes.add(new AbnormalProjectForDialogBean(troubleTypeBeans.get(m).getTYPE_CODE(),
                    troubleTypeBeans.get(m).getTYPE_NAME(), false));
        }
    }

    @Override
    public void upfileError() {

    }

    private void swipeDeleate() {
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each row gets one right-side "删除" item, 140 wide and full height, with white
                // text on red.
                SwipeMenuItem deleteItem = new SwipeMenuItem(RepairAcceptanceActivity.this);
                deleteItem.setText("删除")
                        .setBackgroundColor(getResources().getColor(R.color.red))
                        .setTextColor(0xffffffff)
                        .setTextSize(15)
                        .setWidth(140)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        rvRepairPatch.setSwipeMenuCreator(mSwipeMenuCreator);

        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the swiped menu, then removes the order at its adapter position through
                // orderRemove.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection();
                int adapterPosition = menuBridge.getAdapterPosition();
                int position = menuBridge.getPosition();
                LogUtils.d("删除的是po" + adapterPosition);
                orderRemove(adapterPosition);
            }
        };
        rvRepairPatch.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }

}
