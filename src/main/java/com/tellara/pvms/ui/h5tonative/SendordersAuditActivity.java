/*
 * Shows one abnormal device event so a user can audit it or regenerate its work order, and lets
 * them change the response level, process and ops quota before a web page creates the process
 * instance. On start it reads the device id, the event id and a mode tag from the Intent. It then
 * asks the presenter for event details, the device area, response levels and process definitions,
 * and the results come back through the contract's View callbacks. Each list callback rebuilds a
 * picker list, marking the entry whose name matches the text on screen, and opens a picker only
 * when its click flag is 1. showResponseDetail turns the cached event fields into a JSON payload
 * and opens WebActivity with a create command.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.SendOrderAuditContract;
import com.tellara.pvms.mvp.model.SoaSuggestProcessBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelDetailBean;
import com.tellara.pvms.mvp.model.bean.SoaEventInfosBean;
import com.tellara.pvms.mvp.model.bean.SoaProcessBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;
import com.tellara.pvms.mvp.presenter.SendOrderAuditPresenter;
import com.tellara.pvms.ui.main.activity.WebActivity;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.util.UriUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the contract View, which the injected presenter calls with loaded data, and as
 * the click listener for every view registered in initListener.
 */
public class SendordersAuditActivity extends BaseActivity<SendOrderAuditPresenter> implements SendOrderAuditContract.View, View.OnClickListener {

