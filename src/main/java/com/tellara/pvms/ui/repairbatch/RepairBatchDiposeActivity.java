/*
 * Lets the user process a batch of repair work orders in one submit. The order list and a status
 * string come from the launching Intent, and the status ("8", "7" or any other value) decides the
 * screen titles, the options in the explanation picker and which of three presenter submit calls
 * is used. Startup must run in this order: initData reads the extras, builds the explanation
 * options, asks the presenter for maintainers and marks the orders read; initView then builds the
 * list adapter over the loaded orders; initListener comes last. Picker rows open
 * SelectAbnormalDisDialog over lists that the presenter callbacks refill, and each pick is stored
 * in an id field that the submit button reads. Swiping an order away removes it from the batch,
 * though the last order can't be removed, and showSuccess or showError close the loading indicator
 * that submit opened.
 */
package com.tellara.pvms.ui.repairbatch;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.tellara.pvms.widget.swipe.SwipeMenu;
import com.tellara.pvms.widget.swipe.SwipeMenuBridge;
import com.tellara.pvms.widget.swipe.SwipeMenuCreator;
import com.tellara.pvms.widget.swipe.SwipeMenuItem;
import com.tellara.pvms.widget.swipe.SwipeMenuItemClickListener;
import com.tellara.pvms.widget.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量处理
 */
