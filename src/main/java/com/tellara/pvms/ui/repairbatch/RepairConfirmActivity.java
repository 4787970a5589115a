/*
 * Runs the batch first acceptance of repair orders. It takes a list of orders from the intent,
 * shows them in a list where a swipe deletes a row, and collects a repair result, a fault category
 * and, when needed, a new repair worker. It then sends all order ids to the presenter in one call.
 * Each choice is made in a SelectAbnormalDisDialog whose callback writes the picked id into a
 * field and shows or hides the rows that depend on it, so those fields and the visible rows change
 * together. The presenter answers through the View callbacks: fault types fill the category
 * options, a user list opens the sign-in picker, acceptor names fill a text row, and device info
 * opens video, business link or ping.
 */
package com.tellara.pvms.ui.repairbatch;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.tellara.pvms.widget.swipe.SwipeMenu;
import com.tellara.pvms.widget.swipe.SwipeMenuBridge;
import com.tellara.pvms.widget.swipe.SwipeMenuCreator;
import com.tellara.pvms.widget.swipe.SwipeMenuItem;
import com.tellara.pvms.widget.swipe.SwipeMenuItemClickListener;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 维修批量初验
 */
public class RepairConfirmActivity extends BaseActivity<RepairBatchPresenter> implements RepairBatchContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.tv_title_bus_name)
    TextView tvTitleBusName;
    @BindView(R.id.rv_repair_patch)
    SwipeMenuRecyclerView rvRepairPatch;
    @BindView(R.id.tv_name3)
    TextView tvRepairConfirmManTitle;
    @BindView(R.id.tv_repair_confirm_man)
    TextView tvRepairConfirmMan;
    /**
     * Sign-in worker row. It becomes visible only after the result is set to not resolved and
     * "other worker" is then chosen. Any later result choice hides it again.
     */
    @BindView(R.id.rl_repair_confirm_man)
    RelativeLayout rlRepairConfirmMan;
    @BindView(R.id.tv_report_fault_type)
    TextView tvReportFaultType;
    @BindView(R.id.rl_report_fault_type)
    RelativeLayout rlReportFaultType;
    @BindView(R.id.tv_repaird_result)
    TextView tvRepairdResult;
    @BindView(R.id.rl_repair_result)
    RelativeLayout rlRepairResult;
    @BindView(R.id.tv_repair_end_mans)
    TextView tvRepairEndMas;
    /**
     * Row showing the final acceptors' names. It is made visible when the result is set to
     * resolved and hidden when it is set to not resolved.
     */
    @BindView(R.id.rl_repair_end_check)
    RelativeLayout rlRepairEndCheck;
    @BindView(R.id.sign_explain)
    TextView signExplain;
    @BindView(R.id.et_confirm_explain)
    LineEditText etConfirmExplain;
    @BindView(R.id.rl_sign_explain)
    RelativeLayout rlSignExplain;
    @BindView(R.id.btn_repair_batch)
    Button btnRepairBatch;
    @BindView(R.id.tv_send_worker_again)
    TextView tvSendWorkerAgain;
    /**
     * Visible only while the result is not resolved. Choosing resolved hides it.
     */
    @BindView(R.id.rl_send_worker_again)
    RelativeLayout rlSendWorkerAgain;
    List<PatchTodoRepairEnity> patchTodoRepairEnities = new ArrayList<>();
    /**
     * Reused for every navigation that showOperationInfo starts.
     */
    Intent intent;
    private RepairPatchAdapter patchAdapter;

    private List<AbnormalProjectForDialogBean> queCompletes = new ArrayList<>(); //维修结果选项
    private String queCompleteId = "1"; //1表示故障已排除 0 表示未排除
    private List<AbnormalProjectForDialogBean> sendWorkers = new ArrayList<>();//再次派发维修人
    private String sendWorkerId = "0";//0 表示原维修人

    private List<SysTroubleTypeBean> faultTypeList = new ArrayList<>();
    /**
     * Dialog options built from the fault types the presenter returns. Each showReportFaultType
     * call appends to this list.
     */
    private List<AbnormalProjectForDialogBean> troubleTypes = new ArrayList<>();
    /**
     * Code of the chosen fault category. It stays empty until one is picked, and the submit button
     * refuses to send while it is empty.
     */
    private String troubleTypeId = "";

    private List<AbnormalProjectForDialogBean> confirmMans = new ArrayList<>();
    private String confirmManId = "";


    private List<AbnormalProjectForDialogBean> mainRepairMans = new ArrayList<>();//主维修人
    /**
     * Id of the picked sign-in worker. It is cleared whenever the result or the worker choice no
     * longer calls for one, so it can be non-empty only on the unresolved, other-worker path.
     */
    private String mainRepairManId = "";

    private String repairConfirmremarks = "";

    /**
     * Owner unit of the first order in the list, used to ask the presenter for final acceptors. It
     * is empty when the list is empty.
     */
    private String ownerUnitId = "";

    /**
     * Comma-joined repair ids of every order as received, built once in initData to mark them
     * read.
     */
    private String selectedUnReceiptID;


    @Override
    protected int getLayout() {
        return R.layout.activity_repair_confirm;
    }

    @Override
    protected void initEventAndData() {

        // initData must run first. It replaces patchTodoRepairEnities with the intent list, and
        // initView then gives that list to the adapter; in the other order the adapter would keep
        // the empty starting list. initListener comes last because it needs patchAdapter.
        initData();
        initView();
        initListener();

    }

    private void initView() {
        tvUnityTitleName.setText("维修初验");
        rvRepairPatch.setLayoutManager(new MyLinearLayoutManager(this));
        patchAdapter = new RepairPatchAdapter(this, patchTodoRepairEnities);
        // Adds a right-side delete item whose click removes the order at that adapter position.
        swipeDeleate();
        rvRepairPatch.setAdapter(patchAdapter);
    }

    private void initListener() {
        patchAdapter.setOnItemChildClickListener(this);
        etConfirmExplain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for key events carrying Enter, which tells the field the
                // action was handled. IME actions that arrive without a key event return false and
                // keep their default handling.
                return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
    }

    private void initData() {
        // The cast is unchecked, so the caller must put a serializable List of
        // PatchTodoRepairEnity under this key.
        patchTodoRepairEnities = (List<PatchTodoRepairEnity>) getIntent().getSerializableExtra("TODOREPAIRENTITY");
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + ")");
        queCompletes.add(new AbnormalProjectForDialogBean("1", "故障已排除", true));
        queCompletes.add(new AbnormalProjectForDialogBean("0", "故障未排除", false));
        sendWorkers.add(new AbnormalProjectForDialogBean("0", "原维修人", true));
        sendWorkers.add(new AbnormalProjectForDialogBean("1", "其他维修人", false));
        //取第一张工单的所属单位
        getMainTainInfos();
        mPresenter.getReportFaultType();
        mPresenter.getExtAcceptUser(ownerUnitId);
        selectedUnReceiptID = "";
        // For repair ids 12 and 15 this builds "12,15,", keeping the trailing comma.
        for (int i = 0; i < patchTodoRepairEnities.size(); i++) {
            selectedUnReceiptID += patchTodoRepairEnities.get(i).getRepairId() + ",";
        }
        //将工单设为已读
        if (!TextUtils.isEmpty(selectedUnReceiptID)) {
            mPresenter.setOrdersRead(selectedUnReceiptID);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @OnClick({R.id.iv_back, R.id.rl_repair_confirm_man, R.id.btn_repair_batch, R.id.rl_repair_result, R.id.rl_send_worker_again, R.id.rl_report_fault_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_repair_batch:
                // Checks run in this order: ignore rapid repeat taps, then refuse an empty order
                // list, then refuse a missing fault category.
                if (SystemUtil.getInstance().isFastClick()) return;
                if (patchTodoRepairEnities.size() == 0) {
                    ToastUtils.showShort("暂无工单");
                    return;
                }
                if (TextUtils.isEmpty(troubleTypeId)) {
                    ToastUtils.showShort("请选择故障分类");
                    return;
                }
                // A resolved result never sends a sign-in worker, even if one was picked earlier.
                if ("1".equals(queCompleteId)) {//已排除
                    mainRepairManId = "";
                }

                // Only the unresolved-and-reassigned case needs a picked worker. Unresolved with
                // the original worker sends an empty worker id.
                if ("0".equals(queCompleteId) && "1".equals(sendWorkerId)) {//未排除，且要另派维修人
                    if (TextUtils.isEmpty(mainRepairManId)) {//还要新选择维修签到人
                        ToastUtils.showShort("请选择维修签到人");
                        return;

                    }
                }


                // showSuccess or showError dismisses this loading indicator.
                showLoading("提交...");
                repairConfirmremarks = etConfirmExplain.getText().toString().trim();
                // Uses the same comma-joined format as selectedUnReceiptID, but is rebuilt here so
                // orders removed by swipe since start are left out.
                String repairIds = "";
                for (int i = 0; i < patchTodoRepairEnities.size(); i++) {
                    repairIds += patchTodoRepairEnities.get(i).getRepairId() + ",";
                }
                // With result "1" the worker id sent here is always empty, because of the clearing
                // above.
                mPresenter.doBatchSure(repairIds, mainRepairManId, confirmManId, repairConfirmremarks, queCompleteId, troubleTypeId, sendWorkerId);


                break;
            case R.id.rl_repair_confirm_man://维修签到人
                // The worker list is fetched only for an unresolved result. The presenter replies
                // through showMainUser, which fills mainRepairMans and opens the picker.
                if ("0".equals(queCompleteId)) {
                    mPresenter.getMaintainUser("0");
                }
                break;
            case R.id.rl_repair_result://选择维修效果
                repairResultConfirm();
                break;
            case R.id.rl_report_fault_type://选择故障种类
                showFaultTypes();
                break;
            case R.id.rl_send_worker_again://选择再次派发的维修人
                sendWorkerAgain();
                break;
            default:
                break;
        }


    }

    private void sendWorkerAgain() {
        // Every picker dims the window when it opens and restores it in its dismiss listener.
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, sendWorkers);
        projectDialog.restet();
        projectDialog.show();
        projectDialog.setTitleName("维修效果");
        projectDialog.setOnCheckedClick((view, position, bean) -> {
            tvSendWorkerAgain.setText(bean.getAbnormalName());
            // Choosing the original worker ("0") drops any picked worker and hides the sign-in
            // row. Choosing another worker shows the row so one can be picked.
            sendWorkerId = bean.getId();//0 表示原维修人，1 表示另选维修人
            if ("0".equals(sendWorkerId)) {//原维修人
                mainRepairManId = "";
                rlRepairConfirmMan.setVisibility(View.GONE);

            } else {
                rlRepairConfirmMan.setVisibility(View.VISIBLE);
            }
        });
        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }


    //选择维修效果
    private void repairResultConfirm() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, queCompletes);
        projectDialog.show();
        projectDialog.setTitleName("维修效果");
        projectDialog.setOnCheckedClick((view, position, bean) -> {
            tvRepairdResult.setText(bean.getAbnormalName());
            // For resolved ("1"): hide both reassignment rows, clear the worker, then show and
            // refresh the final acceptors. Otherwise: hide the acceptors, reset the reassignment
            // to the original worker "0", and keep the sign-in row hidden until another worker is
            // chosen.
            queCompleteId = bean.getId();//0 未排除  1 已排除
            if ("1".equals(queCompleteId)) {
                rlSendWorkerAgain.setVisibility(View.GONE);
                rlRepairConfirmMan.setVisibility(View.GONE);
                tvRepairConfirmMan.setText("请选择");
                mainRepairManId = "";
                rlRepairEndCheck.setVisibility(View.VISIBLE);
                mPresenter.getExtAcceptUser(ownerUnitId);
            } else {
                rlRepairEndCheck.setVisibility(View.GONE);
                rlSendWorkerAgain.setVisibility(View.VISIBLE);
                rlRepairConfirmMan.setVisibility(View.GONE);
                tvSendWorkerAgain.setText("原维修人");
                sendWorkerId = "0";
                mainRepairManId = "";
                tvRepairConfirmMan.setText("请选择");

            }


        });
        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    private void showFaultTypes() {
        SystemUtil.getInstance().windowToDark(mContext);
        // Options come from showReportFaultType, so the list is empty until the presenter has
        // replied.
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, troubleTypes);
        projectDialog.show();
        projectDialog.setTitleName("系统故障分类");
        projectDialog.setOnCheckedClick((view, position, bean) -> {
            tvReportFaultType.setText(bean.getAbnormalName());
            troubleTypeId = bean.getId();

        });
        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });

    }

    /**
     * Opened from showMainUser once mainRepairMans is filled. The picked id goes to
     * mainRepairManId, which the submit check requires on the reassignment path.
     */
    private void showMainRepairMan(String title) {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, mainRepairMans);
        projectDialog.show();
        projectDialog.setTitleName(title);
        projectDialog.setOnCheckedClick((view, position, bean) -> {
            tvRepairConfirmMan.setText(bean.getAbnormalName());
            mainRepairManId = bean.getId();

        });
        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Looks up the row's device with a type code that showOperationInfo switches on: "1" for
        // video, "0" for business link, "2" for ping.
        if (SystemUtil.getInstance().isFastClick()) return;
        String deviceId = patchTodoRepairEnities.get(position).getDeviceId();
        switch (view.getId()) {
            case R.id.rl_video:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "1");
                break;
            case R.id.rl_link:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "0");
                break;
            case R.id.rl_ping:
                mPresenter.getDeviceInfoByDeviceId(deviceId, "2");
                break;
            case R.id.rl_deleat://删除由侧滑菜单处理
                break;
            default:
                break;
        }
    }

    /**
     * 处理 删除单子
     *
     * @param position
     */
    private void orderRemove(int position) {
        // Refuses to remove the only remaining order and just resets the count title to 1.
        if (patchTodoRepairEnities.size() == 1) {
            ToastUtils.showShort("只剩一个了...");
            tvTitleBusName.setText("工单名称（1）");
            return;
        }
        patchTodoRepairEnities.remove(position);
        // Notifies the adapter because it shares this list.
        patchAdapter.notifyItemRemoved(position);
        patchAdapter.notifyDataSetChanged();
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + "）");
        // The first order may have changed, so ownerUnitId is read again from the new first item.
        getMainTainInfos();

    }

    private void getMainTainInfos() {//默认取第一张工单的所属单位
        if (patchTodoRepairEnities.size() == 0) {
            ownerUnitId = "";
            return;
        }
        ownerUnitId = patchTodoRepairEnities.get(0).getOwnerUnitId();
    }

    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean, String type) {
        if (operationInfoBean == null) return;
        switch (type) {
            //业务链
            case "0":
                // An empty device type means no business link can be shown, so only an alert
                // appears.
                if (TextUtils.isEmpty(operationInfoBean.getDeviceType())) {
                    CommonUtil.getInstance().alertDialog(RepairConfirmActivity.this, "当前供电点设备不支持业务链查看");
                } else {
                    intent = new Intent(this, BusinessLinkActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, operationInfoBean.getDeviceId());
                    intent.putExtra(Constants.IDORCODE, 1);
                    startActivity(intent);
                }
                break;
            case "1":
                intent = new Intent(this, VideoPlayActivity.class);
                // The video screen gets the resource flag, ip, device id, name and control flag,
                // with type fixed to "1".
                intent.putExtra(Constants.VIDEO_RESID, operationInfoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, operationInfoBean.getIp());
                intent.putExtra(Constants.VIDEO_DEVICEID, operationInfoBean.getDeviceId());
                intent.putExtra(Constants.VIDEO_TYPE, "1");
                intent.putExtra(Constants.VIDEO_NAME, operationInfoBean.getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, operationInfoBean.getIsControl());

                startActivity(intent);
                break;
            //ping
            case "2":
                CommonUtil.toPingActivity(mContext, operationInfoBean.getDeviceId());
                break;
        }
    }

    @Override//获得维修人
    public void showMainUser(List<MainTainUserBean> mainTainUserBeans) {
        // Cleared first so that repeated opens do not stack workers. Each user becomes an
        // unselected option with USERID as its id.
        mainRepairMans.clear();
        for (int i = 0; i < mainTainUserBeans.size(); i++) {
            mainRepairMans.add(new AbnormalProjectForDialogBean(mainTainUserBeans.get(i).getUSERID(),
                    mainTainUserBeans.get(i).getUSERNAME(), false));
        }
        // The picker opens only after the data arrives, which is why the row click only fetches.
        showMainRepairMan("维修签到");

    }

    @Override
    public void showAssUser(List<MainTainUserBean> mainTainUserBeans) {

    }

    @Override
    public void showJinLUser(List<MainTainUserBean> mainTainUserBeans) {

    }

    @Override
    public void showGroupLeader(List<MainTainUserBean> mainTainUserBeans) {

    }

    @Override
    public void showExtAcceptUser(List<MainTainUserBean> mainTainUserBeans) {
        // Joins the names with commas and drops the last comma, so users A and B give "A,B". An
        // empty list gives empty text.
        String endMans = "";
        for (int i = 0; i < mainTainUserBeans.size(); i++) {
            endMans += mainTainUserBeans.get(i).getUSERNAME() + ",";
        }
        String substring = endMans.isEmpty() ? endMans : endMans.substring(0, endMans.length() - 1);
        tvRepairEndMas.setText(substring);


    }

    @Override
    public void showReportFaultType(List<SysTroubleTypeBean> troubleTypeBeans) {
        // Each fault type becomes an option with TYPE_CODE as its id. The chosen code later
        // becomes troubleTypeId.
        faultTypeList = troubleTypeBeans;
        for (int i = 0; i < faultTypeList.size(); i++) {
            troubleTypes.add(new AbnormalProjectForDialogBean(faultTypeList.get(i).getTYPE_CODE(), faultTypeList.get(i).getTYPE_NAME(), false));
        }

    }


    @Override

    public void canSubmitForm() {

    }

    @Override
    public void showSuccess(int data) {
        // Shows how many orders were processed, then closes the screen after a one-second pause.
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
        // Ends the loading state started at submission and shows the presenter's message.
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void upfileError() {

    }

    /**
     * 侧滑删除
     */
    private void swipeDeleate() {
        //设置侧滑菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                //在右侧添加侧滑菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(RepairConfirmActivity.this);
                // A single red delete item, 140 wide and as tall as the row.
                deleteItem.setText("删除")
                        .setBackgroundColor(getResources().getColor(R.color.red))
                        .setTextColor(Color.WHITE)
                        .setTextSize(15)
                        .setWidth(140)
                        .setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);
            }
        };
        rvRepairPatch.setSwipeMenuCreator(mSwipeMenuCreator);

        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the menu first, then removes the order at the adapter position, which
                // matches its index in patchTodoRepairEnities.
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
