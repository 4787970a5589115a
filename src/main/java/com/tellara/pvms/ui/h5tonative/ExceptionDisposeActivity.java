/*
 * Shows one abnormal event of a device and lets the user either submit it as a repair event or
 * ignore it. On start it reads a device id and an abnormal info id from the intent and sends a set
 * of presenter requests. Each answer comes back through a show* callback, which either fills a
 * label or builds a list for a picker dialog. The pickers write the chosen names into labels and
 * the chosen ids into fields such as selectedEventLevel, eventResponseLevel, adviceFunction and
 * processID, and createEvent later sends these. Ignoring goes through confirmation dialogs and
 * then a batch status clear, and the video player manager follows the activity lifecycle.
 */
package com.tellara.pvms.ui.h5tonative;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.smartview.smart.DensityUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.ExeDisContract;
import com.tellara.pvms.mvp.model.bean.AbnormalInfosDetailBean;
import com.tellara.pvms.mvp.model.bean.EventResponseBean;
import com.tellara.pvms.mvp.model.bean.ExcPhotoAndVideoBean;
import com.tellara.pvms.mvp.model.bean.PreProcessTypeBean;
import com.tellara.pvms.mvp.model.bean.RepairLevelBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.repair.AbnormalProjectForDialogBean;
import com.tellara.pvms.mvp.presenter.EventProcessBean;
import com.tellara.pvms.mvp.presenter.ExcDisAbnListBean;
import com.tellara.pvms.mvp.presenter.ExeDisPresenter;
import com.tellara.pvms.ui.main.adapter.ExceptionPhotoAdapter;
import com.tellara.pvms.ui.main.adapter.ExceptionVideoAdapter;
import com.tellara.pvms.ui.main.dialog.SelectExceptionInfosDialog;
import com.tellara.pvms.util.EmojiInputFilter;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.util.SystemUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常处理页面
 */
public class ExceptionDisposeActivity extends BaseActivity<ExeDisPresenter> implements ExeDisContract.View, View.OnClickListener {