public class RepairBatchDiposeActivity extends BaseActivity<RepairBatchPresenter> implements RepairBatchContract.View, BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_bus_name)
    TextView tvTitleBusName;
    @BindView(R.id.rv_repair_patch)
    SwipeMenuRecyclerView rvRepairPatch;
    @BindView(R.id.btn_repair_batch)
    Button btnRepairBatch;
    @BindView(R.id.et_dispatch_explain)
    LineEditText etDispatchExplain;
    @BindView(R.id.line_view)
    View viewLine1;
    @BindView(R.id.view_line_end)
    View viewLineEnd;
    @BindView(R.id.tv_main_repair_man)
    TextView tvMainRepairMan;
    @BindView(R.id.rl_main_repair_man)
    RelativeLayout rlMainRepairMan;
    @BindView(R.id.tv_assist_man)
    TextView tvAssistMan;
    @BindView(R.id.view_dispose)
    View viewDispose;

    @BindView(R.id.rl_assist_man)
    RelativeLayout rlAssistMan;
    @BindView(R.id.rl_dispatch_explain)
    RelativeLayout rlDispatchExplain;

    @BindView(R.id.ll_dispatch)
    LinearLayout llDispatch;
    @BindView(R.id.tv_repair_abnormal_explain)
    TextView tvRepairAbnormalExplain;
    @BindView(R.id.rl_repair_abnormal_explain)
    RelativeLayout rlRepairAbnormalExplain;
    @BindView(R.id.tv_accept_man)
    TextView tvAcceptMan;
    @BindView(R.id.rl_main_accept_man)
    RelativeLayout rlMainAcceptMan;
    @BindView(R.id.tv_end_check_man)
    TextView tvEndCheckMan;
    @BindView(R.id.rl_end_check_man)
    RelativeLayout rlEndCheckMan;
    @BindView(R.id.tv_send_acceptman)
    TextView tvSendTitleMan;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.dispatch_explain)
    TextView dispatchExplain;
    /**
     * Shared by the navigation branches of showOperationInfo; each branch builds a new Intent into
     * it before starting an activity.
     */
    Intent intent;

    /**
     * Comma-terminated list of the batch's repair ids, built in initData and sent once to mark the
     * orders read; for repair ids 11 and 12 it becomes "11,12,".
     */
    private String selectedUnReceiptID;
    private RepairPatchAdapter patchAdapter;
    private String disPatchremarks;
    /**
     * Sent as the confirmer argument by the status "8" and default submit calls; no code in this
     * class assigns it, so it is sent as it was set here.
     */
    private String confirmManId = "";
    /**
     * Options for the manager picker, shown only for status "7"; showJinLUser clears and refills
     * it.
     */
    private List<AbnormalProjectForDialogBean> jinLiMans = new ArrayList<>();
    /**
     * Id picked in the manager dialog. Status "7" submit requires it whenever the explanation
     * choice is not "1".
     */
    private String jinUserid = "";
    /**
     * Explanation options, built once in initData with ids "1", "2", "0" and "3". Only the "1"
     * entry starts out selected, which matches the "1" defaults of the two fields below.
     */
    private List<AbnormalProjectForDialogBean> abnormalExplains = new ArrayList<>();
    /**
     * Explanation choice used by status "7" and the default branch. "1" means repair and dispatch,
     * and only then is a main repairer required.
     */
    private String repairAbnormalExplainId = "1";
    /**
     * Explanation choice used only when the status is "8". It is set by showJinExplain, and "1"
     * again makes the main repairer required.
     */
    private String jinSueExplainId = "1";
    private List<AbnormalProjectForDialogBean> mainRepairMans = new ArrayList<>();
    private String mainRepairManId = "";
    private List<AbnormalProjectForDialogBean> assistRepairMans = new ArrayList<>();
    private String assistRepairManId = "";
    /**
     * Replaced by the "FILTERLARGESTATUS" extra in initData before initView reads it, so this
     * default only matters until then.
     */
    private String filterlargestatus = "2";
    private String maintainId = "";
    private String ownerUnitId = "";
    /**
     * Replaced by the list taken from the Intent in initData. The adapter is built afterwards in
     * initView so it wraps the loaded list and not this empty one.
     */
    List<PatchTodoRepairEnity> patchTodoRepairEnities = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_repair_batch_dipose;
    }


    @Override
    protected void initEventAndData() {
        // initData must run first: initView reads the status and the order list it loads, and
        // initListener needs the adapter that initView creates.
        initData();
        initView();
        initListener();
    }

    private void initView() {
        // Statuses "7" and "8" are the two fault-confirmation modes and "2" is plain dispatch. Any
        // other value leaves the titles from the layout as they are.
        switch (filterlargestatus) {
            case "7":
                tvUnityTitleName.setText("故障确认（组长）");
                dispatchExplain.setText("故障确认说明");
                tvRepairAbnormalExplain.setText("故障可维修，派工");
                break;
            case "8":
                tvUnityTitleName.setText("故障确认（经理）");
                dispatchExplain.setText("故障确认说明");
                tvRepairAbnormalExplain.setText("故障可维修，派工");
                break;
            case "2":
                tvUnityTitleName.setText("派工单");
                dispatchExplain.setText("派工说明");
                tvRepairAbnormalExplain.setText("故障可维修，派工");
                break;
        }
        rvRepairPatch.setLayoutManager(new MyLinearLayoutManager(this));
        patchAdapter = new RepairPatchAdapter(this, patchTodoRepairEnities);
        //侧滑
        swipeDeleate();
        rvRepairPatch.setAdapter(patchAdapter);
    }

    private void initListener() {
        patchAdapter.setOnItemChildClickListener(this);
        etDispatchExplain.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Returning true consumes the Enter key so the explanation field keeps it. When
                // event is null, as for an IME action button, the editor's default handling
                // applies.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // Unchecked cast of the serialized list passed by the caller. The rest of the screen works
        // directly on this list, and swipe removals change it in place.
        patchTodoRepairEnities = (List<PatchTodoRepairEnity>) getIntent().getSerializableExtra("TODOREPAIRENTITY");
        filterlargestatus = getIntent().getStringExtra("FILTERLARGESTATUS");
        // Title shows the number of orders in the batch, for example 3 orders give "工单名称（3)".
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + ")");
        abnormalExplains.add(new AbnormalProjectForDialogBean("1", "故障可维修，派工", true));
        // Option "2" gets a different label for status "8", but its id stays "2", so the submit
        // code sees the same value in either mode.
        if ("8".equals(filterlargestatus)) {
            abnormalExplains.add(new AbnormalProjectForDialogBean("2", "确认无异常", false));
        } else {
            abnormalExplains.add(new AbnormalProjectForDialogBean("2", "故障已恢复，报终验", false));
        }
        abnormalExplains.add(new AbnormalProjectForDialogBean("0", "无法维修，申请报备", false));
        abnormalExplains.add(new AbnormalProjectForDialogBean("3", "故障暂时无法维修，申请挂起", false));
        // maintainId and ownerUnitId are taken from the orders here, before any picker needs
        // ownerUnitId.
        getMainTainInfos();
        selectedUnReceiptID = "";
        // Every id gets a trailing comma, so the string is empty only when the list is empty, and
        // in that case the read call below is skipped.
        for (int i = 0; i < patchTodoRepairEnities.size(); i++) {
            selectedUnReceiptID += patchTodoRepairEnities.get(i).getRepairId() + ",";
        }
        if (!TextUtils.isEmpty(selectedUnReceiptID))
            mPresenter.setOrdersRead(selectedUnReceiptID);
    }

    /**
     * Reads maintainer and owner-unit ids from the first order only and asks the presenter for
     * maintainers with type "0". With no orders it blanks both ids and sends no request.
     */
    private void getMainTainInfos() {
        if (patchTodoRepairEnities.size() == 0) {
            maintainId = "";
            ownerUnitId = "";
            return;
        }
        maintainId = patchTodoRepairEnities.get(0).getMaintainId();
        ownerUnitId = patchTodoRepairEnities.get(0).getOwnerUnitId();
        mPresenter.getMaintainUser("0");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @OnClick({R.id.iv_back, R.id.btn_repair_batch, R.id.rl_main_accept_man, R.id.rl_main_repair_man, R.id.rl_assist_man, R.id.rl_repair_abnormal_explain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_repair_batch:
                // Debounces double taps so the same batch isn't submitted twice.
                if (SystemUtil.getInstance().isFastClick()) return;
                if (patchTodoRepairEnities.size() == 0) {
                    ToastUtils.showShort("暂无工单");
                    return;
                }
                disPatchremarks = etDispatchExplain.getText().toString().trim();
                // Built the same way as selectedUnReceiptID but from the current list, so orders
                // removed by swiping are not sent.
                String repairIds = "";
                for (int i = 0; i < patchTodoRepairEnities.size(); i++) {
                    repairIds += patchTodoRepairEnities.get(i).getRepairId() + ",";
                }
                // Stops the submit when the same person is both main and assist repairer, for
                // example both ids "u5". The assist choice is cleared and the user must tap submit
                // again.
                if (!TextUtils.isEmpty(mainRepairManId)) {
                    if (mainRepairManId.equals(assistRepairManId)) {
                        ToastUtils.showShort("辅修人不能和主修人相同");
                        tvAssistMan.setText("");
                        assistRepairManId = "";
                        return;
                    }
                }
                // Each status has its own presenter call and its own required field. Each branch
                // opens the loading indicator only after its checks pass, so a failed check never
                // leaves a spinner open.
                if ("8".equals(filterlargestatus)) {
                    if ("1".equals(jinSueExplainId) && TextUtils.isEmpty(mainRepairManId)) {
                        ToastUtils.showShort("请选择主修人");
                        return;
                    }
                    showLoading("提交...");
                    mPresenter.doBatchJinSure(repairIds, mainRepairManId, assistRepairManId, confirmManId, disPatchremarks, jinSueExplainId);
                } else if ("7".equals(filterlargestatus)) {
                    // In status "7", explanation "1" needs a main repairer, and every other
                    // explanation needs a manager chosen through the accept-man row.
                    if ("1".equals(repairAbnormalExplainId)) {
                        if (TextUtils.isEmpty(mainRepairManId)) {
                            ToastUtils.showShort("请选择主修人");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(jinUserid)) {
                            ToastUtils.showShort("请选择故障确认经理");
                            return;
                        }
                    }
                    showLoading("提交...");
                    mPresenter.doBatchZuSure(repairIds, mainRepairManId, assistRepairManId, jinUserid, disPatchremarks, repairAbnormalExplainId);
                } else {
                    // Default branch (status "2" or anything else): only explanation "1" needs a
                    // main repairer.
                    if ("1".equals(repairAbnormalExplainId) && TextUtils.isEmpty(mainRepairManId)) {
                        ToastUtils.showShort("请选择主修人");
                        return;
                    }
                    showLoading("提交...");
                    mPresenter.doBatchDispatchUser(repairIds, mainRepairManId, assistRepairManId, confirmManId, disPatchremarks, repairAbnormalExplainId);
                }
                break;
            case R.id.rl_main_accept_man:
                // The accept-man row reacts only in status "7"; in other statuses a tap on it does
                // nothing.
                if ("7".equals(filterlargestatus)) {
                    showJinLiUsers();
                }
                break;
            case R.id.rl_main_repair_man:
                // Opens the dialog right away over mainRepairMans, which holds whatever the
                // presenter delivered earlier through showMainUser.
                showMainRepairMan();
                break;
            case R.id.rl_assist_man:
                // Only sends a request. The assist dialog is opened later from showAssUser once
                // the users arrive.
                mPresenter.getMaintainUser("2");
                break;
            case R.id.rl_repair_abnormal_explain:
                // Status "8" stores its explanation choice in a separate field, so it uses its own
                // picker.
                if ("8".equals(filterlargestatus)) {
                    showJinExplain();
                } else {
                    showRepairAbnormalExplain();
                }
                break;
        }
    }


    /**
     * 经理
     */
    private void showJinLiUsers() {
        // Each picker dims the window before showing and brightens it again in its dismiss
        // listener, so every way of closing the dialog restores the window.
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, jinLiMans);
        projectDialog.show();
        projectDialog.setTitleName("故障确认（经理）");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean group) {
                tvAcceptMan.setText(group.getAbnormalName());
                // Stores the manager id that status "7" submit checks when the explanation is not
                // "1".
                jinUserid = group.getId();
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
     * 经理确认处理异常
     */
    private void showJinExplain() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, abnormalExplains);
        projectDialog.show();
        projectDialog.setTitleName("异常说明");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean group) {
                tvRepairAbnormalExplain.setText(group.getAbnormalName());
                jinSueExplainId = group.getId();
                // Choice "1" shows the repairer rows and hides the end-check row. Any other choice
                // hides the repairer rows, shows the end-check row and asks the presenter for
                // external acceptors of the batch's owner unit.
                if ("1".equals(jinSueExplainId)) {
                    rlMainRepairMan.setVisibility(View.VISIBLE);
                    viewLine1.setVisibility(View.VISIBLE);
                    rlAssistMan.setVisibility(View.VISIBLE);
                    rlEndCheckMan.setVisibility(View.GONE);
                } else {
                    rlMainRepairMan.setVisibility(View.GONE);
                    viewLine1.setVisibility(View.GONE);
                    rlAssistMan.setVisibility(View.GONE);
                    rlEndCheckMan.setVisibility(View.VISIBLE);
                    mPresenter.getExtAcceptUser(ownerUnitId);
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
     * 辅助人员
     */
    private void showAssistRepairMan() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, assistRepairMans);
        projectDialog.show();
        projectDialog.setTitleName("辅修人");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean group) {
                tvAssistMan.setText(group.getAbnormalName());
                // Only the id is stored here; the check that it differs from the main repairer
                // happens on submit.
                assistRepairManId = group.getId();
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
     * 主修人
     */
    private void showMainRepairMan() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, mainRepairMans);
        projectDialog.show();
        projectDialog.setTitleName("主修人");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean group) {
                tvMainRepairMan.setText(group.getAbnormalName());
                mainRepairManId = group.getId();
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
     * 确认处理异常dialog
     */
    private void showRepairAbnormalExplain() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, abnormalExplains);
        projectDialog.show();
        projectDialog.setTitleName("异常说明");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean group) {
                tvRepairAbnormalExplain.setText(group.getAbnormalName());
                repairAbnormalExplainId = group.getId();
                // In status "7" a non-"1" choice shows the manager row and asks for maintainers
                // with type "3". Every other status shows the end-check row and asks for external
                // acceptors instead.
                if ("1".equals(repairAbnormalExplainId)) {
                    rlMainRepairMan.setVisibility(View.VISIBLE);
                    viewLine1.setVisibility(View.VISIBLE);
                    rlAssistMan.setVisibility(View.VISIBLE);
                    rlMainAcceptMan.setVisibility(View.GONE);
                    rlEndCheckMan.setVisibility(View.GONE);
                } else {
                    rlMainRepairMan.setVisibility(View.GONE);
                    viewLine1.setVisibility(View.GONE);
                    rlAssistMan.setVisibility(View.GONE);
                    if ("7".equals(filterlargestatus)) {
                        rlMainAcceptMan.setVisibility(View.VISIBLE);
                        mPresenter.getMaintainUser("3");
                    } else {
                        rlEndCheckMan.setVisibility(View.VISIBLE);
                        mPresenter.getExtAcceptUser(ownerUnitId);
                    }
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
        // The position is used directly as an index into the order list, so the adapter and this
        // list have to stay in step, which orderRemove keeps by notifying the adapter.
        if (SystemUtil.getInstance().isFastClick()) return;
        String deviceId = patchTodoRepairEnities.get(position).getDeviceId();
        switch (view.getId()) {
            // Does nothing here; removing an order goes through the swipe menu and orderRemove.
            case R.id.rl_deleat:
                break;
            case R.id.rl_link:
                // The type string "0", "1" or "2" is handed back unchanged to showOperationInfo,
                // where it picks business link, video or ping.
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
     * Keeps at least one order in the batch: with a single order left it shows a toast, rewrites
     * the title with 1 and removes nothing.
     */
    private void orderRemove(int position) {
        if (patchTodoRepairEnities.size() == 1) {
            ToastUtils.showShort("只剩一个了...");
            tvTitleBusName.setText("工单名称（" + 1 + "）");
            return;
        }
        patchTodoRepairEnities.remove(position);
        patchAdapter.notifyItemRemoved(position);
        // Rebinds every row after the removal so the positions used by later clicks match the
        // list.
        patchAdapter.notifyDataSetChanged();
        tvTitleBusName.setText("工单名称（" + patchTodoRepairEnities.size() + "）");
        // The first order may be a different one now, so maintainId and ownerUnitId are read again
        // and the maintainer request is sent again. For example, removing position 0 from three
        // orders leaves two, and the ids come from the order that was second.
        getMainTainInfos();
    }


    /**
     * 设备基础信息
     *
     * @param operationInfoBean
     */
    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean, String type) {
        // A null response does nothing, so the screen stays as it is.
        if (operationInfoBean == null) return;
        switch (type) {
            case "0":
                // Without a device type the business link is not opened; an alert is shown
                // instead.
                if (TextUtils.isEmpty(operationInfoBean.getDeviceType())) {
                    CommonUtil.getInstance().alertDialog(this, "当前供电点设备不支持业务链查看");
                } else {
                    intent = new Intent(this, BusinessLinkActivity.class);
                    intent.putExtra(Constants.DEVICE_CODE, operationInfoBean.getDeviceId());
                    // Passes 1 under IDORCODE together with the device id.
                    intent.putExtra(Constants.IDORCODE, 1);
                    startActivity(intent);
                }
                break;
            case "1":
                intent = new Intent(this, VideoPlayActivity.class);
                intent.putExtra(Constants.VIDEO_RESID, operationInfoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, operationInfoBean.getIp());
                // Video type is always "1" here; the stream's flag, IP, name and control setting
                // come from the device info.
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
        // Clears first so repeated responses replace the list rather than add to it. Each user
        // becomes an unselected dialog entry keyed by USERID and labelled with USERNAME.
        mainRepairMans.clear();
        for (int i = 0; i < mainTainUserBeans.size(); i++) {
            mainRepairMans.add(new AbnormalProjectForDialogBean(mainTainUserBeans.get(i).getUSERID(), mainTainUserBeans.get(i).getUSERNAME(), false));
        }
    }

    @Override
    public void showAssUser(List<MainTainUserBean> mainTainUserBeans) {
        // Refills and then opens the assist picker, so the dialog always shows the newest
        // response.
        assistRepairMans.clear();
        for (int i = 0; i < mainTainUserBeans.size(); i++) {
            assistRepairMans.add(new AbnormalProjectForDialogBean(mainTainUserBeans.get(i).getUSERID(), mainTainUserBeans.get(i).getUSERNAME(), false));
        }
        showAssistRepairMan();
    }

    @Override
    public void showGroupLeader(List<MainTainUserBean> mainTainUserBeans) {

    }

    @Override
    public void showJinLUser(List<MainTainUserBean> mainTainUserBeans) {
        // Clears first, like the other user lists, so repeated manager responses replace the
        // entries instead of adding to them.
        jinLiMans.clear();
        for (int i = 0; i < mainTainUserBeans.size(); i++) {
            jinLiMans.add(new AbnormalProjectForDialogBean(mainTainUserBeans.get(i).getUSERID(), mainTainUserBeans.get(i).getUSERNAME(), false));
        }
    }

    @Override
    public void showExtAcceptUser(List<MainTainUserBean> mainTainUserBeans) {
        // Joins names with commas and drops the last comma, so ["A","B"] becomes "A,B". An empty
        // list leaves the row blank, and only the names are shown here, with no id stored.
        String endMans = "";
        for (int i = 0; i < mainTainUserBeans.size(); i++) {
            endMans += mainTainUserBeans.get(i).getUSERNAME() + ",";
        }
        if (endMans.length() > 0) {
            endMans = endMans.substring(0, endMans.length() - 1);
        }
        tvEndCheckMan.setText(endMans);
    }

    @Override
    public void showReportFaultType(List<SysTroubleTypeBean> mainTainUserBeans) {

    }

    @Override
    public void canSubmitForm() {

    }

    @Override
    public void upfileError() {

    }

    @Override
    public void showSuccess(int data) {
        // Closes the indicator opened by the submit branches before reporting how many orders were
        // processed.
        dismissLoading();
        ToastUtils.showShort("成功处理" + data + "单");
        try {
            // Pauses the calling thread for one second and then closes the screen. If the sleep is
            // interrupted, finish is skipped and the screen stays open.
            Thread.sleep(1000);
            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String msg) {
        // Closes the submit indicator so the user can correct the input and try again.
        dismissLoading();
        ToastUtils.showShort(msg);
    }


    private void swipeDeleate() {
        //右侧侧滑删除菜单
        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
                // Each row gets one right-side "删除" item, 140 wide and as tall as the row.
                SwipeMenuItem editItem = new SwipeMenuItem(RepairBatchDiposeActivity.this); // 各种文字和图标属性设置。
                editItem.setText("删除").setBackgroundColor(getResources().getColor(R.color.red)) // 文字，还可以设置字体颜色，大小等。。
                        .setTextColor(Color.WHITE).setTextSize(15).setWidth(140).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(editItem);
            }
        };
        rvRepairPatch.setSwipeMenuCreator(mSwipeMenuCreator);

        SwipeMenuItemClickListener mMenuItemClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                // Closes the menu before the row is removed.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                LogUtils.d("删除的是po" + adapterPosition);
                // The adapter position matches the index in the order list, which orderRemove uses
                // directly.
                orderRemove(adapterPosition);
            }
        };
        rvRepairPatch.setSwipeMenuItemClickListener(mMenuItemClickListener);
    }


}
