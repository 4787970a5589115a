/*
 * Batch sign-in screen for the repair work orders passed in the intent. On start it lists the
 * orders with swipe-to-delete, marks them read through the presenter, and asks for group leaders
 * of the first order's maintain id; removing an order repeats that lookup. The user picks an
 * on-site status (not repairable requires a group leader), adds photos and videos taken in
 * CameraActivity, and writes a remark. Submitting uploads any files against the first order's ids,
 * or, with no files, calls canSubmitForm at once to send the batch sign with location.
 * showSuccess, showError and upfileError end the loading state.
 */
package com.tellara.pvms.ui.repairbatch;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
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
import com.tellara.pvms.widget.swipe.SwipeMenuCreator;
import com.tellara.pvms.widget.swipe.SwipeMenuItem;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量维修——维修签到（现场签到，可附签到照片/视频）
 */
public class RepairBatchSignInActivity extends BaseActivity<RepairBatchPresenter> implements
        RepairBatchContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rv_repair_image)
    RecyclerView rv_repair_image;
    @BindView(R.id.rv_repair_video)
    RecyclerView rv_repair_video;
    @BindView(R.id.rv_repair_patch)
    SwipeMenuRecyclerView rvRepairPatch;
    @BindView(R.id.tv_title_bus_name)
    TextView tvTitleBusName;
    @BindView(R.id.nest_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_repair_check_status)
    TextView tvRepairCheckStatus;
    @BindView(R.id.et_sign_explain)
    LineEditText etSignExplain;
    @BindView(R.id.rl_group_leader)
    RelativeLayout rlGoupLeader;
    @BindView(R.id.tv_group_leader)
    TextView tvGoupLeader;

    /**
     * Serves both as the permission request code and as the request code for CameraActivity.
     * onActivityResult branches on resultCode rather than requestCode, so the two uses do not
     * collide.
     */
    private final int GET_PERMISSION_REQUEST = 100;
    private List<PatchTodoRepairEnity> patchTodoRepairEnities = new ArrayList<>();
    private RepairPatchAdapter patchAdapter;
    /**
     * Photo grid items. The code treats the last entry as the add tile created in
     * initImageTableData, so real photos sit at indexes 0 to size-2.
     */
    private List<RepairImageBean> image_list;
    /**
     * Video grid items. This list has no add tile; entries come only from CameraActivity result
     * 102.
     */
    private List<RepairImageBean> video_list;
    private TableImageAdapter tableImageAdapter;
    private TableImageAdapter tableVideoAdapter;
    /**
     * 现场确认：1 可维修，0 不可维修（需选组长）
     */
    private List<AbnormalProjectForDialogBean> checkStatuses = new ArrayList<>();
    /**
     * Sent as the sign status, either "1" or "0", taken from the id of the bean chosen in the
     * status picker.
     */
    private String signIfRepair = "1";
    /**
     * Options for the leader picker, rebuilt by showGroupLeader each time the presenter returns
     * users.
     */
    private List<AbnormalProjectForDialogBean> groupLeaders = new ArrayList<>();
    /**
     * Stays empty unless a leader is picked. Choosing status "1" resets it, and submitting with
     * "0" is blocked while it is empty.
     */
    private String groupLeaderId = "";
    /**
     * 第一个工单的各项id，上传附件时用
     */
    private String todoId = "";
    private String processInstId = "";
    private String repairId = "";
    /**
     * The maintain id of the last leader lookup. getMainTainInfos compares against it, so leaders
     * are fetched again only when the first order's maintain id changes.
     */
    private String maintainId = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_batch_sign_in;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The extra is read as a serialized list through an unchecked cast. A missing extra
        // becomes an empty list, so the later size() calls and loops never meet null.
        patchTodoRepairEnities = (List<PatchTodoRepairEnity>) getIntent().getSerializableExtra("TODOREPAIRENTITY");
        if (patchTodoRepairEnities == null) {
            patchTodoRepairEnities = new ArrayList<>();
        }
        tvUnityTitleName.setText("维修签到");
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + ")");
        // Two fixed options. "1" starts checked, matching the default signIfRepair and the text
        // set below.
        checkStatuses.add(new AbnormalProjectForDialogBean("1", "可维修", true));
        checkStatuses.add(new AbnormalProjectForDialogBean("0", "不可维修", false));
        tvRepairCheckStatus.setText("可维修");
        // The leader row stays hidden until "不可维修" is chosen in showCheckStatus.
        rlGoupLeader.setVisibility(View.GONE);
        rlGoupLeader.setOnClickListener(v -> showGroupLeaders());

        rvRepairPatch.setLayoutManager(new MyLinearLayoutManager(this));
        patchAdapter = new RepairPatchAdapter(this, patchTodoRepairEnities);
        swipeDelete();
        rvRepairPatch.setAdapter(patchAdapter);
        patchAdapter.setOnItemChildClickListener(this);
        initImageTableData();
        initVideoTableData();

        getMainTainInfos();
        // Builds a comma-joined id list with a trailing comma; for example, repair ids 7 and 9
        // give "7,9,". With no orders the string stays empty and the read call is skipped.
        String readIds = "";
        for (PatchTodoRepairEnity enity : patchTodoRepairEnities) {
            readIds += enity.getRepairId() + ",";
        }
        if (!TextUtils.isEmpty(readIds)) {
            mPresenter.setOrdersRead(readIds);
        }
    }

    private void swipeDelete() {
        // Each row gets one red delete item, 140 wide, on its right side.
        SwipeMenuCreator creator = (leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(RepairBatchSignInActivity.this);
            deleteItem.setText("删除")
                    .setBackgroundColor(getResources().getColor(R.color.red))
                    .setTextColor(Color.WHITE)
                    .setTextSize(15)
                    .setWidth(140)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        };
        rvRepairPatch.setSwipeMenuCreator(creator);
        rvRepairPatch.setSwipeMenuItemClickListener(menuBridge -> {
            menuBridge.closeMenu();
            // The adapter position of the swiped row is what orderRemove deletes from
            // patchTodoRepairEnities.
            orderRemove(menuBridge.getAdapterPosition());
        });
    }

    /**
     * Refuses to remove the order when it is the only one left. Otherwise it removes the order,
     * refreshes the list and the count in the title, and reruns getMainTainInfos because the first
     * order may now be a different one.
     */
    private void orderRemove(int position) {
        if (patchTodoRepairEnities.size() == 1) {
            ToastUtils.showShort("只剩一个了...");
            return;
        }
        patchTodoRepairEnities.remove(position);
        patchAdapter.notifyDataSetChanged();
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + "）");
        getMainTainInfos();
    }

    /**
     * 取第一个工单的各项id，并按其维护单位查组长
     */
    private void getMainTainInfos() {
        // With no orders, the ids from the previous first order are kept.
        if (patchTodoRepairEnities.size() == 0) {
            return;
        }
        PatchTodoRepairEnity first = patchTodoRepairEnities.get(0);
        todoId = first.getId();
        processInstId = first.getProcessInstId();
        repairId = first.getRepairId();
        // Leaders are fetched only when the maintain id differs from the last lookup. For example,
        // removing the first order when the next one has the same maintain id keeps the current
        // leader list.
        if (!TextUtils.equals(maintainId, first.getMaintainId())) {
            maintainId = first.getMaintainId();
            mPresenter.getAllUsersByRolew(maintainId);
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_repair_batch, R.id.rl_repair_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_repair_check:
                showCheckStatus();
                break;
            case R.id.btn_repair_batch:
                // isFastClick drops repeated taps so the same batch is not submitted twice.
                if (SystemUtil.getInstance().isFastClick()) {
                    return;
                }
                if (patchTodoRepairEnities.size() == 0) {
                    ToastUtils.showShort("暂无工单");
                    return;
                }
                // Only status "0" needs a leader; with "1", groupLeaderId is empty and is sent
                // that way.
                if ("0".equals(signIfRepair) && TextUtils.isEmpty(groupLeaderId)) {
                    ToastUtils.showShort("请选择组长");
                    return;
                }
                showLoading("提交...");
                // Videos go first, then photos. Only image entries whose path is a String are
                // added, which leaves out the add tile because it was built from a drawable rather
                // than a path.
                List<String> fileList = new ArrayList<>();
                for (RepairImageBean bean : video_list) {
                    fileList.add(bean.getVideoPath());
                }
                for (RepairImageBean bean : image_list) {
                    if (bean.getImagePath() instanceof String) {
                        fileList.add((String) bean.getImagePath());
                    }
                }
                if (fileList.size() > 0) {
                    mPresenter.uploadFile(fileList, todoId, processInstId, repairId, "0");
                } else {
                    // With no files, the sign is sent immediately.
                    canSubmitForm();
                }
                break;
        }
    }

    private void showCheckStatus() {
        // Picking "0" shows the leader row. Picking "1" hides it and clears both the leader id and
        // its text, so an earlier leader choice is not sent.
        showSelectDialog(checkStatuses, "现场确认", bean -> {
            tvRepairCheckStatus.setText(bean.getAbnormalName());
            signIfRepair = bean.getId();
            if ("0".equals(signIfRepair)) {
                rlGoupLeader.setVisibility(View.VISIBLE);
            } else {
                rlGoupLeader.setVisibility(View.GONE);
                groupLeaderId = "";
                tvGoupLeader.setText("");
            }
        });
    }

    private void showGroupLeaders() {
        showSelectDialog(groupLeaders, "组长", bean -> {
            tvGoupLeader.setText(bean.getAbnormalName());
            groupLeaderId = bean.getId();
        });
    }

    private interface OnPicked {
        void picked(AbnormalProjectForDialogBean bean);
    }

    /**
     * Darkens the window while a SelectAbnormalDisDialog lists the options, and lightens it again
     * when the dialog is dismissed. The chosen bean is handed to onPicked, which each caller uses
     * to update its own field and label.
     */
    private void showSelectDialog(List<AbnormalProjectForDialogBean> list, String title, OnPicked onPicked) {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog dialog = new SelectAbnormalDisDialog(mContext, list);
        dialog.show();
        dialog.setTitleName(title);
        dialog.setOnCheckedClick((v, position, bean) -> onPicked.picked(bean));
        dialog.setOnDismissListener(d -> SystemUtil.getInstance().windowToLight(mContext));
    }

    @Override
    public void canSubmitForm() {
        // Joins all current repair ids with a trailing comma, for example "7,9,". It trims the
        // remark and passes the two CommonUtil.getLocArray values as the location arguments.
        String orderIds = "";
        for (PatchTodoRepairEnity enity : patchTodoRepairEnities) {
            orderIds += enity.getRepairId() + ",";
        }
        String remark = etSignExplain.getText().toString().trim();
        mPresenter.doBatchSign(orderIds, groupLeaderId, remark, signIfRepair,
                CommonUtil.getLocArray(0), CommonUtil.getLocArray(1));
    }

    @Override
    public void showSuccess(int num) {
        // num is the count reported by the presenter. The screen closes after the toast.
        dismissLoading();
        ToastUtils.showShort("成功处理" + num + "单");
        finish();
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void upfileError() {
        // Ends loading without sending the sign, so the user can press submit again.
        dismissLoading();
        ToastUtils.showShort("操作失败，请重新尝试");
    }

    @Override
    public void showGroupLeader(List<MainTainUserBean> list) {
        // Rebuilds the options from the returned users, each as an unchecked bean carrying the
        // user id and name. An empty list leaves the picker with no options.
        groupLeaders.clear();
        for (MainTainUserBean user : list) {
            groupLeaders.add(new AbnormalProjectForDialogBean(user.getUSERID(), user.getUSERNAME(), false));
        }
    }

    @Override
    public void showOperationInfo(OperationInfoBean infoBean, String type) {
        if (infoBean == null) {
            return;
        }
        Intent intent;
        // type is the code that onItemChildClick passed to getDeviceInfoByDeviceId. "0" opens the
        // business link view, or shows an alert when the device has no type. "1" opens live video
        // with the device's fields. "2" opens the ping screen. Any other code does nothing.
        switch (type) {
            case "0":
                if (TextUtils.isEmpty(infoBean.getDeviceType())) {
                    CommonUtil.getInstance().alertDialog(this, "当前供电点设备不支持业务链查看");
                } else {
                    intent = new Intent(this, BusinessLinkActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, infoBean.getDeviceId());
                    intent.putExtra(Constants.IDORCODE, 1);
                    startActivity(intent);
                }
                break;
            case "1":
                intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra(Constants.VIDEO_RESID, infoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, infoBean.getIp());
                intent.putExtra(Constants.VIDEO_DEVICEID, infoBean.getDeviceId());
                intent.putExtra(Constants.VIDEO_TYPE, "1");
                intent.putExtra(Constants.VIDEO_NAME, infoBean.getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, infoBean.getIsControl());
                startActivity(intent);
                break;
            case "2":
                CommonUtil.toPingActivity(mContext, infoBean.getDeviceId());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (SystemUtil.getInstance().isFastClick()) {
            return;
        }
        // position indexes patchTodoRepairEnities, the same list the adapter was built with, so
        // rows and orders line up.
        String deviceId = patchTodoRepairEnities.get(position).getDeviceId();
        switch (view.getId()) {
            case R.id.rl_link:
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

    /**
     * Contract callbacks this screen does not act on.
     */
    @Override
    public void showAssUser(List<MainTainUserBean> list) {
    }

    @Override
    public void showMainUser(List<MainTainUserBean> list) {
    }

    @Override
    public void showExtAcceptUser(List<MainTainUserBean> list) {
    }

    @Override
    public void showJinLUser(List<MainTainUserBean> list) {
    }

    @Override
    public void showReportFaultType(List<SysTroubleTypeBean> list) {
    }

    private void initImageTableData() {
        image_list = new ArrayList<>();
        // The photo grid starts with only the add tile, which has a drawable and no path.
        image_list.add(new RepairImageBean(getResources().getDrawable(R.drawable.icon_image_add), false, null));
        tableImageAdapter = new TableImageAdapter(mContext, image_list);
        rv_repair_image.setAdapter(tableImageAdapter);
        // Four columns per row; the decoration uses the same layout manager for its spacing.
        GridLayoutManager imageLayoutManager = new GridLayoutManager(mContext, 4);
        rv_repair_image.setLayoutManager(imageLayoutManager);
        rv_repair_image.addItemDecoration(new TableImageItemDecoration(mContext, imageLayoutManager));
        tableImageAdapter.setOnItemClick(new TableImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RepairImageBean data) {
                if (SystemUtil.getInstance().isFastClick()) {
                    return;
                }
                // The last cell is the add tile. It opens the camera unless there are more than 6
                // photo-grid entries and more than 1 video, for example 6 photos plus the tile
                // (size 7) and 2 videos. Tapping any other cell opens the full-screen photo viewer
                // at that index, except entries marked as video.
                if (position == image_list.size() - 1) {
                    if (image_list.size() > 6 && video_list.size() > 1) {
                        ToastUtils.showShort("文件已达到最大数");
                        return;
                    }
                    getPermissions();
                } else if (!data.isVideo()) {
                    FullScreenImageDialog imageDialog = new FullScreenImageDialog(mContext, image_list, position);
                    imageDialog.setCancelable(true);
                    imageDialog.show();
                }
            }

            @Override
            public void onDeleteClick(View view, int position, RepairImageBean data) {
                // Every cell except the add tile can be deleted.
                if (position < image_list.size() - 1) {
                    showDeleteImageWarning(tableImageAdapter, position);
                }
            }
        });
    }

    private void initVideoTableData() {
        video_list = new ArrayList<>();
        tableVideoAdapter = new TableImageAdapter(mContext, video_list);
        rv_repair_video.setAdapter(tableVideoAdapter);
        GridLayoutManager videoLayoutManager = new GridLayoutManager(mContext, 4);
        rv_repair_video.setLayoutManager(videoLayoutManager);
        rv_repair_video.addItemDecoration(new TableImageItemDecoration(mContext, videoLayoutManager));
        tableVideoAdapter.setOnItemClick(new TableImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RepairImageBean data) {
                // Tapping a video plays its stored path full screen.
                FullScreenVideoDialog videoDialog = new FullScreenVideoDialog(mContext, data.getVideoPath());
                videoDialog.setCancelable(true);
                videoDialog.show();
            }

            @Override
            public void onDeleteClick(View view, int position, RepairImageBean data) {
                showDeleteImageWarning(tableVideoAdapter, position);
            }
        });
    }

    /**
     * Darkens the window while the delete confirmation is open. The dialog receives the adapter
     * and the position, and the window is lightened when it is dismissed.
     */
    private void showDeleteImageWarning(TableImageAdapter adapter, int position) {
        SystemUtil.getInstance().windowToDark(mContext);
        DeleteImageWarningDialog dialog = new DeleteImageWarningDialog(mContext, R.style.dialog, adapter, position);
        dialog.setCancelable(true);
        dialog.show();
        dialog.setOnDismissListener(d -> SystemUtil.getInstance().windowToLight(mContext));
    }

    private void getPermissions() {
        // All three permissions must be granted. If any is missing, all three are requested and
        // the answer arrives in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, GET_PERMISSION_REQUEST);
        } else {
            toCameraActivity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != GET_PERMISSION_REQUEST) {
            return;
        }
        // Any denied permission stops the flow with a hint to open settings; otherwise the camera
        // opens. An empty result array passes this loop.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort("请到设置-权限管理中开启");
                return;
            }
        }
        toCameraActivity();
    }

    private void toCameraActivity() {
        Intent intent = new Intent(mContext, CameraActivity.class);
        // The title extra is "-" followed by the number of photos already added, not counting the
        // add tile; for example, 3 photos plus the tile gives "-3". max keeps the count from going
        // below 0 if the list were empty.
        intent.putExtra("title", "-" + Math.max(image_list.size() - 1, 0));
        startActivityForResult(intent, GET_PERMISSION_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CameraActivity reports through resultCode: 101 means photos as comma-separated paths,
        // 102 means one video with a path and a url, and 103 means a camera permission problem.
        // The requestCode is not checked.
        if (resultCode == 101) {
            String[] split = data.getStringExtra("path").split(",");
            // The photo list, tile included, may hold at most 7 entries, that is 6 photos. For
            // example, 4 photos plus the tile (5) and 3 new paths make 8, so the whole batch is
            // rejected rather than partly added.
            if (image_list.size() + split.length > 7) {
                ToastUtils.showShort("选择的图片太多了");
                return;
            }
            for (String path : split) {
                tableImageAdapter.addItem(new RepairImageBean(path, false, null));
            }
        } else if (resultCode == 102) {
            // A new video is refused once two videos are in the list.
            if (video_list.size() > 1) {
                ToastUtils.showShort("视频文件已达到最大数");
                return;
            }
            tableVideoAdapter.addItem(new RepairImageBean(data.getStringExtra("path"), true, data.getStringExtra("url")));
            // Scrolls back to the top of the page after a video is added.
            nestedScrollView.smoothScrollTo(0, 0);
        } else if (resultCode == 103) {
            ToastUtils.showShort("请检查相机权限~");
        }
    }
}
