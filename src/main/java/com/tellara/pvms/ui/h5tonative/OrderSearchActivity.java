/*
 * Searches to-do work orders by keyword, shows the user's earlier searches as tags, and lets
 * several results be handled together in one batch. On start-up, initView wires the search box,
 * buttons and check-all box, and initData loads the history tags. A search can come from the
 * keyboard's search action, from the tv_search_cancel button or from a history tag, and each one
 * calls mPresenter.getAlleventsByLarg. The presenter answers through showEventData or showError,
 * which swap the history panel for the results panel. A long press turns on select mode over
 * mDataLists. bt_send then checks the selection with inquiryData, may ask for a batch receive
 * first, and finally opens a batch screen through doBatch.
 */
package com.tellara.pvms.ui.h5tonative;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.main.ToDoFragmentContract;
import com.tellara.pvms.mvp.model.bean.BatchFilterBean;
import com.tellara.pvms.mvp.model.bean.HomeToDoBean;
import com.tellara.pvms.mvp.model.bean.PatchTodoRepairEnity;
import com.tellara.pvms.mvp.model.db.SearchHistoryBean;
import com.tellara.pvms.mvp.presenter.TodoFragmentPresenter;
import com.tellara.pvms.ui.facility.activity.FacilityConstructionDetailsActivity;
import com.tellara.pvms.ui.facility.activity.FacilityDeclarationDetailsActivity;
import com.tellara.pvms.ui.inspect.activity.InspectCheckActivity;
import com.tellara.pvms.ui.inspect.activity.InspectDispatchActivity;
import com.tellara.pvms.ui.main.activity.WebActivity;
import com.tellara.pvms.ui.main.adapter.OrderSearchAdapter;
import com.tellara.pvms.ui.main.adapter.TodoAdapter;
import com.tellara.pvms.ui.repairbatch.RepairAcceptanceActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchDiposeActivity;
import com.tellara.pvms.ui.repairbatch.RepairBatchSignInActivity;
import com.tellara.pvms.ui.repairbatch.RepairConfirmActivity;
import com.tellara.pvms.ui.repairbatch.RepairServerReportInActivity;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.util.SurpervisionDialogUtils;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The same instance is the contract view, the click listener for the plain buttons, and the item,
 * child and long-click listener for the results adapter that showEventData builds.
 */
