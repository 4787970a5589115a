/*
 * Screen for filing one service report across a batch of repair orders passed in through the
 * intent. On start it reads the order list, takes the submission ids from the first order, asks
 * the presenter for fault types and for users tied to that order's maintain id, and marks all
 * orders read. Presenter callbacks fill the pick lists that the selection dialogs show. The user
 * can swipe orders out, pick a completion state, fault type and confirming user, and add photos
 * and videos from a camera screen. Submitting uploads any media, or with no media calls
 * canSubmitForm at once, which sends every remaining repair id with the chosen values.
 */
package com.tellara.pvms.ui.repairbatch;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tellara.pvms.mvp.model.bean.repair.RepairImageBean;
import com.tellara.pvms.mvp.presenter.RepairBatchPresenter;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.SelectAbnormalDisDialog;
import com.tellara.pvms.ui.main.activity.VideoPlayActivity;
import com.tellara.pvms.ui.main.adapter.RepairPatchAdapter;
import com.tellara.pvms.ui.repair.activity.CameraActivity;
import com.tellara.pvms.ui.repair.adapter.TableImageAdapter;
import com.tellara.pvms.ui.repair.dialog.DeleteImageWarningDialog;
import com.tellara.pvms.ui.repair.dialog.FullScreenImageDialog;
import com.tellara.pvms.ui.repair.dialog.FullScreenVideoDialog;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.LineEditText;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.TableImageItemDecoration;
import com.tellara.pvms.widget.swipe.SwipeMenu;
import com.tellara.pvms.widget.swipe.SwipeMenuBridge;
import com.tellara.pvms.widget.swipe.SwipeMenuCreator;
import com.tellara.pvms.widget.swipe.SwipeMenuItem;
import com.tellara.pvms.widget.swipe.SwipeMenuItemClickListener;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量维修——维修服务批量报告
 */
