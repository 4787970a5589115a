/*
 * Runs a batch form for ids passed in by an H5 page, in one of three modes chosen by an intent
 * tag: "0" batch dispatch, "1" batch work assignment, anything else batch repair. initEventAndData
 * shows the matching section and asks the presenter for lists. The presenter answers through the
 * show* callbacks, which cache AbnormalProjectForDialogBean lists, mark the entry whose name
 * equals the label on screen, and fill default labels. Tapping a row opens a selection dialog over
 * a cached list; a pick updates a label and the id field that confirm later submits, and some
 * picks start a follow-up request. Default labels read defaultMaps when their callback runs, so
 * they apply only if showEventDefault ran first.
 */
package com.tellara.pvms.ui.h5tonative;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.BatchSendOrderContract;
import com.tellara.pvms.mvp.model.SoaSuggestProcessBean;
import com.tellara.pvms.mvp.model.bean.DepartMentUserBean;
import com.tellara.pvms.mvp.model.bean.EventDefaultBean;
import com.tellara.pvms.mvp.model.bean.EventResponseBean;
import com.tellara.pvms.mvp.model.bean.MaintainUnitBean;
import com.tellara.pvms.mvp.model.bean.PreProcessTypeBean;
import com.tellara.pvms.mvp.model.bean.RepairLevelBean;
import com.tellara.pvms.mvp.model.bean.RepairUserBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.SoaProcessBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.BatchSendOrderPresenter;
import com.tellara.pvms.mvp.presenter.EventProcessBean;
import com.tellara.pvms.ui.main.adapter.TreePoint;
import com.tellara.pvms.util.SystemUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * H5批量流程，用于H5页面点击【批量派单/批量派工/批量报修】按钮时，动态获取对应接口数据展示
 */