public class OrderSearchActivity extends BaseActivity<TodoFragmentPresenter> implements ToDoFragmentContract.View, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener {
    private OrderSearchAdapter orderSearchAdapter;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.bt_send)
    Button btSend;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleteHistory;
    @BindView(R.id.rv_view_history)
    RecyclerView rViewHistory;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.rv_search_result)
    RecyclerView rvSearchResult;
    @BindView(R.id.tv_all_count)
    TextView tvALLCount;
    @BindView(R.id.tv_selectCount)
    TextView tvSelectCount;
    @BindView(R.id.cb_all)
    CheckBox cbAll;
    @BindView(R.id.tv_cancel_select)
    TextView tvUnSelect;
    @BindView(R.id.rl_select_bottom)
    RelativeLayout rlSelectBottom;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.rl_search_history_title)
    RelativeLayout searchHistory;
    @BindView(R.id.iv_error)
    ImageView ivError;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;
    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.rl_search_context)
    RelativeLayout rlSearchContext;
    @BindView(R.id.tv_1)
    TextView tv1;
    /**
     * DATA_INDEX, page and limit go unchanged into every query, so each search fetches only the
     * first 100 rows.
     */
    private String DATA_INDEX = "0";
    private int page = 1;
    private int limit = 100;
    private TodoAdapter adapter;
    /**
     * The last submitted keyword, which onResume reuses to run the query again.
     */
    private String searchContent = "";
    /**
     * True while the results list is in multi-select mode, which changes what a tap on a row does.
     */
    private boolean isCanSelect = false;
    /**
     * Rebuilt by inquiryData from the checked rows and read by bt_send and doBatch, so it must be
     * filled before either of them uses it.
     */
    List<PatchTodoRepairEnity> patchTodoRepairs = new ArrayList<>();
    /**
     * Category key under which this screen's history rows are read, inserted and deleted.
     */
    private final String HISTORY_TYPE = "0";
    private String username = "";
    private String taskContent = "";
    private String selectedUnReceiptID = "";//选择的未接收待办的id，逗号分隔
    private int selectCount = 0;
    /**
     * Server-side total from the last result, used as the denominator of the selection counter.
     */
    private int currentTotalCount;
    private List<String> contents;
    private List<HomeToDoBean.ListBean> mDataLists;
    /**
     * Set by any search and read by onResume, which repeats the query only after a search has run.
     */
    private boolean isFirst;
    private String dataType;
    /**
     * Reused by doBatch for each batch screen it opens.
     */
    Intent intent;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initEventAndData() {
        // dataType arrives with the launching intent and is passed through to every query
        // unchanged.
        dataType = getIntent().getStringExtra("dataType");
        // initView must run first so that the listeners are attached before initData shows the
        // history panel.
        initView();
        initData();
    }

    private void initData() {
        username = MyApplication.getAppComponent().getDataManager().getUserInfo().getUsername();

        // When there is no history, the tag area is hidden and only the empty history panel shows.
        List<SearchHistoryBean> searchHistoryBeans = mPresenter.getAllHistory(HISTORY_TYPE, username);

        if (searchHistoryBeans.size() > 0) {
            contents = new ArrayList<>();
            contents.clear();

            // Takes at most 9 entries in reverse order of the returned list; with 12 entries,
            // indices 11 down to 3 are shown.
            if (searchHistoryBeans.size() <= 9) {
                for (int i = 0; i < searchHistoryBeans.size(); i++) {
                    String searchContent = searchHistoryBeans.get(searchHistoryBeans.size() - i - 1).getSearchContent();
                    contents.add(searchContent);
                }
            } else {
                for (int i = 0; i < 9; i++) {
                    String searchContent = searchHistoryBeans.get(searchHistoryBeans.size() - i - 1).getSearchContent();
                    contents.add(searchContent);
                }
            }

            // contents is the list handed to the adapter, and the delete-history dialog clears
            // this same list.
            orderSearchAdapter = new OrderSearchAdapter(contents);
            rViewHistory.setAdapter(orderSearchAdapter);
            // Tags flow left to right and wrap into new rows; vertical scrolling is turned off so
            // the tag grid does not scroll inside its own panel.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            rViewHistory.setLayoutManager(manager);
            orderSearchAdapter.notifyDataSetChanged();
            searchHistory.setVisibility(View.VISIBLE);
            orderSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tag search skips the CommonUtil.checkeString check, shows no loading
                    // indicator and adds no new history entry, unlike the typed searches.
                    isFirst = true;
                    etSearch.setText(contents.get(position));
                    searchContent = contents.get(position);
                    mPresenter.getAlleventsByLarg(Constants.taskstatus, DATA_INDEX, page, limit,
                            "1", searchContent, "", "", "", dataType);
                }
            });


        } else {
            searchHistory.setVisibility(View.GONE);
        }
        llHistory.setVisibility(View.VISIBLE);
        llSearchResult.setVisibility(View.GONE);

    }

    private void initView() {
        btSend.setText("办理");
        ivDeleteHistory.setOnClickListener(this);
        tvSearchCancel.setOnClickListener(this);
        // Only IME_ACTION_SEARCH is consumed; returning false for other actions leaves them to the
        // default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    if (!etSearch.getText().toString().isEmpty()) {
                        // A search runs only when CommonUtil.checkeString accepts the text;
                        // otherwise nothing happens beyond hiding the keyboard.
                        if (CommonUtil.checkeString(etSearch.getText().toString())) {
                            showLoading("");
                            isFirst = true;
                            searchContent = etSearch.getText().toString();
                            mPresenter.getAlleventsByLarg(Constants.taskstatus, DATA_INDEX, page, limit,
                                    "1", searchContent, "", "", "", dataType);
                            // Select mode is closed because the result that arrives will replace
                            // every row.
                            if (isCanSelect) {
                                isCanSelect = false;
                                rlSelectBottom.setVisibility(View.GONE);
                                tvSelectCount.setText("");
                            }
                            // The keyword is saved to history after the query has been sent.
                            mPresenter.insertHistroyData(HISTORY_TYPE, etSearch.getText().toString());

                        }
                    } else {
                        // Empty input only clears searchContent, so a later onResume refresh
                        // queries with an empty keyword.
                        searchContent = "";
                    }
                    return true;
                }
                return false;
            }
        });
        // Sets the clear icon's first state from the current text; afterTextChanged keeps it in
        // step after that.
        String etInputString = etSearch.getText().toString();
        if (TextUtils.isEmpty(etInputString)) {
            ivSearchClose.setVisibility(View.INVISIBLE);
        } else {
            ivSearchClose.setVisibility(View.VISIBLE);
        }
        ivSearchClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
                etSearch.requestFocusFromTouch();
                // Clearing also resets searchContent, with the same effect on the onResume refresh
                // as an empty search.
                searchContent = "";
                if (isCanSelect) {
                    isCanSelect = false;
                    tvSelectCount.setText("");
                    rlSelectBottom.setVisibility(View.GONE);
                }
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    ivSearchClose.setVisibility(View.GONE);
                } else {
                    ivSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
        tvUnSelect.setOnClickListener(this);
        btSend.setOnClickListener(this);
        // Checking selects every loaded row through setData. Unchecking goes through setData2,
        // which unticks the rows but keeps their checkboxes visible.
        cbAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setData(true);
                } else {
                    setData2(false);
                }
            }
        });
    }

    /**
     * When isAll is true, every row is ticked. When it is false, every row is unticked and its
     * checkbox hidden, which is how leaving select mode resets the rows.
     */
    private void setData(boolean isAll) {
        if (mDataLists == null) return;
        for (HomeToDoBean.ListBean data : mDataLists) {
            if (isAll) {
                data.setChecked(true);
            } else {
                data.setChecked(false);
                data.setShowSelected(false);
            }
        }
        // Assumes showEventData has already built adapter; mDataLists is non-null only after that
        // has happened.
        adapter.notifyDataSetChanged();
        setSelectCount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // After confirmation, deletes the stored history for this user and category, then
            // empties the shown tags and hides the tag header.
            case R.id.iv_delete_history: {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this).setTitle("删除历史记录").
                        setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        }).
                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.deleteHistoryAll(HISTORY_TYPE, username);

                                if (contents != null) {
                                    contents.clear();
                                }
                                if (null != orderSearchAdapter) {
                                    orderSearchAdapter.notifyDataSetChanged();
                                }
                                searchHistory.setVisibility(View.GONE);
                            }
                        });

                alertDialog.show();
            }
            break;
            // Runs the same checked search as the keyboard action, including closing select mode
            // and saving the keyword to history.
            case R.id.tv_search_cancel: {
                if (!etSearch.getText().toString().isEmpty()) {
                    if (CommonUtil.checkeString(etSearch.getText().toString())) {
                        showLoading("");
                        isFirst = true;
                        searchContent = etSearch.getText().toString();
                        mPresenter.getAlleventsByLarg(Constants.taskstatus, DATA_INDEX, page, limit,
                                "1", searchContent, "", "", "", dataType);
                        if (isCanSelect) {
                            isCanSelect = false;
                            rlSelectBottom.setVisibility(View.GONE);
                            tvSelectCount.setText("");
                        }
                        mPresenter.insertHistroyData(HISTORY_TYPE, etSearch.getText().toString());

                    }
                } else {
                    searchContent = "";
                }
            }
            break;
            case R.id.bt_send:
                // inquiryData fills patchTodoRepairs and returns true only if the checked rows
                // share exactly one taskContent.
                if (inquiryData()) {
                    // Because all checked rows share one taskContent, the first row stands for the
                    // whole batch in doBatch.
                    taskContent = patchTodoRepairs.get(0).getTaskContent();
                    selectedUnReceiptID = "";
                    for (int i = 0; i < patchTodoRepairs.size(); i++) {
                        // Collects the repairId of each row whose taskNum is above 1, each
                        // followed by a comma.
                        if (patchTodoRepairs.get(i).getTaskNum() > 1) {
                            selectedUnReceiptID += patchTodoRepairs.get(i).getRepairId() + ",";
                        }
                    }
                    // With two matching ids, for example "r1,r2,", split drops the trailing empty
                    // part and gives 2. The isEmpty check sends the no-match case to doBatch
                    // directly.
                    if (selectedUnReceiptID.split(",").length > 0 && !TextUtils.isEmpty(selectedUnReceiptID)) {
                        int count = selectedUnReceiptID.split(",").length;
                        SurpervisionDialogUtils surpervisionDialogUtils = SurpervisionDialogUtils.getInstance();
                        // The count shown in the prompt is the number of rows collected above.
                        surpervisionDialogUtils.showSoaEndAlertDialog(mContext, "提示", "当前有" + count + "个未接收办理的工单,请确认是否批量接收", "", false);
                        surpervisionDialogUtils.setOnEnsureDialogInterface(new SurpervisionDialogUtils.EnsureDialogInterface() {
                            @Override
                            public void onEnsuerClickListener() {
                                showLoading("");
                                // Only confirming the dialog sends the ids for batch receiving; on
                                // failure the presenter reports back through
                                // showBatchReceiveError.
                                mPresenter.doBatchReceiveTask(selectedUnReceiptID);
                            }
                        });
                    } else {
                        doBatch();
                    }
                } else {
                    ToastUtils.showShort("必须是现场维修，且相同类型的数据");
                }
                break;
            // If the check-all box was ticked, setChecked(false) first fires its listener
            // (setData2). setData(false) then also hides every row's checkbox.
            case R.id.tv_cancel_select:
                cbAll.setChecked(false);
                tvSelectCount.setText("");
                rlSelectBottom.setVisibility(View.GONE);
                isCanSelect = false;
                setData(false);
                break;
        }
    }


    @Override
    public void doBatch() {
        // Clears any loading indicator that was shown for a batch receive before this call.
        dismissLoading();

        if ("1".equals(taskContent)) {
            intent = new Intent(this, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);

            //-------------派工单-----------------

        } else if ("派工单".equals(taskContent)) {
            // Several task kinds share RepairBatchDiposeActivity and differ only in the
            // FILTERLARGESTATUS extra they pass.
            intent = new Intent(this, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            intent.putExtra("FILTERLARGESTATUS", "2");
            startActivity(intent);

            //-------------维修签到-----------------

        } else if ("维修签到".equals(taskContent)) {
            intent = new Intent(this, RepairBatchSignInActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);

            //-------------维修服务报告-----------------

        } else if ("维修服务报告".equals(taskContent)) {
            intent = new Intent(this, RepairServerReportInActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);

            //-------------维修确认-----------------

        } else if ("维修确认".equals(taskContent) || "维修初验".equals(taskContent)) {
            intent = new Intent(this, RepairConfirmActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);

            //-------------维修验收-----------------

        } else if ("维修验收".equals(taskContent) || "维修终验".equals(taskContent)) {
            intent = new Intent(this, RepairAcceptanceActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            startActivity(intent);

            //-------------组长故障确认-----------------
        } else if ("组长故障确认".equals(taskContent)) {
            intent = new Intent(this, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            intent.putExtra("FILTERLARGESTATUS", "7");
            startActivity(intent);

            //-------------经理故障确认-----------------

        } else if ("经理故障确认".equals(taskContent)) {
            intent = new Intent(this, RepairBatchDiposeActivity.class);
            intent.putExtra("TODOREPAIRENTITY", (Serializable) patchTodoRepairs);
            intent.putExtra("FILTERLARGESTATUS", "8");
            startActivity(intent);
        } else {
            // A taskContent that matches no branch gets the same message as a failed selection
            // check.
            ToastUtils.showShort("必须是现场维修，且相同类型的数据");
        }
    }

    @Override
    public void showBatchReceiveError() {
        // Hides the loading indicator that bt_send shows before doBatchReceiveTask.
        dismissLoading();
        ToastUtils.showShort("批量接收失败");
    }

    /**
     * 初始化Dagger
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the phone icon inside a row is handled; taps on other child views are ignored.
        if (view.getId() == R.id.iv_phone) {
            RxPermissions rxPermissions = new RxPermissions(this);
            // Dials straight away when CALL_PHONE is already granted. Otherwise it asks for the
            // permission, dials if it is granted, and if it is denied shows a dialog telling the
            // user where to enable the permission.
            boolean granted = rxPermissions.isGranted(Manifest.permission.CALL_PHONE);
            if (granted) {
                PhoneUtils.call(mDataLists.get(position).getMobile());
            } else {
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(granted1 -> {
                    if (granted1) {
                        // 已经获取权限
                        PhoneUtils.call(mDataLists.get(position).getMobile());
                    } else {
                        // 未获取权限
                        CommonUtil.getInstance().alertDialog(this,
                                "在设置-应用-智维-权限中开启\n电话,以正常使用智维各项功能");
                    }
                });
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent;
        // In select mode a tap toggles the tick of the first row whose id matches the tapped row,
        // then refreshes that row and the counter; no detail screen opens.
        if (isCanSelect) {
            String newId = mDataLists.get(position).getId();
            // Rows whose checkbox is hidden cannot be toggled.
            if (!mDataLists.get(position).isShowSelected()) return;
            for (int m = 0; m < mDataLists.size(); m++) {
                HomeToDoBean.ListBean listBean = mDataLists.get(m);
                String oldId = listBean.getId();
                if (newId.equals(oldId)) {
                    boolean isCheck = listBean.isChecked();
                    if (isCheck) {
                        listBean.setChecked(false);
                    } else {
                        listBean.setChecked(true);
                    }
                    break;
                }
            }
            adapter.notifyItemChanged(position);
            setSelectCount();
            return;
        }
        // Routing is checked in this order: type 1 rows go to inspection screens, then repairType
        // together with a marker in mobileUrl picks the native detail screens, and anything left
        // over opens mobileUrl in WebActivity.
        HomeToDoBean.ListBean listBean = mDataLists.get(position);
        if (listBean == null) return;
        String mobileUrl = listBean.getMobileUrl();
        if (listBean.getType() == 1) {
            if (listBean.getTaskContent().equals("巡检计划派工")) {
                intent = new Intent(this, InspectDispatchActivity.class);
            } else {
                intent = new Intent(this, InspectCheckActivity.class);
            }
            // Pulls the detailId value out of the '&'-separated mobileUrl; for "a=1&detailId=42"
            // the extra is "42".
            String[] tmp_url = mobileUrl.split("&");
            for (int i = 0; i < tmp_url.length; i++) {
                if (tmp_url[i].startsWith("detailId")) {
                    intent.putExtra("m_detailId", tmp_url[i].substring("detailId=".length()));
                }
            }
        } else if (listBean.getRepairType().equals("修")
                && mobileUrl.contains("mobile_repairDetail")) {
            //维修
            intent = new Intent(mContext, MaintenanceDetailsActivity.class);
            intent.putExtra("typeOrder", "2");
            intent.putExtra("orderBoId", listBean.getBoId());
            intent.putExtra("processInstId", listBean.getProcessInstId());
            intent.putExtra("deviceID", listBean.getDeviceId());
            intent.putExtra("eventID", listBean.getEventId());
        } else if (listBean.getRepairType().equals("简修")
                && mobileUrl.contains("mobile_repairDetail")) {
            //简修
            intent = new Intent(mContext, MaintenanceDetailsActivity.class);
            intent.putExtra("typeOrder", "4");
            intent.putExtra("orderBoId", listBean.getBoId());
            intent.putExtra("processInstId", listBean.getProcessInstId());
            intent.putExtra("deviceID", listBean.getDeviceId());
            intent.putExtra("eventID", listBean.getEventId());
        } else if (listBean.getRepairType().equals("换")
                && mobileUrl.contains("mobile_toReplaceManagerDetail")) {
            //换
            intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
            intent.putExtra("typeOrder", "1");
            intent.putExtra("orderBoId", listBean.getBoId());

        } else if (listBean.getRepairType().equals("拆")
                && mobileUrl.contains("mobile_toDismantleManagerDetail")) {
            //拆
            intent = new Intent(mContext, MaintenanceDetailsSimpleActivity.class);
            intent.putExtra("typeOrder", "3");
            intent.putExtra("orderBoId", listBean.getBoId());
        } else if ("申报".equals(listBean.getRepairType()) && Constants.taskstatus != null && !Constants.taskstatus.equals("1")) {
            intent = new Intent(mContext, FacilityDeclarationDetailsActivity.class);
            intent.putExtra("boid", listBean.getBoId());
        } else if ("施工".equals(listBean.getRepairType()) && Constants.taskstatus != null && !Constants.taskstatus.equals("1")) {
            intent = new Intent(mContext, FacilityConstructionDetailsActivity.class);
            intent.putExtra("boid", listBean.getBoId());
        } else {
            intent = new Intent(mContext, WebActivity.class);
            intent.putExtra("-1", 50);
            intent.putExtra(Constants.ORDER_MOBILE_URL, mobileUrl);
        }
        startActivity(intent);
    }


    @Override
    public void showError(String error) {
        // On failure the results panel is still shown, with a zero count and the error view in
        // place of the list.
        dismissLoading();
        tvALLCount.setText("共0条");
        llSearchResult.setVisibility(View.VISIBLE);
        rvSearchResult.setVisibility(View.GONE);
        rlErrorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEventData(HomeToDoBean eventBean) {
        // A new result replaces every row, so any earlier selection state is dropped.
        if (isCanSelect) {
            isCanSelect = false;
            tvSelectCount.setText("");
            rlSelectBottom.setVisibility(View.GONE);
        }
        llSearchResult.setVisibility(View.VISIBLE);
        rlErrorView.setVisibility(View.GONE);
        rvSearchResult.setVisibility(View.VISIBLE);
        // Switching to results hides the history panel until the screen is opened again.
        llHistory.setVisibility(View.GONE);
        dismissLoading();
        int total = eventBean.getTotal();
        tvALLCount.setText("共" + total + "条");
        if (mDataLists == null) mDataLists = new ArrayList<>();
        // clear() empties the previous list; mDataLists then points to the new list from the
        // response.
        mDataLists.clear();
        mDataLists = eventBean.getList();
        // A new layout manager and adapter are built for each result rather than reusing the
        // earlier ones.
        rvSearchResult.setLayoutManager(new MyLinearLayoutManager(this));
        adapter = new TodoAdapter(this, mDataLists);
        rvSearchResult.setAdapter(adapter);
        // The server total can be larger than the 100 rows loaded, so the counter may read, for
        // example, "已选择： 3/250".
        currentTotalCount = eventBean.getTotal();
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
    }


    /**
     * The paging and filter-count callbacks from the contract do nothing here, because this screen
     * loads a single page.
     */
    @Override
    public void showNextEventData(HomeToDoBean nextEventBean) {

    }

    @Override
    public void showUpDataEventData(HomeToDoBean upDataBean) {

    }

    @Override
    public void showAllBandCount(List<BatchFilterBean> filterBeans) {

    }

    /**
     * 隐藏虚拟键盘
     */
    public void hideKeyboard(View v) {
        // The window token comes from the passed view, so the view must be attached to a window
        // for the keyboard to close.
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the refresh flag when the screen is destroyed.
        isFirst = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After the screen has run a search, returning to it, for example from a detail screen,
        // runs the same query again with the current searchContent.
        if (isFirst) {
            mPresenter.getAlleventsByLarg(Constants.taskstatus, DATA_INDEX, page, limit,
                    "1", searchContent, "", "", "", dataType);
        }

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

        // Select mode can start only when Constants.taskstatus is "1" and it is not already on.
        // The long press then shows every row's checkbox and ticks the pressed row.
        if ("1".equals(Constants.taskstatus) && !isCanSelect) {
            isCanSelect = true;
            rlSelectBottom.setVisibility(View.VISIBLE);
            for (int m = 0; m < mDataLists.size(); m++) {
                mDataLists.get(m).setShowSelected(true);
                if (position == m) {
                    mDataLists.get(m).setChecked(true);
                }
            }
            adapter.notifyDataSetChanged();
            setSelectCount();
            // Returning true consumes the long press; returning false lets the adapter treat it as
            // unhandled.
            return true;
        }

        return false;
    }

    /**
     * Used by the check-all box. When unchecked, it unticks every row but leaves the checkboxes
     * visible, so select mode stays on.
     */
    private void setData2(boolean isAll) {
        if (mDataLists == null) return;
        for (HomeToDoBean.ListBean data : mDataLists) {
            if (isAll) {
                data.setChecked(true);
            } else {
                data.setChecked(false);
            }
        }
        adapter.notifyDataSetChanged();
        setSelectCount();

    }

    /**
     * Counts the ticked rows among those loaded, so the number before the slash never exceeds
     * mDataLists.size().
     */
    private void setSelectCount() {
        selectCount = 0;
        for (int i = 0; i < mDataLists.size(); i++) {
            if (mDataLists.get(i).isChecked()) {
                selectCount++;
            }
        }
        tvSelectCount.setText("已选择： " + selectCount + "/" + currentTotalCount);
    }

    //验证已选中的数据，必须是相同的类型才能办理
    private Boolean inquiryData() {
        // Collects the distinct taskContent values of the ticked rows in a set and copies each
        // ticked row into a new patchTodoRepairs entry. The old entries are cleared first so that
        // repeated presses do not pile up.
        HashSet<String> set = new LinkedHashSet<>();
        patchTodoRepairs.clear();
        if (mDataLists != null) {
            for (int p = 0; p < mDataLists.size(); p++) {
                if (mDataLists.get(p).isChecked()) {
                    String taskContent = mDataLists.get(p).getTaskContent();
                    set.add(taskContent);
                    PatchTodoRepairEnity patchTodoRepair = new PatchTodoRepairEnity();
                    patchTodoRepair.setRepairId(mDataLists.get(p).getRepairId());
                    patchTodoRepair.setWorkOrderName(mDataLists.get(p).getTitle());
                    patchTodoRepair.setDeviceId(mDataLists.get(p).getDeviceId());
                    patchTodoRepair.setTaskContent(mDataLists.get(p).getTaskContent());
                    patchTodoRepair.setMaintainId(mDataLists.get(p).getMaintainId());
                    patchTodoRepair.setOwnerUnitId(mDataLists.get(p).getOwnerUnitId());
                    patchTodoRepair.setBoId(mDataLists.get(p).getBoId());
                    patchTodoRepair.setProcessInstId(mDataLists.get(p).getProcessInstId());
                    patchTodoRepair.setId(mDataLists.get(p).getId());
                    patchTodoRepair.setTaskNum(mDataLists.get(p).getTaskNum());
                    patchTodoRepairs.add(patchTodoRepair);
                }
            }
            // Exactly one distinct value passes. With no rows ticked the set is empty and the
            // check fails, and so does any mix of task kinds.
            if (set.size() == 1) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }
}