    private static final String TAG = "SendordersAuditActivityTAG";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rl_view_local_infos)
    RelativeLayout rlViewLocalInfos;
    @BindView(R.id.tv_crate_name)
    TextView tvCrateName;
    @BindView(R.id.tv_fault_device)
    TextView tvFaultDevice;
    @BindView(R.id.tv_fault_position)
    TextView tvFaultPosition;
    @BindView(R.id.tv_abnormal_level)
    TextView tvAbnormalLevel;
    @BindView(R.id.tv_abnormal_phenomenon)
    TextView tvAbnormalPhenomenon;
    @BindView(R.id.tv_abnormal_reason)
    TextView tvAbnormalReason;
    @BindView(R.id.tv_response_level)
    TextView tvResponseLevel;
    @BindView(R.id.tv_suggest_process)
    TextView tvSuggestProcess;
    @BindView(R.id.tv_ops_quota)
    TextView tvOpsQuota;
    @BindView(R.id.rl_response_level)
    RelativeLayout rlResponseLevel;
    @BindView(R.id.rl_suggest_process)
    RelativeLayout rlSuggestProcess;
    @BindView(R.id.rl_ops_quota)
    RelativeLayout rlOpsQuota;
    @BindView(R.id.btn_soa_end)
    Button btSoaEnd;
    @BindView(R.id.btn_soa_next)
    Button btSoaNext;
    /**
     * Mode taken from the SOA_TAG extra, defaulting to 0. A value of 0 means audit, with terminate
     * and next buttons. Any other value means regenerate, with cancel and confirm buttons. onClick
     * checks it again for the end button.
     */
    private int tag;
    /**
     * Filled from the SOA_BNRESASON extra and used as the event id for the detail query, for
     * endEvent, for the response update and as eventId in the payload. getStringExtra replaces the
     * empty default with null when the extra is absent.
     */
    private String abnormalReason = "";  //异常事件的id
    private String deviceName;  //设备名称
    private String deviceid = "";//设备id
    private String responseLevel;  //响应级别
    private String eventName;  //异常现象
    private String manyAbnormalReason;  //异常原因
    private String deviceIP;//设备IP
    /**
     * Starts as the event's process id and is replaced by the process picker. It decides which
     * quotas are requested and whether the next button is accepted.
     */
    private String processId;  //流程id
    /**
     * Set to the first quota of a fresh list or to the picked quota. It becomes null when the
     * quota list comes back empty.
     */
    private String rationId;  //定额id
    private String responseLevelId;  //响应级别id
     private final String defBusID = "obj_51b81cd5e1994784bb0137e6e33fd9c3";  //默认流程id
     /**
      * Sent as processGroupId in the create URL whichever of the four accepted process ids is
      * chosen.
      */
     private final String defBusGroupID = "obj_9eaf97ee9e3f42a5a54828c14f777aee";  //默认流程分组id
    private final String defReplaceId = "obj_dd0f7ea7ed514008b5cc44a991bb4c8b";  //更换流程id
    private final String defDismantleId = "obj_26e8d2e898b34db88b1a1c6ecdb78ea0";   //拆卸流程id
    private final String simpleRepairId = "obj_a05158ef3bc44fbc95cf1d7b461ad2cf"; //简易维修流程id

    /**
     * The three picker lists are rebuilt by their callbacks and handed to SelectAbnormalDisDialog.
     * Each entry carries an id, a name and a selected flag.
     */
    private List<AbnormalProjectForDialogBean> responseLevels;
    private List<AbnormalProjectForDialogBean> opsQuotas;
    private List<AbnormalProjectForDialogBean> suggerstProcess;

    /**
     * The three click flags start at 0, so the loads made during startup only fill the lists. A
     * click sets its flag to 1 before requesting, and the callback then opens the picker.
     * retionInfoByTAG is the only one put back to 0, when a process is picked.
     */
    private int respinseLevelTag = 0;  //响应级别点击标签
    private int processDefDataTAG = 0;   //流程列表标签
    private int retionInfoByTAG = 0;  //定额列表标签
    /**
     * Times from the first response detail row. They keep their previous values, 0 at first, when
     * the detail list is empty.
     */
    private int response_time;  //响应级别请求时间
    private int reach_time;
    private int real_time;
    private int restore_time;

    @Override
    protected int getLayout() {
        return R.layout.activity_sendorders_audit;
    }

    @Override
    protected void initEventAndData() {
        // initView must run first, because initData sends deviceid and abnormalReason, which
        // initView copies from the Intent.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        rlResponseLevel.setOnClickListener(this);
        rlSuggestProcess.setOnClickListener(this);
        rlOpsQuota.setOnClickListener(this);
        rlViewLocalInfos.setOnClickListener(this);
        btSoaEnd.setOnClickListener(this);
        btSoaNext.setOnClickListener(this);
    }

    /**
     * Quotas are not requested here, because they depend on processId. showEventInfosDetail
     * requests them once the event details arrive.
     */
    private void initData() {
        //查询异常信息
        mPresenter.selectEventInfosDetailById(abnormalReason);

        //查询设备区域位置
        mPresenter.selectDeviceInfoAreaLoction(deviceid);

        //加载响应级别集合信息
        mPresenter.getResponseLevel("0");

        //加载流程集合信息
        mPresenter.getProcessDefData();

    }

    private void initView() {
        deviceid = getIntent().getStringExtra("SOA_DEVICEID");
        abnormalReason = getIntent().getStringExtra("SOA_BNRESASON");
        tag = getIntent().getIntExtra("SOA_TAG", 0);

        // Only the texts and the end button's look differ between the modes. The next button
        // behaves the same in both.
        if (tag == 0) {
            tvUnityTitleName.setText("派单审核");
            btSoaEnd.setText("终结");
            btSoaEnd.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_btn_red_solid_f75f3c));
            btSoaNext.setText("下一步");
        } else {
            tvUnityTitleName.setText("重新生成工单");
            btSoaEnd.setText("取消");
            btSoaEnd.setBackground(ContextCompat.getDrawable(mContext,R.drawable.bg_btn_grey_solid));
            btSoaNext.setText("确定");

        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //返回
                finish();
                break;
            case R.id.rl_response_level:
                //响应级别选择
                respinseLevelTag = 1;
                mPresenter.getResponseLevel("1");
                break;
            case R.id.rl_suggest_process:
                //建议流程选择
                processDefDataTAG = 1;
                mPresenter.getProcessDefData();
                break;
            case R.id.rl_ops_quota:
                //运维定额选择
                retionInfoByTAG = 1;
                mPresenter.getRetionInfoById(processId);
                break;
            case R.id.rl_view_local_infos:
                Intent intent = new Intent(this, DeviceBasicsActivity.class);
                intent.putExtra("DEV_DEVICEID", deviceid);
                startActivity(intent);
                break;
            case R.id.btn_soa_end:
                // In audit mode a confirmation dialog is shown and endEvent runs only on confirm,
                // with endSuccess closing the screen. In regenerate mode the button simply closes
                // the screen.
                if (tag == 0) {
                    SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
                    instance.showSoaEndAlertDialog(this,
                            "操作提示",
                            "您确定要终结吗？",
                            "",
                            false);
                    instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                        @Override
                        public void onEnsuerClickListener() {
                            //终结事件
                            mPresenter.endEvent(abnormalReason);
                        }
                    });
                } else {
                    finish();
                }
                break;

            case R.id.btn_soa_next:
                // Only these four process ids go on to the update; any other shows a toast.
                // Calling equals on the constant keeps the test false, with no exception, while
                // processId is still null.
                if(defBusID.equals(processId) || defReplaceId.equals(processId) || defDismantleId.equals(processId) || simpleRepairId.equals(processId)){
                    mPresenter.updataEventResponseDataTime(abnormalReason, responseLevelId, processId);
                }else{
                    ToastUtils.showShort("暂不支持所选择的流程！\n请更换工单流程！");
                }
                break;
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void endSuccess(String msg){
        //终结成功
        try {
            // Waits 500 ms before closing. If the wait is interrupted, the trace is printed and
            // the screen stays open.
            Thread.sleep(500);
            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEventInfosDetail(SoaEventInfosBean.EventInfoBean eventInfoBean) {
        // Fills the detail views and caches the device name, event name, response level and id,
        // process id, IP and reasons that the payload needs later.
        tvCrateName.setText(eventInfoBean.getCreateUser());
        //组装设备名称
        deviceName = eventInfoBean.getDeviceName();
        tvFaultDevice.setText(deviceName);
        //判断设置故障等级
        String abnormalLevel = eventInfoBean.getAbnormalLevel();
        // Level codes 0, 1 and 2 map to warning, important and notice. Any other code leaves the
        // label unchanged.
        if ("0".equals(abnormalLevel)) {
            tvAbnormalLevel.setText("警告");
        } else if ("1".equals(abnormalLevel)) {
            tvAbnormalLevel.setText("重要");
        } else if ("2".equals(abnormalLevel)) {
            tvAbnormalLevel.setText("通知");
        }
        //异常现象
        eventName = eventInfoBean.getEventName();
        tvAbnormalPhenomenon.setText(eventInfoBean.getEventName());
        //异常原因
        tvAbnormalReason.setText(eventInfoBean.getManyAbnormalReason());
        //响应级别
        responseLevel = eventInfoBean.getResponseLevel();
        responseLevelId = eventInfoBean.getResponseId();
        tvResponseLevel.setText(responseLevel);

        tvSuggestProcess.setText(eventInfoBean.getProcessName());
        // The quota request below normally runs with retionInfoByTAG at 0, so showRetionInfo fills
        // in the first quota for this process by itself.
        processId = eventInfoBean.getProcessId();
        deviceIP = eventInfoBean.getIp();

        //请求定额信息
        mPresenter.getRetionInfoById(processId);
        manyAbnormalReason = eventInfoBean.getManyAbnormalReason();

    }

    @Override
    public void showDeviceArea(String name) {
        tvFaultPosition.setText(name);
    }

    @Override
    public void showResponseLevel(ResponseLevelBean responseLevelBean) {
        List<ResponseLevelBean.ListBean> list = responseLevelBean.getList();
        if (responseLevels == null) {
            responseLevels = new ArrayList<>();
        }
        // The list is cleared and refilled on every response, so repeated loads never pile up
        // duplicate entries.
        responseLevels.clear();
        for (int i = 0; i < list.size(); i++) {
            // Marks an entry as selected when its name equals the name shown. For example, if the
            // view shows "L2", the entry named "L2" gets true and all others false; two entries
            // with the same name would both be marked.
            String s = tvResponseLevel.getText().toString();
            //与当前显示的响应级别相同则标记为选中
            if (s.equals(list.get(i).getRESPONSE_NAME())) {
                responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), true));
            } else {
                responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), false));
            }
        }

        if (respinseLevelTag == 1) {
            showResponseLevels();
        }

    }

    @Override
    public void showRetionInfo(SoaSuggestProcessBean soaSuggestProcessBean) {
        List<SoaSuggestProcessBean.ListBean> list = soaSuggestProcessBean.getList();
        if (opsQuotas == null) {
            opsQuotas = new ArrayList<>();
        }
        opsQuotas.clear();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                String s = tvOpsQuota.getText().toString();
                //与当前显示的定额名称相同则标记为选中
                if (s.equals(list.get(i).getRationName())) {
                    opsQuotas.add(new AbnormalProjectForDialogBean(list.get(i).getId(), list.get(i).getRationName(), true));
                } else {
                    opsQuotas.add(new AbnormalProjectForDialogBean(list.get(i).getId(), list.get(i).getRationName(), false));
                }
            }
        }
        // When opened by a click, the picker is shown and the current quota is kept. Otherwise the
        // first quota is chosen automatically: for a list [q1, q2], rationId gets q1's id and the
        // view shows q1's name. An empty list clears both.
        if (retionInfoByTAG == 1) {
            showOpsQuoat();
        }else if (list.size() > 0) {
            rationId = list.get(0).getId();
            tvOpsQuota.setText(list.get(0).getRationName());
        } else {
            rationId = null;
            tvOpsQuota.setText("");
        }

    }

    @Override
    public void showProcessDefData(ArrayList<SoaProcessBean> soaSuggestProcessBean) {
        // An empty result leaves the previous process list in place instead of clearing it.
        if (soaSuggestProcessBean.size() > 0) {
            if (suggerstProcess == null) {
                suggerstProcess = new ArrayList<>();
            }
            suggerstProcess.clear();
            for (int i = 0; i < soaSuggestProcessBean.size(); i++) {
                String s = tvSuggestProcess.getText().toString();
                //与当前显示的流程名称相同则标记为选中
                if (s.equals(soaSuggestProcessBean.get(i).getText())) {
                    suggerstProcess.add(new AbnormalProjectForDialogBean(soaSuggestProcessBean.get(i).getId(), soaSuggestProcessBean.get(i).getText(), true));
                } else {
                    suggerstProcess.add(new AbnormalProjectForDialogBean(soaSuggestProcessBean.get(i).getId(), soaSuggestProcessBean.get(i).getText(), false));
                }

            }
        }
        if (processDefDataTAG == 1) {
            showSuggerstProcess();
        }
    }

    @Override
    public void showResponseDetail(List<ResponseLevelDetailBean.ListBean> listBean) {
        // Only the first detail row is read.
        if (listBean.size() > 0) {
            response_time = listBean.get(0).getRESPONSE_TIME();
            reach_time = listBean.get(0).getREACH_TIME();
            real_time = listBean.get(0).getREAL_TIME();
            restore_time = listBean.get(0).getRESTORE_TIME();
        }
        // Arguments follow the parameter order: eventName goes to faultDesc, manyAbnormalReason to
        // abnormalReason, an empty abnormalName, and restore time before real time.
        JSONObject objects = setBPMWorkListData(abnormalReason, rationId, deviceName, deviceid,
                eventName, manyAbnormalReason, "", responseLevel, response_time,
                reach_time, restore_time, real_time, deviceIP);
        String saveMsg = JSON.toJSONString(objects);
        // The JSON is escaped by replaceSpecialCharacters before it is placed in the URL query.
        saveMsg = UriUtil.getInstance().replaceSpecialCharacters(saveMsg);

        // For example, with processId P the string becomes
        // cmd=CLIENT_BPM_WORKLIST_PROCESSINST_CREATE_PREPARE&processDefId=P&processGroupId=<defBusGroupID>&data=<escaped
        // JSON>.
        String repairUrl = "cmd=CLIENT_BPM_WORKLIST_PROCESSINST_CREATE_PREPARE" + "&" + "processDefId=" + processId + "&processGroupId=" + defBusGroupID + "&data=" + saveMsg;
        Intent intent = new Intent(this, WebActivity.class);
        intent.putExtra("-1", 51);
        intent.putExtra("REPAIR_URL", repairUrl);
        startActivity(intent);

    }

    @Override
    public void displayInfo(MaintenanceRepairBean repairBean) {

    }

    /**
     * 维修流程传参
     */
    private JSONObject setBPMWorkListData(String eventId,
                                          String retionId,
                                          String deviceName,
                                          String deviceId,
                                          String faultDesc,
                                          String abnormalReason,
                                          String abnormalName,
                                          String responseLevel,
                                          int responseTime,
                                          int reachTime,
                                          int restoreTime,
                                          int realTime,
                                          String ip) {

        // Under fastjson's default serialization, keys whose value is null, such as retionId when
        // no quota exists, are left out of the string built from this object.
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("eventId", eventId);
        jsonObject.put("retionId", retionId);
        jsonObject.put("deviceName", deviceName);
        jsonObject.put("deviceId", deviceId);
        jsonObject.put("faultDesc", faultDesc);
        jsonObject.put("abnormalReason", abnormalReason);
        jsonObject.put("abnormalName", abnormalName);
        jsonObject.put("responseLevel", responseLevel);
        jsonObject.put("responseTime", responseTime);
        jsonObject.put("reachTime", reachTime);
        jsonObject.put("restoreTime", restoreTime);
        jsonObject.put("realTime", realTime);
        jsonObject.put("ip", ip);

        return jsonObject;
    }


    /**
     * 定额选择
     */
    private void showOpsQuoat() {
        // The window is darkened before the dialog opens and lightened again on dismiss. Picking
        // an entry only updates the text and rationId and sends no request.
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext,opsQuotas);
        projectDialog.show();
        projectDialog.setTitleName("运维定额选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                tvOpsQuota.setText(bean.getAbnormalName());
                rationId = bean.getId();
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
     * 流程选择
     */
    private void showSuggerstProcess() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext,suggerstProcess);
        projectDialog.show();
        projectDialog.setTitleName("建议流程选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                //选中后需要从新请求定额信息
                tvSuggestProcess.setText(bean.getAbnormalName());
                processId = bean.getId();
                // Picking a process resets the quota flag and asks for that process's quotas, so
                // the first quota is filled in rather than a quota picker opening.
                retionInfoByTAG = 0;
                mPresenter.getRetionInfoById(processId);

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
     * 响应级别选择
     */
    private void showResponseLevels() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext,responseLevels);
        projectDialog.show();
        projectDialog.setTitleName("响应级别选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                // The picked name and id replace the ones from the event details and are used by
                // the next-button request and the payload.
                responseLevel = bean.getAbnormalName();
                tvResponseLevel.setText(responseLevel);
                responseLevelId = bean.getId();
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
    protected void onDestroy() {
        super.onDestroy();
    }


}