public class BatchSendOrderActivity extends BaseActivity<BatchSendOrderPresenter> implements BatchSendOrderContract.View {
    /**
     * Value eventResponseTAG takes once the disposition row has been tapped; showPreProcessTypes
     * opens its dialog only in that state, so the list loaded at start does not pop up a dialog on
     * its own.
     */
    private static final int IN_EVENT_RESPONSE = 1;// 事件响应   是选择处置方式
    /**
     * ButterKnife-bound views; llSendOrder, llSendWork and llSendException hold the rows of each
     * mode and are shown or hidden in initEventAndData.
     */
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.ll_send_order)
    LinearLayout llSendOrder;
    @BindView(R.id.tv_order_des)
    TextView tvOrderDes;
    @BindView(R.id.tv_send_des)
    TextView tvSendDes;
    @BindView(R.id.et_marker)
    EditText etMarker;
    @BindView(R.id.btn_soa_cancel)
    Button btnSoaCancel;
    @BindView(R.id.btn_soa_ensure)
    Button btnSoaEnsure;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.rl_suggest_process)
    RelativeLayout rlSuggestProcess;
    @BindView(R.id.rl_ops_quota)
    RelativeLayout rlOpsQuota;
    @BindView(R.id.rl_repair_level)
    RelativeLayout rlRepairLevel;
    @BindView(R.id.tv_response_level)
    TextView tvResponseLevel;
    @BindView(R.id.rl_response_level)
    RelativeLayout rlResponseLevel;
    @BindView(R.id.tv_suggest_process)
    TextView tvSuggestProcess;
    @BindView(R.id.tv_ops_quota)
    TextView tvOpsQuota;
    @BindView(R.id.tv_repair_level)
    TextView tvRepairLevel;
    @BindView(R.id.ll_send_work)
    LinearLayout llSendWork;
    @BindView(R.id.ll_send_exception)
    LinearLayout llSendException;
    @BindView(R.id.rl_suggest_disposition)
    RelativeLayout rlSuggestDisposition;
    @BindView(R.id.rl_suggest_scheme)
    RelativeLayout rlSuggestScheme;
    @BindView(R.id.rl_flow_living_example)
    RelativeLayout rlFlowLivingExample;
    @BindView(R.id.rl_repair_response_level)
    RelativeLayout rlRepairResponseLevel;
    @BindView(R.id.rl_transactor)
    RelativeLayout rlTransactor;
    @BindView(R.id.tv_repair_response_level)
    TextView tvRepairResponseLevel;
    @BindView(R.id.tv_suggest_disposition)
    TextView tvSuggestDisposition;
    @BindView(R.id.tv_suggest_scheme)
    TextView tvSuggestScheme;
    @BindView(R.id.tv_flow_living_example)
    TextView tvFlowLivingExample;
    @BindView(R.id.tv_transactor)
    TextView tvTransactor;
    @BindView(R.id.tv_main_un)
    TextView tvMainUn;
    @BindView(R.id.tv_main_man)
    TextView tvMainMan;
    @BindView(R.id.rl_main_un)
    RelativeLayout rlMainUn;
    @BindView(R.id.rl_main_man)
    RelativeLayout rlMainMan;

    /**
     * Both initEventAndData and the confirm branch treat any value other than "0" and "1", null
     * included, as batch repair.
     */
    private String sendTag; //得到Intent来自H5上按钮点击事件传过来的值:  0  批量派单,1 批量派工,2 批量报修
    /**
     * The text before "##" holds the ids. Modes 0 and 2 count them by ",", mode 1 by "@". In mode
     * 1 the text after "##" is sent as typeOrder. Modes 0 and 2 submit the whole string unchanged.
     */
    private String evnetIDS = ""; //事件ID集合
    /**
     * PARAM_CODE to PARAM_VALUE, filled by showEventDefault; "PA17_DEFAULT" is matched against
     * response level ids and "PA16_DEFAULT" against process ids.
     */
    private HashMap<String, String> defaultMaps = new HashMap<>();
    /**
     * Response level id sent in mode 0 as batchEventResponseLevel; starts at this preset and
     * changes only when the user picks in the response level dialog.
     */
    private String eventResponseLevel = "56bf3b37-6fac-47a8-9e3d-6539d7fcc24f";
    /**
     * Mode-2 counterpart of eventResponseLevel, sent as the eventResponseLevel form field;
     * replaced by a pick in the same dialog when sendTag is "2".
     */
    private String batchRepairResponseLevel = "6a7ee241-8621-42de-b56c-af4b2aa0720d";
    /**
     * Mode-0 process id, sent as batchProcess and used to look up quotas; not the same field as
     * processID, which serves mode 2.
     */
    private String processId = "obj_51b81cd5e1994784bb0137e6e33fd9c3";
    /**
     * Set to the first quota by showRetionInfo, cleared when a process has no quotas; mode 0
     * refuses to submit while it is empty.
     */
    private String rationId = "";  // 定额ID
    /**
     * Stays empty until the user picks in the person dialog, even though showRepairUserList
     * already shows the first entry's name, so mode 0 needs an explicit pick.
     */
    private String repairUserId = ""; // 报修人员ID
    /**
     * Id of the picked maintenance unit; while empty, tapping the person row only shows a hint.
     */
    private String mainTrainUnitId = "";
    /**
     * Person id required by mode 1; cleared whenever a new unit is picked so a person from the old
     * unit cannot be submitted.
     */
    private String mainManId = "";
    /**
     * False from the moment a unit is picked until its person list arrives; blocks the person
     * dialog from opening on a list that is stale or still loading.
     */
    private boolean mainUserSelectTag = false;


    /**
     * Person tree for the picked unit as returned by the presenter; each response replaces the
     * reference.
     */
    private List<DepartMentUserBean> mainTrainRepairUserLists;

    /**
     * Flat tree nodes for the person dialog, cleared and rebuilt every time that dialog opens.
     */
    private List<TreePoint> pointList = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_batch_send_order;
    }

    @Override
    protected void initEventAndData() {
        // Both extras are read as Strings; evnetIDS is split right away, so it must be present.
        sendTag = getIntent().getStringExtra("BATCH_SEND_TAG");
        evnetIDS = getIntent().getStringExtra("BATCH_SEND_ORDER_IDS");
        // If there is no "##", split returns the whole string, so all of it counts as ids.
        // Example: "a,b,c##x" gives "a,b,c".
        String orderIds = evnetIDS.split("##")[0];
        if ("0".equals(sendTag)) {
            llSendOrder.setVisibility(View.VISIBLE);
            llSendWork.setVisibility(View.GONE);
            llSendException.setVisibility(View.GONE);
            tvSendDes.setText("派单说明");
            etMarker.setHint("请输入派单说明，长度50");
            tvUnityTitleName.setText("批量派单");
            // Example: "a,b,c" splits into 3, shown as "当前共进行派单3条".
            int length = orderIds.split(",").length;
            tvOrderDes.setText("当前共进行派单" + length + "条");
            //获取默认数据
            mPresenter.getToEventDefault();
            // showProcessDefData goes on to request quotas, so the quota row fills without a tap.
            mPresenter.getProcessDefData();
            mPresenter.getRepairUserList();
        } else if ("1".equals(sendTag)) {
            // Mode-1 ids are joined by "@"; example: "p1@p2##t" counts 2.
            int length = orderIds.split("@").length;
            tvOrderDes.setText("当前共进行派工" + length + "条");
            llSendOrder.setVisibility(View.GONE);
            llSendException.setVisibility(View.GONE);
            llSendWork.setVisibility(View.VISIBLE);
            tvSendDes.setText("派工说明");
            etMarker.setHint("请输入派工说明，长度50");
            tvUnityTitleName.setText("批量派工");
            //获取维护单位列表
            mPresenter.getUserMaintainUnit();

        } else {
            llSendOrder.setVisibility(View.GONE);
            llSendException.setVisibility(View.VISIBLE);
            llSendWork.setVisibility(View.GONE);

            int length = orderIds.split(",").length;
            tvOrderDes.setText("当前共处理异常" + length + "条");
            tvSendDes.setText("报修说明");
            etMarker.setHint("请输入报修说明，长度50");
            tvUnityTitleName.setText("批量报修");
            // Preset label, so that showPreProcessTypes marks the entry with this name as checked.
            tvSuggestDisposition.setText("维修");
            //处理方式列表
            mPresenter.getPreProcessTypes();
            //默认响应级别和推荐流程
            mPresenter.getToEventDefault();
            // Loads plans for disposition code "01" so the scheme and flow rows fill before any
            // tap; the reply goes to showEventRespose, which chains the process lookup.
            mPresenter.getEventRespose("01");
            //报修级别
            mPresenter.selectEventLevel();
        }

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    //关闭界面
    @Override
    public void closeView() {
        // Posts CommonEvent 9005 on the bus before finishing, so subscribers to that code learn
        // the batch screen has closed.
        RxBus.getDefault().post(new CommonEvent(9005));
        finish();
    }


    //给事件响应级别 赋值
    private List<AbnormalProjectForDialogBean> responseLevels;

    /**
     * Rebuilds the response level list. When an entry's id equals PA17_DEFAULT, both labels take
     * its name. Each entry is then checked if its name equals the label of the current mode.
     * Because the label is set inside the loop, entries before the default one are compared
     * against the old label. Example: the default matches the third entry, so both labels show its
     * name and the third entry is checked.
     */
    @Override
    public void showResponseLevel(ResponseLevelBean listItemsBean) {
        List<ResponseLevelBean.ListBean> list = listItemsBean.getList();
        if (responseLevels == null) {
            responseLevels = new ArrayList<>();
        }
        // Clearing the reused list keeps repeated responses from stacking duplicate entries.
        responseLevels.clear();

        String pa17_default = defaultMaps.get("PA17_DEFAULT");
        for (int i = 0; i < list.size(); i++) {
            if (pa17_default != null && pa17_default.equals(list.get(i).getID())) {
                tvResponseLevel.setText(list.get(i).getRESPONSE_NAME());
                tvRepairResponseLevel.setText(list.get(i).getRESPONSE_NAME());
            }

            if ("2".equals(sendTag)) {
                if (tvRepairResponseLevel.getText().toString().equals((list.get(i).getRESPONSE_NAME()))) {
                    responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), true));
                } else {
                    responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), false));
                }
            } else {
                if (tvResponseLevel.getText().toString().equals((list.get(i).getRESPONSE_NAME()))) {
                    responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), true));
                } else {
                    responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), false));
                }
            }
        }
    }


    private List<AbnormalProjectForDialogBean> opsQuotas;

    /**
     * Takes the first quota as the selection, both label and rationId, then marks as checked every
     * entry whose name equals it. With an empty list it clears rationId and the label, so mode-0
     * confirm answers "请补全信息".
     */
    @Override
    public void showRetionInfo(SoaSuggestProcessBean soaSuggestProcessBean) {
        List<SoaSuggestProcessBean.ListBean> list = soaSuggestProcessBean.getList();
        if (opsQuotas == null) {
            opsQuotas = new ArrayList<>();
        }
        opsQuotas.clear();
        if (list.size() > 0) {
            tvOpsQuota.setText(list.get(0).getRationName());
            rationId = list.get(0).getId();
            for (int i = 0; i < list.size(); i++) {
                String s = tvOpsQuota.getText().toString();
                if (s.equals(list.get(i).getRationName())) {
                    opsQuotas.add(new AbnormalProjectForDialogBean(list.get(i).getId(), list.get(i).getRationName(), true));
                } else {
                    opsQuotas.add(new AbnormalProjectForDialogBean(list.get(i).getId(), list.get(i).getRationName(), false));
                }
            }
        } else {
            rationId = "";
            tvOpsQuota.setText("");
        }

    }

    //建议流程
    private List<AbnormalProjectForDialogBean> suggerstProcess;

    /**
     * Sets the process label to the entry whose id equals PA16_DEFAULT, if any, and checks entries
     * by that label. It then requests quotas for the processId field, which this method does not
     * change.
     */
    @Override
    public void showProcessDefData(ArrayList<SoaProcessBean> soaSuggestProcessBean) {
        if (suggerstProcess == null) {
            suggerstProcess = new ArrayList<>();
        }
        suggerstProcess.clear();

        String pa16_default = defaultMaps.get("PA16_DEFAULT");
        for (int i = 0; i < soaSuggestProcessBean.size(); i++) {
            if (pa16_default != null && pa16_default.equals(soaSuggestProcessBean.get(i).getId())) {
                tvSuggestProcess.setText(soaSuggestProcessBean.get(i).getText());
            }
            String s = tvSuggestProcess.getText().toString();
            if (s.equals(soaSuggestProcessBean.get(i).getText())) {
                suggerstProcess.add(new AbnormalProjectForDialogBean(soaSuggestProcessBean.get(i).getId(), soaSuggestProcessBean.get(i).getText(), true));
            } else {
                suggerstProcess.add(new AbnormalProjectForDialogBean(soaSuggestProcessBean.get(i).getId(), soaSuggestProcessBean.get(i).getText(), false));
            }
        }

        mPresenter.getRetionInfoById(processId);
    }


    //报修人

    private List<AbnormalProjectForDialogBean> repairUserLists;

    /**
     * 获取报修人
     *
     */

    @Override
    public void showRepairUserList(List<RepairUserBean.ListBean> repairUserBeans) {
        // Resets the label to the fixed first entry below, so the dialog opens with that entry
        // checked.
        tvTransactor.setText("设备维护责任人");
        if (repairUserLists == null) {
            repairUserLists = new ArrayList<>();
        }
        repairUserLists.clear();
        // Synthetic first choice with id "0xx01" and the same text as the label. Picking it sets
        // repairUserId to "0xx01"; real users follow it, all unchecked.
        repairUserLists.add(new AbnormalProjectForDialogBean("0xx01", "设备维护责任人", true));
        for (int i = 0; i < repairUserBeans.size(); i++) {
            String s = tvTransactor.getText().toString();
            repairUserLists.add(new AbnormalProjectForDialogBean(repairUserBeans.get(i).getUSERID(), repairUserBeans.get(i).getUSERNAME(), false));
        }
    }


    /**
     * 获取默认的配置条件
     *
     * @param eventDefaultBeans
     */
    @Override
    public void showEventDefault(ArrayList<EventDefaultBean> eventDefaultBeans) {
        // Rebuilds the map on each response; when a PARAM_CODE repeats, the later value wins.
        if (defaultMaps == null) {
            defaultMaps = new HashMap<>();
        }
        defaultMaps.clear();
        for (EventDefaultBean defaultdata : eventDefaultBeans) {
            defaultMaps.put(defaultdata.getPARAM_CODE(), defaultdata.getPARAM_VALUE());
        }
    }


    /**
     * 维护单位
     *
     * @param mainLists
     */

    private List<AbnormalProjectForDialogBean> maintrainUnitLists;

    @Override
    public void showMainList(List<MaintainUnitBean.ListBean> mainLists) {

        // The label is cleared first, so entries come in unchecked unless a department name is
        // empty.
        tvMainUn.setText("");
        if (maintrainUnitLists == null) {
            maintrainUnitLists = new ArrayList<>();
        }
        maintrainUnitLists.clear();
        for (int i = 0; i < mainLists.size(); i++) {
            String s = tvMainUn.getText().toString();
            if (s.equals(mainLists.get(i).getDEPARTMENTNAME())) {
                maintrainUnitLists.add(new AbnormalProjectForDialogBean(mainLists.get(i).getID(), mainLists.get(i).getDEPARTMENTNAME(), true));
            } else {
                maintrainUnitLists.add(new AbnormalProjectForDialogBean(mainLists.get(i).getID(), mainLists.get(i).getDEPARTMENTNAME(), false));
            }
        }
    }

    /*
      维护人
     */
    @Override
    public void showMainRepairLists(List<DepartMentUserBean> departMentUserBeans) {
        // Closes the loading dialog that the unit pick opened.
        dismissLoading();
        tvMainMan.setText("");
        mainUserSelectTag = true;
        if (mainTrainRepairUserLists == null) {
            mainTrainRepairUserLists = new ArrayList<>();
        }
        mainTrainRepairUserLists.clear();
        // The clear above acts on the previous list; the field then points at the new response
        // list as passed in.
        mainTrainRepairUserLists = departMentUserBeans;
        // Person row may open from now on; showMaintainUnitList sets this back to false when the
        // unit changes.
        mainUserSelectTag = true;
    }

    /**
     * 数据格式赋值
     * 一级节点数据
     *
     * @param child
     */
    private void resetChildData(List<DepartMentUserBean> child) {
        // Index starts at 100 and rises per sibling, so the first node is 101 and the second 102;
        // it is a position among siblings, not a unique key, because each nested call restarts at
        // 101.
        int index = 100;
        String tvMainUser = tvMainMan.getText().toString().trim();
        for (int i = 0; i < child.size(); i++) {
            index++;
            List<DepartMentUserBean.ChildrenBean> child1 = child.get(i).getChildren();
            // Nodes with children get type "0" and are followed by their subtree (parent before
            // children); leaves get type "1". A node is checked when its text equals the trimmed
            // person label.
            if (child1.size() != 0) {

                if (tvMainUser.equals(child.get(i).getText())) {
                    // Ids and pids are turned into Strings with + "" because TreePoint takes text.
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "0", index, true));
                } else {
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "0", index, false));
                }
                resetChildData2(child1);
            } else {

                if (tvMainUser.equals(child.get(i).getText())) {
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "1", index, true));
                } else {
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "1", index, false));
                }
            }


        }
    }

    /**
     * 数据格式赋值
     * 子节点数据
     *
     * @param child
     */
    private void resetChildData2(List<DepartMentUserBean.ChildrenBean> child) {
        // Same flattening as resetChildData for deeper levels; recursion goes as deep as the tree
        // and appends to the shared pointList.
        String tvMainUser = tvMainMan.getText().toString().trim();
        int index = 100;
        for (int i = 0; i < child.size(); i++) {
            index++;
            List<DepartMentUserBean.ChildrenBean> child1 = child.get(i).getChildren();
            if (child1.size() != 0) {

                if (tvMainUser.equals(child.get(i).getText())) {
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "0", index, true));
                } else {
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "0", index, false));
                }
                resetChildData2(child1);
            } else {

                if (tvMainUser.equals(child.get(i).getText())) {
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "1", index, true));
                } else {
                    pointList.add(new TreePoint(child.get(i).getId() + "", child.get(i).getText(), child.get(i).getPid() + "", "1", index, false));
                }
            }


        }
    }

    @Override
    public void showError(String msg) {
        // Also closes any loading dialog left open by a submit or a person lookup.
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showPreProcessTypes(List<PreProcessTypeBean.ListBean> itemsBean) {
        // A new list each time rather than a reused one; entries are checked when their NAME
        // equals the disposition label, at first the preset "维修".
        annormalProjectList = new ArrayList<>();
        for (int i = 0; i < itemsBean.size(); i++) {
            String selectedProcess = tvSuggestDisposition.getText().toString();
            if (selectedProcess.equals(itemsBean.get(i).getNAME())) {
                annormalProjectList.add(new AbnormalProjectForDialogBean(itemsBean.get(i).getITEMNO(), itemsBean.get(i).getNAME(), true));
            } else {
                annormalProjectList.add(new AbnormalProjectForDialogBean(itemsBean.get(i).getITEMNO(), itemsBean.get(i).getNAME(), false));
            }
        }
        // Only after the user has tapped the disposition row does a response reopen the dialog;
        // eventResponseTAG is never reset, so later responses reopen it as well.
        if (eventResponseTAG == IN_EVENT_RESPONSE) {
            showAnormalDialog();
        }

    }


    private List<AbnormalProjectForDialogBean> recomondAtionList;

    @Override
    public void showEventRespose(List<EventResponseBean.ListBean> itemsBean) {
        // Plans are kept so the scheme dialog can be rebuilt from them below.
        recommendations = new ArrayList<>();
        recommendations.clear();
        if (itemsBean != null && itemsBean.size() > 0) {
            recommendations.addAll(itemsBean);
            // With one plan its name is used. With several the fixed name "现场维修" is used, so an
            // entry is checked only if a plan has exactly that name. Example: plans A and B give
            // the label "现场维修" with neither checked.
            if (itemsBean.size() == 1) {
                EventResponseBean.ListBean listBean = itemsBean.get(0);
                plan_name = listBean.getPLAN_NAME();
                String planId = listBean.getID();
            } else {
                plan_name = "现场维修";
            }
            tvSuggestScheme.setText(plan_name);
            //请求选中的方案所对应的流程
            mPresenter.getEventResponseProcess(plan_name);
            if (recomondAtionList == null) {
                recomondAtionList = new ArrayList<>();
            }
            recomondAtionList.clear();
            for (int i = 0; i < recommendations.size(); i++) {
                String s = tvSuggestScheme.getText().toString();
                if (s.equals(recommendations.get(i).getPLAN_NAME())) {
                    recomondAtionList.add(new AbnormalProjectForDialogBean(recommendations.get(i).getID(), recommendations.get(i).getPLAN_NAME(), true));
                } else {
                    recomondAtionList.add(new AbnormalProjectForDialogBean(recommendations.get(i).getID(), recommendations.get(i).getPLAN_NAME(), false));
                }
            }
        } else {
            // No plans: clears the scheme, the advice id and the flow label, and puts processID
            // back to the preset process id.
            tvSuggestScheme.setText("");
            adviceFunctionId = "";
            tvFlowLivingExample.setText("");
            processID = "obj_51b81cd5e1994784bb0137e6e33fd9c3";
        }
    }

    @Override
    public void showEventResponseProcess(List<EventProcessBean.ListBean> itemsBean) {
        // Only the first entry is used. An empty or null reply leaves the previous
        // adviceFunctionId and processID in place.
        if (itemsBean != null && !itemsBean.isEmpty()) {
            EventProcessBean.ListBean listBean = itemsBean.get(0);
            String preProcessType = listBean.getPreProcessType();
            String planName = listBean.getPlanName();
            String processName = listBean.getProcessName();
            // adviceFunctionId and processID both go into the mode-2 submission.
            adviceFunctionId = listBean.getId();
            processID = listBean.getProcessId();
            tvFlowLivingExample.setText(processName);
        }
    }


    private List<AbnormalProjectForDialogBean> repairLevels; //报修级别

    @Override
    public void showEventLevel(RepairLevelBean itemsBean) {
        // Entries are checked against the repair level label as it stands, which nothing here sets
        // before a pick; ITEMNO becomes the entry id.
        List<RepairLevelBean.DataBean> data = itemsBean.getData();
        if (repairLevels == null) {
            repairLevels = new ArrayList<>();
        }
        repairLevels.clear();
        for (int i = 0; i < data.size(); i++) {
            if (tvRepairLevel.getText().toString().equals(data.get(i).getNAME())) {
                repairLevels.add(new AbnormalProjectForDialogBean(data.get(i).getITEMNO(), data.get(i).getNAME(), true));
            } else {
                repairLevels.add(new AbnormalProjectForDialogBean(data.get(i).getITEMNO(), data.get(i).getNAME(), false));
            }
        }
    }

    private List<AbnormalProjectForDialogBean> annormalProjectList;  //处置方式集合

    private List<EventResponseBean.ListBean> recommendations;
    private int eventResponseTAG = 0;//等于 1 表示点击过处置方式选择
    private String plan_name = ""; //选中的方案名称，作为入参查询对应流程
    /**
     * Sent as eventLevel in mode 2; starts at "3" and is replaced by the ITEMNO of a pick in the
     * repair level dialog.
     */
    private String selectedEventLevel = "3"; //报修级别


    @OnClick({R.id.iv_back, R.id.rl_suggest_disposition, R.id.rl_repair_level, R.id.rl_suggest_scheme,
            R.id.rl_suggest_process, R.id.rl_ops_quota, R.id.rl_transactor, R.id.rl_main_un, R.id.rl_main_man,
            R.id.rl_response_level, R.id.rl_repair_response_level,
            R.id.btn_soa_cancel, R.id.btn_soa_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both response level rows open the same dialog; its callback uses sendTag to choose
            // which label and id to update.
            case R.id.rl_response_level:
                //事件响应 选择响应级别
                showResponseLevels();
                break;
            case R.id.rl_repair_response_level:
                //批量报修 选择响应级别
                showResponseLevels();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_soa_cancel:
                finish();
                break;
            //确定按钮
            case R.id.btn_soa_ensure:
                // The trimmed remark is sent even when empty; no mode checks it.
                String trim = etMarker.getText().toString().trim();
                if ("0".equals(sendTag)) {
                    LogUtils.d("响应级别" + eventResponseLevel +
                            "流程id-" + processId +
                            "定额id-" + rationId +
                            "报修人id" + repairUserId +
                            "trim" + trim + "\n" + evnetIDS);
                    // Mode 0 checks only quota and person; response level and process always hold
                    // an id, either preset or picked.
                    if (!"".equals(rationId) && !"".equals(repairUserId)) {
                        Map<String, Object> map = new HashMap<>();
                        // cmd and sid go in a map apart from the form fields; the presenter
                        // receives both.
                        map.put("cmd", "com.actionsoft.apps.ivsom.perception_batchRepairSubmit");
                        map.put("sid", Constants.NEW_SID);
                        Map<String, String> mapPar = new HashMap<>();
                        mapPar.put("eventIds", evnetIDS);
                        mapPar.put("batchEventResponseLevel", eventResponseLevel);
                        mapPar.put("batchRetionId", rationId);
                        mapPar.put("batchProcess", processId);
                        mapPar.put("batchRemark", trim);
                        mapPar.put("repairUid", repairUserId);
                        FormBody.Builder builder = new FormBody.Builder();
                        // HashMap iteration order decides the order of form fields, so that order
                        // is not fixed.
                        for (String key : mapPar.keySet()) {
                            builder.add(key, mapPar.get(key));
                        }
                        RequestBody formBody = builder.build();
                        mPresenter.batchRepairSubmit(map, formBody);
                        showLoading("正在派单...");
                    } else {
                        ToastUtils.showShort("请补全信息");
                    }

                } else if ("1".equals(sendTag)) {
                    // Mode 1 needs a picked person and a non-empty id string.
                    if (!"".equals(mainManId) && !"".equals(evnetIDS)) {
                        // Example: "p1@p2##t" gives orderIds "p1@p2" and typeOrder "t".
                        String[] split = evnetIDS.split("##");
                        String orderIds = split[0];
                        String typeOrder = split[1];
                        Map<String, Object> map = new HashMap<>();
                        map.put("cmd", "com.actionsoft.apps.ivsom.batchPG");
                        map.put("sid", Constants.NEW_SID);
                        Map<String, String> mapPar = new HashMap<>();
                        mapPar.put("orderIds", orderIds);
                        mapPar.put("typeOrder", typeOrder);
                        mapPar.put("userid", mainManId);
                        mapPar.put("batchRemark", trim);
                        FormBody.Builder builder = new FormBody.Builder();
                        for (String key : mapPar.keySet()) {
                            builder.add(key, mapPar.get(key));
                        }
                        RequestBody formBody = builder.build();
                        showLoading("正在派工...");
                        mPresenter.batchPG(map, formBody);
                    } else {
                        ToastUtils.showShort("请补全信息");
                    }
                } else {
                    // Mode 2 submits without a completeness check; fields not yet filled by the
                    // response callbacks go out as they stand, for example an empty processID.
                    Map<String, Object> map = new HashMap<>();
                    map.put("cmd", "com.actionsoft.apps.ivsom.perception_creteaEventBatch");
                    map.put("sid", Constants.NEW_SID);
                    Map<String, String> mapPar = new HashMap<>();
                    mapPar.put("ids", evnetIDS);
                    mapPar.put("eventLevel", selectedEventLevel);
                    mapPar.put("adviceFuntion", adviceFunctionId);
                    mapPar.put("remarks", trim);
                    mapPar.put("eventResponseLevel", batchRepairResponseLevel);
                    mapPar.put("processId", processID);
                    LogUtils.d("响应级别" + batchRepairResponseLevel +
                            "流程id-" + processID +
                            "adviceFuntion-" + adviceFunctionId +
                            "eventLevel" + selectedEventLevel +
                            "trim" + trim + "\n" + evnetIDS);

                    FormBody.Builder builder = new FormBody.Builder();
                    for (String key : mapPar.keySet()) {
                        builder.add(key, mapPar.get(key));
                    }
                    RequestBody formBody = builder.build();
                    showLoading("正在报修...");
                    mPresenter.creteaEventBatch(map, formBody);
                }
                break;
            case R.id.rl_main_man:
                // Without a unit the cached people are cleared and the user is asked to pick a
                // unit. With a unit whose people have not yet arrived, the user is asked to try
                // again.
                if ("".equals(mainTrainUnitId)) {
                    if (mainTrainRepairUserLists != null) {
                        mainTrainRepairUserLists.clear();
                    }
                    ToastUtils.showShort("请先选择维护单位");
                } else {
                    if (mainUserSelectTag) {
                        showMainRepairUser();
                    } else {
                        ToastUtils.showShort("请稍后再试");
                    }
                }

                break;
            case R.id.rl_main_un:

                showMaintainUnitList();

                break;

            case R.id.rl_suggest_disposition:
                // Set before the dialog opens so that a later showPreProcessTypes reply also opens
                // the dialog.
                eventResponseTAG = IN_EVENT_RESPONSE;
                showAnormalDialog();

                break;
            case R.id.rl_repair_level:
                showRepairLevels();
                break;
            case R.id.rl_suggest_scheme:
                showRecommendAtion();
                break;
            case R.id.rl_suggest_process:
                showSuggerstProcess();
                break;
            case R.id.rl_ops_quota:
                showOpsQuoat();
                break;
            case R.id.rl_transactor:
                showRepairUser();
                break;
            default:
                break;
        }
    }

    /**
     * Each dialog helper calls windowToDark before showing and windowToLight on dismiss, so the
     * two stay paired. This one rebuilds pointList from the cached tree on each open. A pick sets
     * the person label and mainManId for mode-1 submission.
     */
    private void showMainRepairUser() {
        SystemUtil.getInstance().windowToDark(mContext);
        pointList.clear();
        if (mainTrainRepairUserLists == null) {
            return;
        }
        if (mainTrainRepairUserLists.size() != 0) {

            resetChildData(mainTrainRepairUserLists);
        }
        //打乱顺序 显示Dialog
        Collections.shuffle(pointList);
        SelectMainTrainUserDialog mainTrainUserDialog = new SelectMainTrainUserDialog(mContext, pointList);
        mainTrainUserDialog.show();
        mainTrainUserDialog.setTitleName("指定人员");
        mainTrainUserDialog.setOnCheckedClick(new SelectMainTrainUserDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(String id, String name) {
                tvMainMan.setText(name);
                mainManId = id;
            }
        });
        mainTrainUserDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }


    /**
     * Wraps each value as a "multipart/form-data" RequestBody under the same key; null values
     * become empty strings.
     */
    private static Map<String, RequestBody> generateRequestBody(Map<String, String> requestDataMap) {
        Map<String, RequestBody> requestBodyMap = new HashMap<>();
        for (String key : requestDataMap.keySet()) {
            RequestBody requestBody =
                    RequestBody.create(MediaType.parse("multipart/form-data"),
                            requestDataMap.get(key) == null ? "" : requestDataMap.get(key));
            requestBodyMap.put(key, requestBody);
        }
        return requestBodyMap;
    }

    /**
     * 响应级别选择
     */
    private void showResponseLevels() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, responseLevels);
        projectDialog.show();
        projectDialog.setTitleName("响应级别选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                if ("2".equals(sendTag)) {
                    tvRepairResponseLevel.setText(bean.getAbnormalName());
                    batchRepairResponseLevel = bean.getId();
                } else {
                    tvResponseLevel.setText(bean.getAbnormalName());
                    eventResponseLevel = bean.getId();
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

    /***
     * 建议流程选择
     */
    private void showSuggerstProcess() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, suggerstProcess);
        projectDialog.show();
        projectDialog.setTitleName("建议流程选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                tvSuggestProcess.setText(bean.getAbnormalName());
                processId = bean.getId();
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

    /***
     * 运维定额选择
     */
    private void showOpsQuoat() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, opsQuotas);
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

    /***
     * 报修人员选择
     */
    private void showRepairUser() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, repairUserLists);
        projectDialog.show();
        projectDialog.setTitleName("指定人员");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                tvTransactor.setText(bean.getAbnormalName());
                repairUserId = bean.getId();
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
     * 维护单位选择
     */

    private void showMaintainUnitList() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, maintrainUnitLists);
        projectDialog.show();
        projectDialog.setTitleName("维护单位");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                //重置tv
                tvMainUn.setText(bean.getAbnormalName());
                mainTrainUnitId = bean.getId();

                tvMainMan.setText("");
                mainManId = "";
                mainUserSelectTag = false;
                showLoading("查询维护人员...");
                mPresenter.getDepartmentOrUserById(mainTrainUnitId);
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
     * 处理方式选择
     */

    private void showAnormalDialog() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, annormalProjectList);
        projectDialog.show();
        projectDialog.setTitleName("处理方式选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                tvSuggestDisposition.setText(bean.getAbnormalName());
                String processMode = bean.getId();
                mPresenter.getEventRespose(processMode);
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
     * 选择处理方式后的建议方案选择，
     */
    private void showRecommendAtion() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, recomondAtionList);
        projectDialog.show();
        projectDialog.setTitleName("建议方案选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                tvSuggestScheme.setText(bean.getAbnormalName());
                String planId = bean.getId();
                mPresenter.getEventResponseProcess(bean.getAbnormalName());
            }
        });
        projectDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
    }

    /***
     * 报修级别选择，批量报修时候
     */

    private void showRepairLevels() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, repairLevels);
        projectDialog.show();
        projectDialog.setTitleName("报修级别选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                tvRepairLevel.setText(bean.getAbnormalName());
                String levelId = bean.getId();
                selectedEventLevel = levelId;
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
     * Mode-2 process id, separate from processId despite the similar name; empty until
     * showEventResponseProcess fills it, and set back to the preset when a disposition has no
     * plans.
     */
    private String processID = "";
    /**
     * Id of the plan-to-process record from showEventResponseProcess, sent in mode 2 as
     * adviceFuntion; cleared when no plans come back.
     */
    private String adviceFunctionId = "";


}