public class RepairServerReportInActivity extends BaseActivity<RepairBatchPresenter> implements
        RepairBatchContract.View,
        BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rv_repair_patch)
    SwipeMenuRecyclerView rvRepairPatch;
    @BindView(R.id.tv_title_bus_name)
    TextView tvTitleBusName;
    @BindView(R.id.rl_repair_done_state)
    RelativeLayout rlRepairDoneState;
    @BindView(R.id.rl_repair_confirm_man)
    RelativeLayout rlRepairConfirmMan;
    @BindView(R.id.tv_repaird_done_state)
    TextView tvRepairdDoneState;
    @BindView(R.id.tv_repair_confirm_man)
    TextView tvRepairConfirmMan;
    @BindView(R.id.et_report_explain)
    LineEditText etReportExplain;
    @BindView(R.id.rl_report_fault_type)
    RelativeLayout rlReportFaultType;
    @BindView(R.id.tv_report_fault_type)
    TextView tvReportFaultType;
    @BindView(R.id.rv_repair_image)
    RecyclerView rv_repair_image;
    @BindView(R.id.rv_repair_video)
    RecyclerView rv_repair_video;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView nestedScrollView;
    /**
     * Shared by showOperationInfo for each screen it launches; the camera launch builds its own
     * local Intent instead.
     */
    Intent intent;


    /**
     * 维修工单批量视图的item对象
     */
    List<PatchTodoRepairEnity> patchTodoRepairEnities = new ArrayList<>();
    private RepairPatchAdapter patchAdapter;
    private List<RepairImageBean> image_list;
    private List<RepairImageBean> video_list;
    private TableImageAdapter tableImageAdapter;
    private TableImageAdapter tableVideoAdapter;
    /**
     * Built in ToCameraActivity from currentSize and passed to the camera screen as the "title"
     * extra.
     */
    private String currentTitle;
    /**
     * Count of image entries before the trailing add tile at the moment the camera opens.
     */
    private int currentSize;
    /**
     * Fixed completion-state options built in initData; the id of the picked one becomes
     * repartEffectId.
     */
    private List<AbnormalProjectForDialogBean> repartEffects = new ArrayList<>();
    /**
     * Starts at "1" to match the option created already checked in initData, so a report sent
     * without opening the dialog still carries a state.
     */
    private String repartEffectId = "1";
    /**
     * Raw fault-type list from showReportFaultType; troubleTypes holds the dialog form of the same
     * entries.
     */
    private List<SysTroubleTypeBean> faultTypeList = new ArrayList<>();
    private List<AbnormalProjectForDialogBean> troubleTypes = new ArrayList<>();
    /**
     * Stays empty until a fault type is picked, and the submit handler refuses to go on while it
     * is empty.
     */
    private String troubleTypeId = "";
    /**
     * 组班长
     */
    private List<AbnormalProjectForDialogBean> groupLeaders = new ArrayList<>();
    /**
     * Cleared when completion state "0" is chosen, so a hidden confirming user is not sent with
     * the report.
     */
    private String groupLeaderId = "";
    /**
     * 报告备注
     */
    private String serviceReportremarks;

    /**
     * 提交时对应要传的id
     */
    private String pVboId = "";
    private String todoId = "";
    private String ownerUnitId = "";
    private String maintainId = "";
    private String repairId = "";
    /**
     * Comma-joined repair ids of all orders at start, used once to mark them read.
     */
    private String selectedUnReceiptID;
    private OperationInfoBean mYOperationInfoBean;
    /**
     * Request code for both the permission prompt and the camera screen; the camera's reply is
     * told apart by resultCode in onActivityResult, not by this code.
     */
    private final int GET_PERMISSION_REQUEST = 100;

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_service_report;
    }

    @Override
    protected void initEventAndData() {

        // Order matters: initData replaces patchTodoRepairEnities with the list from the intent
        // before initView hands that list to the adapter, and initListener needs the adapter that
        // initView creates.
        initData();
        //初始化视图
        initView();
        initListener();
    }

    private void initView() {
        tvUnityTitleName.setText("维修服务报告");
        rvRepairPatch.setLayoutManager(new MyLinearLayoutManager(this));
        // The adapter gets the same list object that orderRemove later mutates, so removals show
        // once it calls the notify methods.
        patchAdapter = new RepairPatchAdapter(this, patchTodoRepairEnities);
        //处理滑动删除的初始化
        swipeDeleate();
        rvRepairPatch.setAdapter(patchAdapter);

        //初始化图片
        initImageTableData();
        //初始化视频
        initVideoTableData();
    }

    /**
     * 处理列表的滑动删除
     */
    private void swipeDeleate() {

        //左滑
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

            // Each row gets a single right-side delete item, 140 wide and full row height, so the
            // click listener below does not need to check which item was hit.
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(RepairServerReportInActivity.this);

                deleteItem.setText("删除")
                        .setBackgroundColor(getResources().getColor(R.color.red))
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(140) //宽度
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);

            }
        };
        rvRepairPatch.setSwipeMenuCreator(mSwipeMenuCreator);

        // 注册菜单点击监听事件
        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {

            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                menuBridge.getDirection();
                // Used as the index into patchTodoRepairEnities, the list the adapter was built
                // over.
                int adapterPosition = menuBridge.getAdapterPosition();
                menuBridge.getPosition();
                LogUtils.d("删除的是po" + adapterPosition);
                orderRemove(adapterPosition);
            }
        };
        // 右侧菜单单击监听
        rvRepairPatch.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }

    private void initListener() {
        patchAdapter.setOnItemChildClickListener(this);
        rlRepairConfirmMan.setOnClickListener(v -> showConfirmMan());

        // Returning true for an Enter key event consumes it, so no line break goes into the
        // explanation; every other editor action returns false and keeps default handling.
        etReportExplain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //屏蔽回车
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        patchTodoRepairEnities = (List<PatchTodoRepairEnity>) getIntent().getSerializableExtra("TODOREPAIRENTITY");
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + ")");

        // Option ids sent as the effect: "1" is created checked to match the field's default, and
        // choosing "0" hides the confirming-user row in showRepairDoneState.
        repartEffects.add(new AbnormalProjectForDialogBean("1", "维修已完成，故障已排除", true));
        repartEffects.add(new AbnormalProjectForDialogBean("0", "维修未完成，继续维修", false));
        repartEffects.add(new AbnormalProjectForDialogBean("2", "维修已完成，故障无法排除", false));

        //取第一个工单的各项id
        getMainTainInfos();

        //请求故障类型列表
        mPresenter.getReportFaultType();
        // Called after getMainTainInfos, so maintainId already holds the first order's value
        // rather than an empty string.
        mPresenter.getAllUsersByRolew(maintainId);
        selectedUnReceiptID = "";
        // Builds ids with a trailing comma, e.g. repair ids 7 and 9 give "7,9,"; with no orders
        // the string stays empty and the read call is skipped.
        for (int w = 0; w < patchTodoRepairEnities.size(); w++) {
            selectedUnReceiptID += patchTodoRepairEnities.get(w).getRepairId() + ",";
        }
        //将工单标记为已读
        if (!TextUtils.isEmpty(selectedUnReceiptID)) {
            mPresenter.setOrdersRead(selectedUnReceiptID);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.rl_repair_done_state, R.id.rl_report_fault_type, R.id.btn_repair_batch, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_repair_done_state:
                showRepairDoneState();
                break;
            case R.id.btn_repair_batch:
                // Drops a tap that follows too closely on the previous one, so one press does not
                // start two submissions.
                if (SystemUtil.getInstance().isFastClick()) {
                    return;
                }

                // Checks run in order: no orders, then no fault type; each shows a toast and stops
                // before the loading indicator appears.
                if (patchTodoRepairEnities.size() == 0) {
                    ToastUtils.showShort("暂无工单");
                    return;
                }

                if (TextUtils.isEmpty(troubleTypeId)) {
                    ToastUtils.showShort("请选择故障分类");
                    return;
                }
                showLoading("提交...");
                // Collects video paths first, then image paths; image entries whose stored path is
                // not a String are skipped.
                List<String> fileList = new ArrayList<>();
                for (int w = 0; w < video_list.size(); w++) {
                    fileList.add(video_list.get(w).getVideoPath());
                }
                for (int e = 0; e < image_list.size(); e++) {
                    Object imagePath = image_list.get(e).getImagePath();
                    if (imagePath instanceof String) {
                        fileList.add((String) imagePath);
                    }
                }
                // With files, uploadFile runs with the first order's ids; with none, the form goes
                // out at once through canSubmitForm.
                if (fileList.size() > 0) {
                    mPresenter.uploadFile(fileList, todoId, pVboId, repairId, "1");
                } else {
                    canSubmitForm();
                }
                break;
            case R.id.rl_report_fault_type:
                showFaultTypes();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 显示故障分类
     */
    private void showFaultTypes() {
        // Dims the window while the dialog is up; the dismiss listener restores it, so any way of
        // closing the dialog undoes the dimming.
        SystemUtil.getInstance().windowToDark(mContext);
        // If showReportFaultType has not run yet, troubleTypes is still empty and the dialog opens
        // with no choices.
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, troubleTypes);
        projectDialog.show();
        projectDialog.setTitleName("系统故障分类");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int pos, AbnormalProjectForDialogBean bean) {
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

    /**
     * 组班长
     */
    private void showConfirmMan() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, groupLeaders);
        projectDialog.show();
        projectDialog.setTitleName("维修初验人");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int pos, AbnormalProjectForDialogBean bean) {
                tvRepairConfirmMan.setText(bean.getAbnormalName());
                // The picked user's id is what canSubmitForm sends; the label only shows the name.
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
     * 维修完成状态
     */
    private void showRepairDoneState() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, repartEffects);
        projectDialog.show();
        projectDialog.setTitleName("维修完成状态");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int pos, AbnormalProjectForDialogBean bean) {
                tvRepairdDoneState.setText(bean.getAbnormalName());
                repartEffectId = bean.getId();
                // State "0" hides the confirming-user row and clears groupLeaderId; any other
                // state shows the row again but keeps whichever user was picked before.
                if ("0".equals(repartEffectId)) {
                    rlRepairConfirmMan.setVisibility(View.GONE);
                    groupLeaderId = "";
                } else {
                    rlRepairConfirmMan.setVisibility(View.VISIBLE);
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

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (SystemUtil.getInstance().isFastClick()) {
            return;
        }
        // The device id is read before the switch, so position must be a valid index into
        // patchTodoRepairEnities for every child click.
        final String deviceId = patchTodoRepairEnities.get(position).getDeviceId();
        switch (view.getId()) {
            case R.id.rl_deleat:
                break;
            case R.id.rl_link:
                // The type string "0", "1" or "2" passed here is the value showOperationInfo
                // switches on to open the business link, the video player or the ping screen.
                mPresenter.getDeviceInfoByDeviceId(deviceId, "0");
                break;
            case R.id.rl_video:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "1");
                break;
            case R.id.rl_ping:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "2");
                break;
        }
    }

    private void orderRemove(int position) {
        // The last remaining order is never removed: a toast explains it and the title is reset to
        // show one.
        if (patchTodoRepairEnities.size() == 1) {
            ToastUtils.showShort("只剩一个了...");
            tvTitleBusName.setText("工单名称（" + "1" + "）");
            return;
        }
        patchTodoRepairEnities.remove(position);
        // notifyItemRemoved animates the row out and notifyDataSetChanged rebinds the remaining
        // rows so their positions match the shortened list.
        patchAdapter.notifyItemRemoved(position);
        patchAdapter.notifyDataSetChanged();
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + "）");
        // Refreshes the submission ids, since the removed order may have been the first one they
        // were taken from.
        getMainTainInfos();
    }

    /**
     * 取第一个工单的各项id作为提交参数，无工单时清空
     */
    private void getMainTainInfos() {
        if (patchTodoRepairEnities.size() == 0) {
            pVboId = "";
            todoId = "";
            ownerUnitId = "";
            maintainId = "";
            repairId = "";
            return;
        }

        // All five ids come from index 0 only; the other orders reach the server only through the
        // comma-joined repair ids in canSubmitForm.
        pVboId = patchTodoRepairEnities.get(0).getBoId();
        todoId = patchTodoRepairEnities.get(0).getId();
        ownerUnitId = patchTodoRepairEnities.get(0).getOwnerUnitId();
        maintainId = patchTodoRepairEnities.get(0).getMaintainId();
        repairId = patchTodoRepairEnities.get(0).getRepairId();
    }

    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean, String type) {
        // A null result ends here without any message to the user.
        if (operationInfoBean == null) {
            return;
        }
        switch (type) {
            case "0":
                //业务链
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
                // Forwards the device's flag, address, id, name and control setting to the video
                // player, with VIDEO_TYPE fixed at "1".
                intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra(Constants.VIDEO_RESID, operationInfoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, operationInfoBean.getIp());
                intent.putExtra(Constants.VIDEO_DEVICEID, operationInfoBean.getDeviceId());
                intent.putExtra(Constants.VIDEO_TYPE, "1");
                intent.putExtra(Constants.VIDEO_NAME, operationInfoBean.getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, operationInfoBean.getIsControl());
                startActivity(intent);
                break;
            case "2":
                CommonUtil.toPingActivity(mContext, operationInfoBean.getDeviceId());
                break;
        }
    }

    @Override
    public void showMainUser(List<MainTainUserBean> mainTainUserBeans) {
    }

    @Override
    public void showAssUser(List<MainTainUserBean> mainTainUserBeans) {
    }

    @Override
    public void showJinLUser(List<MainTainUserBean> mainTainUserBeans) {
    }

    @Override
    public void showGroupLeader(List<MainTainUserBean> mainTainUserBeans) {
        // Cleared first so a repeated call replaces the list rather than adding to it; an empty
        // reply leaves the confirming-user dialog with no choices.
        groupLeaders.clear();
        if (mainTainUserBeans.size() == 0) {
            return;
        }
        for (int m = 0; m < mainTainUserBeans.size(); m++) {
            // Each user becomes an unchecked dialog entry with USERID as the id later sent as
            // groupLeaderId and USERNAME as the label.
            groupLeaders.add(new AbnormalProjectForDialogBean(mainTainUserBeans.get(m).getUSERID(), mainTainUserBeans.get(m).getUSERNAME(), false));
        }
    }

    @Override
    public void showExtAcceptUser(List<MainTainUserBean> mainTainUserBeans) {
    }

    @Override
    public void showReportFaultType(List<SysTroubleTypeBean> troubleTypeBeans) {

        // Keeps the raw list and appends one dialog entry per fault type, using TYPE_CODE as the
        // id sent as troubleTypeId and TYPE_NAME as the label.
        faultTypeList = troubleTypeBeans;
        for (int n = 0; n < faultTypeList.size(); n++) {
            troubleTypes.add(new AbnormalProjectForDialogBean(faultTypeList.get(n).getTYPE_CODE(), faultTypeList.get(n).getTYPE_NAME(), false));
        }
    }

    @Override
    public void canSubmitForm() {
        // The remark is read only when the form is sent, trimmed of surrounding spaces.
        serviceReportremarks = etReportExplain.getText().toString().trim();

        String repairIds = "";
        // Joins every order still in the list, so orders swiped out are not sent; e.g. three
        // remaining ids 4, 5 and 6 give "4,5,6,".
        for (int i = 0; i < patchTodoRepairEnities.size(); i++) {
            repairIds += patchTodoRepairEnities.get(i).getRepairId() + ",";
        }
        // groupLeaderId is empty when state "0" was chosen, and troubleTypeId is non-empty
        // whenever this follows the submit button's checks.
        mPresenter.doBatchReapir(repairIds, groupLeaderId, serviceReportremarks, repartEffectId, troubleTypeId);
    }

    @Override
    public void showSuccess(int data) {
        dismissLoading();
        // Shows the count of handled orders, waits one second, then closes the screen.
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
        // Only the message "timeout" also closes the screen after a one-second wait; other errors
        // leave it open so the user can try again.
        if ("timeout".equals(msg)) {
            try {
                Thread.sleep(1000);
                finish();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 初始化图片表格的数据
     */
    private void initImageTableData() {
        image_list = new ArrayList<>();
        // The grid starts with the add tile, built from a drawable with no path; the click handler
        // below treats the last entry as this tile.
        image_list.add(new RepairImageBean(getResources().getDrawable(R.drawable.icon_image_add), false, null));
        tableImageAdapter = new TableImageAdapter(mContext, image_list);
        rv_repair_image.setAdapter(tableImageAdapter);
        // Four cells per row, with the same decoration as the video grid.
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 4);
        rv_repair_image.setLayoutManager(imageLayoutManager);
        rv_repair_image.addItemDecoration(new TableImageItemDecoration(mContext, imageLayoutManager));
        tableImageAdapter.setOnItemClick(new TableImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RepairImageBean data) {
                if (SystemUtil.getInstance().isFastClick()) {
                    return;
                }
                //表格增加
                if (position == image_list.size() - 1) {
                    // Refuses only when both lists are over their limits together: more than six
                    // image entries and more than one video.
                    if (image_list.size() > 6 && video_list.size() > 1) {
                        ToastUtils.showShort("文件已达到最大数");
                        return;
                    }
                    getPermissions();
                }
                //表格查看
                else {
                    if (!data.isVideo()) {
                        jumpToViewImage(position);
                    }
                }
            }

            @Override
            public void onDeleteClick(View view, int position, RepairImageBean data) {
                // The last cell is the add tile, so a delete tap on it is ignored.
                if (position < image_list.size() - 1) {
                    showDeleteImageWarning(tableImageAdapter, position);
                }
            }
        });
    }

    /**
     * 权限的处理
     */
    private void getPermissions() {

        // From API 23 the three runtime permissions are checked; if any one is missing all three
        // are requested and the camera is not opened in this call.
        if (Build.VERSION.SDK_INT >= 23) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST);

            } else {
                ToCameraActivity(GET_PERMISSION_REQUEST);
            }
        } else {
            ToCameraActivity(GET_PERMISSION_REQUEST);
        }

    }

    /**
     * 打开拍照/录像页面
     */
    private void ToCameraActivity(int get_permission_request) {
        // currentSize counts the entries before the add tile, e.g. an image_list of size 3 gives 2
        // and a title of "-2"; an empty list gives 0.
        if (image_list.size() != 0) {
            currentSize = image_list.size() - 1;
        } else {
            currentSize = 0;
        }
        currentTitle = "-" + currentSize;
        Intent intent = new Intent(mContext, CameraActivity.class);
        intent.putExtra("title", currentTitle);
        startActivityForResult(intent, get_permission_request);
    }

    /**
     * 查看大图
     *
     * @param position
     */
    private void jumpToViewImage(int position) {
        FullScreenImageDialog imageDialog = new FullScreenImageDialog(mContext, image_list, position);
        imageDialog.setCancelable(true);
        imageDialog.show();
    }

    /**
     * 删除图片
     *
     * @param adapter
     * @param position
     */
    private void showDeleteImageWarning(TableImageAdapter adapter, int position) {
        SystemUtil.getInstance().windowToDark(mContext);
        // The adapter and position are handed to the dialog; this method itself only dims the
        // window and restores it on dismiss.
        DeleteImageWarningDialog dialog = new DeleteImageWarningDialog(mContext, R.style.dialog, adapter, position);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    /**
     * 初始化视频表格的数据
     */
    private void initVideoTableData() {
        // Unlike the image grid, the video list starts empty with no add tile; videos arrive only
        // from the camera screen opened from the image grid.
        video_list = new ArrayList<>();
        tableVideoAdapter = new TableImageAdapter(mContext, video_list);
        rv_repair_video.setAdapter(tableVideoAdapter);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext, 4);
        rv_repair_video.setLayoutManager(gridLayoutManager2);
        rv_repair_video.addItemDecoration(new TableImageItemDecoration(mContext, gridLayoutManager2));
        tableVideoAdapter.setOnItemClick(new TableImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position, RepairImageBean data) {
                //表格查看
                jumpToWatchVideo(data);
            }

            @Override
            public void onDeleteClick(View view, int position, RepairImageBean data) {
                // Every video cell offers delete, since there is no add tile to exclude here.
                showDeleteImageWarning(tableVideoAdapter, position);
            }
        });
    }

    private void jumpToWatchVideo(RepairImageBean data) {
        FullScreenVideoDialog videoDialog = new FullScreenVideoDialog(mContext, data.getVideoPath());
        videoDialog.setCancelable(true);
        videoDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 101 carries comma-separated image paths, 102 one video with a path and a url, and
        // 103 reports a missing camera permission.
        if (resultCode == 101) {
            // The image list counts the add tile, so these limits allow at most six images: e.g.
            // size 4 plus 3 paths is 7 and is accepted, while size 4 plus 4 paths is 8 and is
            // refused as a whole.
            if (image_list.size() > 6) {
                ToastUtils.showShort("图片文件已达到最大数");
                return;
            }
            String path = data.getStringExtra("path");
            String[] split = path.split(",");
            if (split.length == 0) {
                return;
            }
            /**
             * 计算当前的数量
             */
            if (image_list.size() + split.length > 7) {
                ToastUtils.showShort("选择的图片太多了");
                return;
            }
            for (int i = 0; i < split.length; i++) {
                RepairImageBean bean = new RepairImageBean(split[i], false, null);
                tableImageAdapter.addItem(bean);
            }
        } else if (resultCode == 102) {
            // Once the list holds more than one video, new ones are refused, so at most two are
            // kept.
            if (video_list.size() > 1) {
                ToastUtils.showShort("视频文件已达到最大数");
                return;
            }
            String path = data.getStringExtra("path");
            String url = data.getStringExtra("url");
            System.out.println("path : " + path);
            System.out.println("url : " + url);
            RepairImageBean bean = new RepairImageBean(path, true, url);
            tableVideoAdapter.addItem(bean);
            //滚动到最上面
            nestedScrollView.fling(0);
            nestedScrollView.smoothScrollTo(0, 0);
        } else if (resultCode == 103) {
            ToastUtils.showShort("请检查相机权限~");
        }
    }

    /**
     * 上传最后添加的图片或视频
     *
     * @param code
     */
    private void uploadPV(int code) {
        // For 101 the second-to-last image entry is taken, the last being treated as the add tile;
        // any other code takes the last video. Nothing is uploaded when the chosen list has no
        // such entry or the image path is not a String.
        List<String> fileList = new ArrayList<>();
        if (code == 101) {
            if (image_list.size() > 1) {
                Object imagePath = image_list.get(image_list.size() - 2).getImagePath();
                if (imagePath instanceof String) {
                    fileList.add((String) imagePath);
                }
            }
        } else {
            if (video_list.size() > 0) {
                fileList.add(video_list.get(video_list.size() - 1).getVideoPath());
            }
        }

        if (fileList.size() > 0) {
            mPresenter.uploadFile(fileList, todoId, pVboId, repairId, "1");
        }

    }

    @Override
    public void upfileError() {
        // Closes the loading indicator shown by submit and leaves the form as it was, so the user
        // can submit again.
        dismissLoading();
        ToastUtils.showShort("操作失败，请重新尝试");
    }
}