    /**
     * 专门用于展示 异常图片 的布局--图片宽度
     */
    private static final int ITEM_IMAGE_WIDTH = 104;
    /**
     * 视频&图片缩略图 边距
     */
    private static final int ITEM_EDGE_PADDING = 10;
    /**
     * 图片网格的列数
     */
    public static final int SPAN_COUNT = 3;
    /**
     * 视频网格的列数
     */
    public static final int SPAN_VIDEO_COUNT = 2;


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.tv_exce_name)
    TextView tvExceName;
    @BindView(R.id.ll_exc_item)
    LinearLayout llExcItem;
    @BindView(R.id.tv_exception_reason)
    TextView tvExceptionReason;
    @BindView(R.id.tv_exception_account)
    TextView tvExceptionAccount;
    @BindView(R.id.rv_grid_pic)
    RecyclerView rvGridPic;
    @BindView(R.id.rv_grid_video)
    RecyclerView rvGridVideo;
    @BindView(R.id.rl_response_level)
    RelativeLayout rlResponseLevel;
    @BindView(R.id.tv_response_level)
    TextView tvResponseLevel;
    @BindView(R.id.rl_processing_mode)
    RelativeLayout rlProcessingMode;
    @BindView(R.id.tv_processing_mode)
    TextView tvProcessingMode;
    @BindView(R.id.rl_Recommendations)
    RelativeLayout rlRecommendations;
    @BindView(R.id.tv_Recommendations)
    TextView tvRecommendations;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.rl_repairs_level)
    RelativeLayout rlRepairsLevel;
    @BindView(R.id.tv_repairs_level)
    TextView tvRepairsLevel;
    @BindView(R.id.et_repair_remarks)
    EditText etRepairRemarks;
    @BindView(R.id.btn_exception_ignore)
    Button btnExceptionIgnore;
    @BindView(R.id.btn_repair_submit)
    Button btnRepairSubmit;
    @BindView(R.id.rl_exception_info)
    RelativeLayout rlExceptionInfo;


    /**
     * Device id from the EXEDIS_DEVICEID extra. It is used to list the device's abnormal items, to
     * create the event and to open an ignore strategy.
     */
    private String deviceid = "";
    /**
     * Abnormal info id from the EXEDIS_BNRESASON extra. It keys the detail and file requests,
     * event creation and every cleanAbnormalInfoStatusBatch call.
     */
    private String abnormalReason = "";
    /**
     * Last list given to showExcAnbLists. The dialog's comma-separated selection holds indexes
     * into this list, so it must be the same list the dialog was built from.
     */
    private List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> abnormLists;
    /**
     * Ids of the chosen abnormal items, each followed by a comma, for example "id0,id2,". This
     * value is sent to createEvent.
     */
    private String alarms = "";
    /**
     * Bus numbers of the chosen items, in the same comma-terminated form. The submit button sends
     * this value with getParameterValue.
     */
    private String abnormalNo = "";
    /**
     * 存放选中的异常项下标
     */
    private String[] split;
    private AlertDialog alertDialog;

    /**
     * Plan name chosen by showEventRespose. It is also the key passed to getEventResponseProcess.
     */
    private String plan_name = "";
    /**
     * Download URLs, sorted by file extension in showAbnormalPhotoAndVideo. The photo and video
     * adapters receive these same list objects.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    private ArrayList<String> videoUrls = new ArrayList<>();
    /**
     * abnormalInfoId and strategyId come from the detail response. doType1ShowDialog uses
     * strategyId when it is non-empty and otherwise falls back to abnormalInfoId.
     */
    private String abnormalInfoId = "";
    /**
     * Label of the form "device(abnormal)" built in showAbnormalInfosDetai and sent as the event
     * name.
     */
    private String eventName = "";
    /**
     * adviceFunction and processID hold the id and the process id of the first process given to
     * showEventResponseProcess. Both are sent to createEvent.
     */
    private String adviceFunction = "";
    private String processID = "";
    /**
     * Response level id sent to createEvent until a pick in showResponseLevels replaces it.
     */
    private String eventResponseLevel = "56bf3b37-6fac-47a8-9e3d-6539d7fcc24f";
    /**
     * Abnormal name from the detail response. It is also sent to createEvent.
     */
    private String abnormalName = "";
    private final String systemcode = "PA13_DEFAULT";
    //筛选弹窗所用的数据
    private List<AbnormalProjectForDialogBean> annormalProjectList;
    /**
     * Set to 1 by a tap on the processing mode row. Only after that does showPreProcessTypes open
     * its picker. Nothing in this class sets it back to 0, so every later mode-type result also
     * opens the dialog.
     */
    private int eventResponseTAG = 0;
    //筛选弹窗所用的数据--建议方案 集合
    private List<EventResponseBean.ListBean> recommendations;
    /**
     * Entries for the plan picker, rebuilt from recommendations with the shown plan marked. It
     * stays null until showEventRespose receives a non-empty list.
     */
    private List<AbnormalProjectForDialogBean> recomondAtionList;

    /**
     * Entries for the repair level picker, built by showEventLevel.
     */
    private List<AbnormalProjectForDialogBean> repairLevels;
    /**
     * Level id sent to createEvent. It stays "3" until a repair level is picked.
     */
    private String selectedEventLevel = "3";

    /**
     * Entries for the response level picker, built by showResponseLevel.
     */
    private List<AbnormalProjectForDialogBean> responseLevels;
    private String strategyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_exception_dispose;
    }

    /**
     * The extras are read first because initData sends them in its requests. Filters and listeners
     * are set before any request goes out.
     */
    @Override
    protected void initEventAndData() {
        // If an extra is missing, getStringExtra returns null, and that null replaces the empty
        // default.
        deviceid = getIntent().getStringExtra("EXEDIS_DEVICEID");
        abnormalReason = getIntent().getStringExtra("EXEDIS_BNRESASON");
        initView();
        initListener();
        initData();
    }

    /**
     * Remarks input is capped at 50 characters and also passes through EmojiInputFilter.
     */
    private void initView() {
        etRepairRemarks.setFilters(new InputFilter[]{EmojiInputFilter.getInstance(), new InputFilter.LengthFilter(50)});
        tvUnityTitleName.setText("异常处理");
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        llExcItem.setOnClickListener(this);
        rlProcessingMode.setOnClickListener(this);
        rlRecommendations.setOnClickListener(this);
        rlRepairsLevel.setOnClickListener(this);
        rlResponseLevel.setOnClickListener(this);
        btnExceptionIgnore.setOnClickListener(this);
        btnRepairSubmit.setOnClickListener(this);
    }

    /**
     * Clears old chips and then sends every load request. Each result returns through its show*
     * callback, not here. The flag "1" differs from the "0" sent when the chip row is tapped, and
     * the timestamp is the current time in milliseconds. "01" fills the slot where
     * showAnormalDialog passes a processing-mode ITEMNO. "现场维修" is the same default plan name that
     * showEventRespose falls back to.
     */
    private void initData() {
        llExcItem.removeAllViews();
        mPresenter.getSelectAbnormalListInfos(deviceid, "1", TimeUtils.getNowMills() + "");
        mPresenter.AbnormalInfosDetailById(abnormalReason);
        mPresenter.getEventResponseProcess("现场维修");
        mPresenter.getPreProcessTypes();
        mPresenter.selectEventLevel();
        mPresenter.getEventRespose("01");
        mPresenter.getResponseLevel();
        mPresenter.getUploadFilesForRepair(abnormalReason);
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    /**
     * Ends any loading indicator started by the submit button before the message is shown.
     */
    @Override
    public void showError(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
    }

    @Override
    public void showProcessType() {

    }


    /**
     * Marks every item as selected and builds abnormalNo from all bus numbers before the dialog
     * opens, so abnormalNo covers every item until a pick arrives. For example, bus numbers B1 and
     * B2 give "B1,B2,". The window is dimmed here and brought back to light when the dialog is
     * dismissed.
     */
    @Override
    public void showExcAnbLists(List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> itemsBean) {
        SystemUtil.getInstance().windowToDark(mContext);
        abnormLists = itemsBean;
        abnormalNo = "";
        for (int i = 0; i < abnormLists.size(); i++) {
            abnormLists.get(i).setSelected(true);
            String busNo = abnormLists.get(i).getBusNo();
            abnormalNo = abnormalNo + busNo + ",";
        }
        SelectExceptionInfosDialog exceptionInfosDialog = new SelectExceptionInfosDialog(mContext, itemsBean);
        exceptionInfosDialog.show();

        exceptionInfosDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(mContext);
            }
        });
        exceptionInfosDialog.setOnCheckedClick(new SelectExceptionInfosDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(String selected) {
                // The callback passes indexes into abnormLists, for example "0,2". Chips, alarms
                // and abnormalNo are rebuilt from only those items, giving "id0,id2," and
                // "B0,B2,". An empty string splits into one empty entry, and Integer.parseInt then
                // throws NumberFormatException. An index past the end of the list throws
                // IndexOutOfBoundsException.
                llExcItem.removeAllViews();
                alarms = "";
                split = selected.split(",");
                abnormalNo = "";
                for (int i = 0; i < split.length; i++) {
                    String id = abnormLists.get(Integer.parseInt(split[i])).getId();
                    String busNo = abnormLists.get(Integer.parseInt(split[i])).getBusNo();
                    alarms = alarms + id + ",";
                    abnormalNo = abnormalNo + busNo + ",";
                    showExceptionItem(abnormLists.get(Integer.parseInt(split[i])).getAbnormalName());

                }
                System.out.println("abnormalNo ： " + abnormalNo);
            }
        });
    }

    /**
     * Adds a chip and appends the id and bus number for each item, without opening a dialog.
     * abnormalNo is reset first, but alarms and the existing chips are not, so both keep what they
     * held before.
     */
    @Override
    public void showExcAnbListsNoDialog(List<ExcDisAbnListBean.DataBean.ListBean.ItemsBean> itemsBean) {
        abnormalNo = "";
        for (int i = 0; i < itemsBean.size(); i++) {
            alarms = alarms + itemsBean.get(i).getId() + ",";
            abnormalNo = abnormalNo + itemsBean.get(i).getBusNo() + ",";
            showExceptionItem(itemsBean.get(i).getAbnormalName());
        }
    }

    /**
     * Only the first process in the list is used. Its preProcessType code picks the mode label: 01
     * 维修, 02 更换, 03 拆除, 04 退网, 06 进网. Code 05 is shown as the code itself, and any other code
     * keeps the current label. Null or empty input changes nothing, so adviceFunction and
     * processID keep their earlier values.
     */
    @Override
    public void showEventResponseProcess(List<EventProcessBean.ListBean> itemsBean) {
        if (itemsBean != null && !itemsBean.isEmpty()) {
            EventProcessBean.ListBean listBean = itemsBean.get(0);
            String preProcessType = listBean.getPreProcessType();
            String planName = listBean.getPlanName();
            String processName = listBean.getProcessName();
            adviceFunction = listBean.getId();
            processID = listBean.getProcessId();
            if ("01".equals(preProcessType)) {
                tvProcessingMode.setText("维修");
            } else if ("02".equals(preProcessType)) {
                tvProcessingMode.setText("更换");
            } else if ("03".equals(preProcessType)) {
                tvProcessingMode.setText("拆除");
            } else if ("04".equals(preProcessType)) {
                tvProcessingMode.setText("退网");
            } else if ("05".equals(preProcessType)) {
                tvProcessingMode.setText("05");
            } else if ("06".equals(preProcessType)) {
                tvProcessingMode.setText("进网");
            }

            tvRecommendations.setText(planName);
            tvProcess.setText(processName);
        }

    }

    /**
     * Builds the processing mode picker entries. The entry whose NAME equals the current label
     * exactly is marked as checked; for example, label 维修 checks the entry named 维修. The list is
     * only built here unless a tap has set eventResponseTAG.
     */
    @Override
    public void showPreProcessTypes(List<PreProcessTypeBean.ListBean> itemsBean) {

        annormalProjectList = new ArrayList<>();
        for (int i = 0; i < itemsBean.size(); i++) {
            String selectedProcess = tvProcessingMode.getText().toString();
            if (selectedProcess.equals(itemsBean.get(i).getNAME())) {
                annormalProjectList.add(new AbnormalProjectForDialogBean(itemsBean.get(i).getITEMNO(), itemsBean.get(i).getNAME(), true));
            } else {
                annormalProjectList.add(new AbnormalProjectForDialogBean(itemsBean.get(i).getITEMNO(), itemsBean.get(i).getNAME(), false));
            }
        }

        if (eventResponseTAG == 1) {
            showAnormalDialog();
        }
    }

    /**
     * A single plan is taken by its name. Two or more plans fall back to 现场维修, whether or not a
     * plan with that name exists. The chosen name then triggers getEventResponseProcess, which
     * returns through showEventResponseProcess. The picker list marks the entry equal to the
     * label. Null or empty input replaces recommendations with an empty list but leaves the label
     * and the picker list unchanged.
     */
    @Override
    public void showEventRespose(List<EventResponseBean.ListBean> itemsBean) {
        recommendations = new ArrayList<>();
        recommendations.clear();
        if (itemsBean != null && itemsBean.size() > 0) {
            recommendations.addAll(itemsBean);
            if (itemsBean.size() == 1) {
                EventResponseBean.ListBean listBean = itemsBean.get(0);
                plan_name = listBean.getPLAN_NAME();
                String iD = listBean.getID();
            } else {
                plan_name = "现场维修";
            }

            tvRecommendations.setText(plan_name);
            mPresenter.getEventResponseProcess(plan_name);


            if (recomondAtionList == null) {
                recomondAtionList = new ArrayList<>();
            }
            recomondAtionList.clear();
            for (int i = 0; i < recommendations.size(); i++) {
                String s = tvRecommendations.getText().toString();
                if (s.equals(recommendations.get(i).getPLAN_NAME())) {
                    recomondAtionList.add(new AbnormalProjectForDialogBean(recommendations.get(i).getID(), recommendations.get(i).getPLAN_NAME(), true));
                } else {
                    recomondAtionList.add(new AbnormalProjectForDialogBean(recommendations.get(i).getID(), recommendations.get(i).getPLAN_NAME(), false));
                }
            }

        }

    }

    /**
     * Repair level picker entries, keyed by ITEMNO. The checked entry is the one whose NAME equals
     * the repair level label. The list is cleared and refilled in place rather than replaced.
     */
    @Override
    public void showEventLevel(RepairLevelBean itemsBean) {
        List<RepairLevelBean.DataBean> data = itemsBean.getData();
        if (repairLevels == null) {
            repairLevels = new ArrayList<>();
        }
        repairLevels.clear();
        for (int i = 0; i < data.size(); i++) {
            if (tvRepairsLevel.getText().toString().equals(data.get(i).getNAME())) {
                repairLevels.add(new AbnormalProjectForDialogBean(data.get(i).getITEMNO(), data.get(i).getNAME(), true));
            } else {
                repairLevels.add(new AbnormalProjectForDialogBean(data.get(i).getITEMNO(), data.get(i).getNAME(), false));
            }
        }
    }

    /**
     * Same pattern for response levels, keyed by ID and matched on RESPONSE_NAME against the
     * response level label.
     */
    @Override
    public void showResponseLevel(ResponseLevelBean itemsBean) {
        List<ResponseLevelBean.ListBean> list = itemsBean.getList();
        if (responseLevels == null) {
            responseLevels = new ArrayList<>();
        }
        responseLevels.clear();
        for (int i = 0; i < list.size(); i++) {
            if (tvResponseLevel.getText().toString().equals(list.get(i).getRESPONSE_NAME())) {
                responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), true));
            } else {
                responseLevels.add(new AbnormalProjectForDialogBean(list.get(i).getID(), list.get(i).getRESPONSE_NAME(), false));
            }
        }
    }

    /**
     * Fills the header, reason and remarks texts and keeps ids for later calls. For example,
     * device name Inverter 3 with abnormal name Overheat gives eventName "Inverter 3(Overheat)".
     */
    @Override
    public void showAbnormalInfosDetai(AbnormalInfosDetailBean itemsBean) {
        abnormalName = itemsBean.getAbnormalListInfo().getAbnormalName();
        eventName = itemsBean.getAbnormalListInfo().getDeivceName() + "(" + itemsBean.getAbnormalListInfo().getAbnormalName() + ")";
        tvExceName.setText(eventName);
        tvExceptionReason.setText(itemsBean.getAbnormalListInfo().getAbnormalName());
        tvExceptionAccount.setText(itemsBean.getAbnormalListInfo().getAbnormalRemarks());
        abnormalInfoId = itemsBean.getAbnormalListInfo().getAbnormalInfoId();
        strategyId = itemsBean.getAbnormalListInfo().getStrategyId();
    }

    /**
     * Splits the files into pictures and videos by the text after the last dot. Only an exact
     * lowercase "mp4" counts as video. A name with no dot yields the whole name and is treated as
     * a picture, and so is "MP4". URLs are appended, so a repeat call adds to the earlier ones.
     */
    @Override
    public void showAbnormalPhotoAndVideo(ExcPhotoAndVideoBean itemsBean) {

        for (int i = 0; i < itemsBean.getData().size(); i++) {
            String type = itemsBean.getData().get(i).getFileName().substring(itemsBean.getData().get(i).getFileName().lastIndexOf('.') + 1);
            if (!"mp4".equals(type)) {
                //图片
                String picUrl = itemsBean.getData().get(i).getDownUrl();
                picUrls.add(picUrl);
            } else {
                String videoUrl = itemsBean.getData().get(i).getDownUrl();
                videoUrls.add(videoUrl);
            }

        }
        GridLayoutManager gPhoto = new GridLayoutManager(this, SPAN_COUNT);
        rvGridPic.setLayoutManager(gPhoto);
        int itemWidth = ConvertUtils.dp2px(ITEM_IMAGE_WIDTH);
        int screenWidth = ScreenUtils.getScreenWidth();
        //屏幕宽度减去所有图片宽度后剩余的空隙总和
        final int space = screenWidth - itemWidth * SPAN_COUNT;
        // Gives each item eachWidth of horizontal offset in total, split so that the edge columns
        // sit ITEM_EDGE_PADDING from the screen edges. If three items are wider than the screen,
        // space goes negative and so do the offsets.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView
                                               parent, @NonNull RecyclerView.State state) {
                int eachWidth = space / SPAN_COUNT;
                // The column is the adapter position modulo the span count, so position 4 in three
                // columns is column 1.
                int mode = parent.getChildLayoutPosition(view) % SPAN_COUNT;
                outRect.top = 0;
                outRect.bottom = 0;
                // Example on a 1080 px screen at density 3: each item is 312 px, space is 144 and
                // eachWidth is 48. Column 0 gets left 30 and right 18, column 2 gets left 18 and
                // right 30, and column 1 gets 24 and 24.
                if (mode == 0) {
                    //最左边的一项 要左边到屏幕一段距离
                    outRect.left = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.right = eachWidth - outRect.left;
                } else if (mode == SPAN_COUNT - 1) {
                    //最右边的一项 要右边到屏幕一段距离
                    outRect.right = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.left = eachWidth - outRect.right;
                } else {
                    outRect.left = eachWidth / 2;
                    outRect.right = eachWidth / 2;
                }
            }
        };
        rvGridPic.addItemDecoration(itemDecoration);
        rvGridPic.setAdapter(new ExceptionPhotoAdapter(picUrls, this));


        GridLayoutManager gVideo = new GridLayoutManager(this, SPAN_VIDEO_COUNT);
        rvGridVideo.setLayoutManager(gVideo);
        int videoWidth = ConvertUtils.dp2px(ITEM_IMAGE_WIDTH);
        int videoScreenWidth = ScreenUtils.getScreenWidth();
        final int videoSpace = videoScreenWidth - videoWidth * SPAN_VIDEO_COUNT;

        // With two columns, mode is only 0 or 1, so the middle branch never runs. Example on a
        // 1080 px screen at density 3: space is 1080 − 624 = 456 and eachWidth is 228. Column 0
        // gets left 30 and right 198; column 1 gets left 198 and right 30.
        RecyclerView.ItemDecoration video = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView
                                               parent, @NonNull RecyclerView.State state) {
                int eachWidth = videoSpace / SPAN_VIDEO_COUNT;
                int mode = parent.getChildLayoutPosition(view) % SPAN_VIDEO_COUNT;
                outRect.top = 0;
                outRect.bottom = 0;
                if (mode == 0) {
                    //最左边的一项 要左边到屏幕一段距离
                    outRect.left = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.right = eachWidth - outRect.left;
                } else if (mode == SPAN_VIDEO_COUNT - 1) {
                    //最右边的一项 要右边到屏幕一段距离
                    outRect.right = ConvertUtils.dp2px(ITEM_EDGE_PADDING);
                    outRect.left = eachWidth - outRect.right;
                } else {
                    outRect.left = eachWidth / 2;
                    outRect.right = eachWidth / 2;
                }
            }
        };
        rvGridVideo.addItemDecoration(video);
        ExceptionVideoAdapter exceptionVideoAdapter = new ExceptionVideoAdapter(videoUrls, this);
        rvGridVideo.setAdapter(exceptionVideoAdapter);
    }

    /**
     * Sends the event with the ids chosen so far. The level comes from selectedEventLevel, the
     * response level from eventResponseLevel, the process from adviceFunction and processID, and
     * the items from alarms. The remarks are read from the input at the moment of the call.
     */
    @Override
    public void createEvent(String eventLevel) {
        String remarks = etRepairRemarks.getText().toString();
        mPresenter.createEvent(abnormalReason, deviceid, selectedEventLevel, eventName, adviceFunction, remarks, eventResponseLevel, processID, abnormalName, alarms, "Android");
    }

    /**
     * Shows the message, then blocks the calling thread for 500 ms before finishing. If the sleep
     * is interrupted, the stack trace is printed and the activity stays open.
     */
    @Override
    public void finishActivity(String msg) {
        dismissLoading();
        ToastUtils.showShort(msg);
        try {
            Thread.sleep(500);
            finish();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showTipDialog(int type) {
        /*
            type 区分忽略策略的状态
            0 已定义忽略策略且已启用：弹窗提示不能添加异常策略，并清除此忽略通知
            1 已定义忽略策略但未启用：弹窗询问是否启用，【是】开启后清除此忽略通知，【否】仅清除此忽略通知
            其他 以状态 0 清除此异常信息
		*/
        if (type == 0) {
            //表示 已经定义了一条已启用的忽略策略
            showOneMsgOneBtnDialog("提示", "此异常已定义一条异常策略：策略类型为忽略，已启用。不能添加异常策略。", "确定");
            // The notice is cleared with flag "1" right after the dialog is shown, without waiting
            // for its button.
            mPresenter.cleanAbnormalInfoStatusBatch(abnormalReason, "1", "");
        } else if (type == 1) {
            //表示 已经定义了一条未启用的忽略策略
            doType1ShowDialog();
        } else {
            // Any type other than 0 or 1 clears with flag "0" and shows no dialog.
            mPresenter.cleanAbnormalInfoStatusBatch(abnormalReason, "0", "");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_exc_item:
                // Re-queries the items with flag "0" and a fresh timestamp. The result comes back
                // through the view callbacks.
                mPresenter.getSelectAbnormalListInfos(deviceid, "0", TimeUtils.getNowMills() + "");
                break;
            case R.id.rl_response_level:
                showResponseLevels();
                break;
            case R.id.rl_processing_mode:
                // The flag must be set before the requests, so that showPreProcessTypes opens the
                // picker when its result arrives. The process request also resets the mode, plan
                // and process labels to the 现场维修 plan.
                eventResponseTAG = 1;
                mPresenter.getEventResponseProcess("现场维修");
                mPresenter.getPreProcessTypes();
                break;
            case R.id.rl_Recommendations:
                showRecommendAtion();
                break;
            case R.id.rl_repairs_level:

                showRepairLevels();
                break;
            case R.id.btn_exception_ignore:

                // Nothing is cleared until the dialog's confirm button calls the listener.
                final SurpervisionDialogUtils instance = SurpervisionDialogUtils.getInstance();
                instance.showSoaEndAlertDialog(mContext, "忽略确认", "你确定要忽略选中的异常信息吗？","",false);
                instance.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                    @Override
                    public void onEnsuerClickListener() {
                        mPresenter.cleanAbnormalInfoStatusBatch(abnormalReason, "1", "");
                    }
                });
                break;
            case R.id.btn_repair_submit:
                // The loading indicator stays on until showError or finishActivity, the only
                // places in this class that dismiss it. The selected items' bus numbers go with
                // the parameter request.
                showLoading("提交中...");
                mPresenter.getParameterValue("PA13_DEFAULT",abnormalNo);

                break;
        }
    }


    /**
     * Picking a mode shows its name and requests plans for its ITEMNO. showEventRespose then picks
     * a plan and requests its process, and showEventResponseProcess rewrites the mode label from
     * that process's own code. The window stays dimmed while the dialog is open.
     */
    private void showAnormalDialog() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, annormalProjectList);
        projectDialog.show();
        projectDialog.setTitleName("处理方式选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {
                tvProcessingMode.setText(bean.getAbnormalName());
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
     * Picking a plan shows its name and requests the process by that name, not by id. The result
     * updates adviceFunction and processID through showEventResponseProcess.
     */
    private void showRecommendAtion() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, recomondAtionList);
        projectDialog.show();
        projectDialog.setTitleName("建议方案选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {

                tvRecommendations.setText(bean.getAbnormalName());
                String planName = bean.getId();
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

    /**
     * Picking a response level stores its ID in eventResponseLevel, replacing the default.
     */
    private void showResponseLevels() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, responseLevels);
        projectDialog.show();
        projectDialog.setTitleName("响应级别选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {

                tvResponseLevel.setText(bean.getAbnormalName());
                eventResponseLevel = bean.getId();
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
     * Picking a repair level stores its ITEMNO in selectedEventLevel for createEvent.
     */
    private void showRepairLevels() {
        SystemUtil.getInstance().windowToDark(mContext);
        SelectAbnormalDisDialog projectDialog = new SelectAbnormalDisDialog(mContext, repairLevels);
        projectDialog.show();
        projectDialog.setTitleName("报修级别选择");
        projectDialog.setOnCheckedClick(new SelectAbnormalDisDialog.OnDialogCheckedListener() {
            @Override
            public void onCheckedClick(View view, int position, AbnormalProjectForDialogBean bean) {

                tvRepairsLevel.setText(bean.getAbnormalName());
                selectedEventLevel = bean.getId();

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
     * Adds one chip to the row: a rounded card 30 dp high, holding the name in a single-line text
     * 80 dp wide, followed by a 5 dp spacer view. The card radius is 30 px, since
     * CardView.setRadius takes pixels, and text size 16 is in sp.
     */
    private void showExceptionItem(String abnormalName) {
        final CardView cardView = new CardView(this);
        cardView.setMinimumHeight(DensityUtils.dp2px(this, 30));
        cardView.setRadius(30);
        cardView.setCardBackgroundColor(ContextCompat.getColor(this, R.color.color_EAEAEA));
        cardView.setPadding(SystemUtil.dp2px(10), 0, SystemUtil.dp2px(10), 0);
        final TextView textView = new TextView(this);
        textView.setText(abnormalName);
        textView.setSingleLine();
        textView.setMinEms(5);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        textView.setHeight(DensityUtils.dp2px(this, 30));
        textView.setWidth(DensityUtils.dp2px(this, 80));
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_2999F7));
        cardView.addView(textView);
        final TextView emptyView = new TextView(this);
        emptyView.setWidth(DensityUtils.dp2px(this, 5));
        llExcItem.addView(cardView);
        llExcItem.addView(emptyView);

    }

    /**
     * Notice with one button, which only dismisses the dialog. No other action depends on it.
     */
    void showOneMsgOneBtnDialog(String title, String message, String btnText) {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle(title);
        b.setMessage(message);
        b.setPositiveButton(btnText, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        AlertDialog ad = b.create();
        ad.show();
    }

    /**
     * Both buttons clear the notice with flag "1". Only 是 also opens the ignore strategy for the
     * device.
     */
    void doType1ShowDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setTitle("提示");
        b.setMessage("此异常已定义一条异常策略：策略类型为忽略，未启用。是否启用？");
        b.setPositiveButton("是", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // 确定开启
                String exceptionID = "";
                // strategyId is preferred; a null or empty value falls back to abnormalInfoId.
                if (!TextUtils.isEmpty(strategyId)) {
                    exceptionID = strategyId;
                } else {
                    exceptionID = abnormalInfoId;
                }

                mPresenter.cleanAbnormalInfoStatusBatch(abnormalReason, "1", "");
                mPresenter.openIgnoreStrategy(deviceid, exceptionID);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        b.setNegativeButton("否", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

                mPresenter.cleanAbnormalInfoStatusBatch(abnormalReason, "1", "");
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        final AlertDialog ad = b.create();
        ad.show();
    }


    /**
     * A video in full screen leaves full screen on back and the activity stays open. Otherwise
     * back goes to the default handling.
     */
    @Override
    public void onBackPressedSupport() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressedSupport();
    }

    /**
     * Playback follows the activity: it is paused here, resumed in onResume and released in
     * onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }
}
