/*
 * Shows a paged list of construction work orders and lets the user search, filter, refresh, load
 * more, open a detail screen, and terminate an order or roll it back. Every list request is sent
 * through the presenter with the shared fields page, limit, searchName and consStatus. The
 * presenter answers a first page through showConstructionData, which replaces the list, and a
 * further page through showMoreConstructionData, which appends to it. A terminate or roll-back
 * click first stores the row in selectedPosition. The matching result callback then asks the
 * presenter for that single order by ID, and updateDataById patches or removes the row before
 * resetting selectedPosition.
 */
package com.tellara.pvms.ui.facility.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.facility.FacilityConstructionContract;
import com.tellara.pvms.mvp.model.bean.ShaixuanTimeBean;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;
import com.tellara.pvms.mvp.model.bean.save.ShaixuanDateBean;
import com.tellara.pvms.mvp.presenter.facility.FacilityConstructionPresenter;
import com.tellara.pvms.ui.facility.adapter.FacilityConstructionListAdapter;
import com.tellara.pvms.ui.facility.adapter.FacilityGoBackListAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.SpacesItemDecoration;
import com.tellara.pvms.widget.flowlayout.FacilityConstructionFilterPopupWindow;
import com.tellara.pvms.widget.flowlayout.Product;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view that the presenter calls back with list, roll-back and terminate results, and
 * as the click listener for the back button, the filter bar and the filter buttons handled in
 * onClick.
 */
public class FacilityConstructionActivity extends BaseActivity<FacilityConstructionPresenter> implements FacilityConstructionContract.View, View.OnClickListener {
    @BindView(R.id.ll_facility_construction_title_search)
    LinearLayout ll_title_search;
    @BindView(R.id.ll_facility_construction_filter)
    LinearLayout ll_construction_filter;
    @BindView(R.id.rv_facility_construction)
    RecyclerView rv_construction;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefresh;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.rl_search_context)
    RelativeLayout rlSearchContext;
    @BindView(R.id.tv_facility_construction_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_facility_construction_count)
    TextView tv_count;
    @BindView(R.id.tv_facility_construction_selected_count)
    TextView tv_selected_count;
    /**
     * Created on the first non-empty first page and reused afterwards; it shares the itemsBeans
     * list, so rows change only when itemsBeans is changed and the adapter is notified.
     */
    private FacilityConstructionListAdapter constructionListAdapter;
    /**
     * 1-based page number. Refresh, search, clearing the search and filtering reset it to 1;
     * loadMore increments it, and a failed or empty load-more decrements it again.
     */
    private int page = 1;
    /**
     * Set only by loadMore; it tells showError that the failure came from a load-more, so the rows
     * already shown stay visible.
     */
    private boolean isLoadingMore = false;
    private int limit = 20;
    private List<GongdanInfoBean.ConsListBean> itemsBeans;
    /**
     * Index into itemsBeans of the row a terminate or roll-back targets; -1 means no row. The
     * result callbacks read it and updateDataById resets it.
     */
    private int selectedPosition = -1;
    /**
     * dianji, dianji2 and dianjiquanxuan record which filter buttons are toggled; on bt_ensuer
     * their combination decides the status that is requested.
     */
    private boolean dianji = false;
    private boolean dianji2 = false;
    private boolean dianjiquanxuan = false;
    private FacilityConstructionFilterPopupWindow customPopupWindow;
    private TextView daishigong_tv;
    private TextView yishigong_tv;
    private TextView quxuan_tv;
    private Button bt_reset;
    private Button bt_ensuer;
    private String searchName;
    /**
     * Status code sent with each list request. The filter popup maps its options to "0", "1" and
     * "4" and also reads this field to preselect an option.
     */
    private String consStatus = "0";
    /**
     * Rebuilt every time the filter popup opens.
     */
    private List<Product.Classify> classifies = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_construction;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Listeners are set up before the first request is sent.
        initView();
        initData();
    }

    private void initData() {
        showLoading("加载中");
        // On the first request searchName is still null, because only a search or a cleared search
        // box assigns it.
        mPresenter.getConstructionList(consStatus, page, limit, searchName, false);

        // The last argument to getConstructionList is true only for load-more requests.
        pullToRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh always starts again from page 1 with the current status and search.
                page = 1;
                mPresenter.getConstructionList(consStatus, page, limit, searchName, false);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request; showError or an empty reply undoes the
                // increment.
                page = page + 1;
                isLoadingMore = true;
                mPresenter.getConstructionList(consStatus, page, limit, searchName, true);
            }
        });
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ll_construction_filter.setOnClickListener(this);
        ll_construction_filter.setVisibility(View.VISIBLE);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled and consumed. Other actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    hideKeyboard(et_search);
                    //执行搜索
                    if (!et_search.getText().toString().isEmpty()) {
                        et_search.clearFocus();
                        showLoading("加载中");
                        // The query is kept in searchName so that refresh, load more and the
                        // filters reuse it.
                        searchName = et_search.getText().toString();
                        page = 1;
                        mPresenter.getConstructionList(consStatus, page, limit, searchName, false);
                    }
                    return true;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, but reloads only when the box becomes empty. For example,
                // deleting the last letter of "abc" triggers one reload of page 1 with searchName
                // "".
                if (et_search.getText().toString().isEmpty()) {
                    showLoading("加载中");
                    et_search.clearFocus();
                    searchName = "";
                    page = 1;
                    mPresenter.getConstructionList(consStatus, page, limit, searchName, false);
                }
            }
        });

    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard attached to the window that owns the given view.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        // Both indicators are stopped because the failed request may have been either a refresh or
        // a load-more.
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        // A failed load-more restores the previous page and keeps the list on screen. For example,
        // a failure on page 3 sets page back to 2, so the next loadMore asks for page 3 again.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (page > 1) {
                page = page - 1;
            }
            return;
        }
        // Any other failure replaces the list with the error view and hides the count.
        rlErrorView.setVisibility(View.VISIBLE);
        rv_construction.setVisibility(View.GONE);
        tv_selected_count.setVisibility(View.GONE);
    }


    @Override
    public void showMoreConstructionData(GongdanInfoBean infoBean) {
        // Appends a further page. An empty or null page shows a toast and undoes the page
        // increment from loadMore.
        isLoadingMore = false;
        pullToRefresh.finishLoadMore();
        if (infoBean.getConsList() == null || infoBean.getConsList().size() == 0) {
            ToastUtils.showShort("没有更多了");
            if (page > 1) {
                page = page - 1;
            }
            if (constructionListAdapter != null) {
                constructionListAdapter.notifyDataSetChanged();
            }
            return;
        }

        List<GongdanInfoBean.ConsListBean> data = infoBean.getConsList();
        // itemsBeans can still be null if no first page has arrived yet.
        if (itemsBeans == null) {
            itemsBeans = new ArrayList<>();
        }
        // New rows are added to the end of the shared list, so the adapter sees them after the
        // notify call.
        itemsBeans.addAll(data);
        if (constructionListAdapter != null) {
            constructionListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showConstructionData(GongdanInfoBean infoBean) {
        dismissLoading();
        if (infoBean == null || infoBean.getConsList() == null || infoBean.getConsList().size() == 0) {
            rlErrorView.setVisibility(View.VISIBLE);
            rv_construction.setVisibility(View.GONE);
            tv_selected_count.setText("0");
            pullToRefresh.finishRefresh();
            return;
        }

        rlErrorView.setVisibility(View.GONE);
        rv_construction.setVisibility(View.VISIBLE);

        pullToRefresh.finishRefresh();

        if (itemsBeans == null) {
            itemsBeans = new ArrayList<>();
        }

        // The same list instance is cleared and refilled, not replaced, because the adapter holds
        // a reference to it.
        itemsBeans.clear();
        itemsBeans.addAll(infoBean.getConsList());

        // One-time setup. Doing it only here keeps the spacing decoration from being added again,
        // and stacking, on later refreshes.
        if (constructionListAdapter == null) {
            constructionListAdapter = new FacilityConstructionListAdapter(mContext, itemsBeans);

            rv_construction.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));

            rv_construction.setAdapter(constructionListAdapter);

            rv_construction.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(10)));

            constructionListAdapter.setOnItemClick(new FacilityConstructionListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // 跳转到详情页面
                    Intent intent = new Intent(mContext, FacilityConstructionDetailsActivity.class);
                    // The adapter's position indexes itemsBeans; the detail screen receives the
                    // order ID under the key "boid".
                    intent.putExtra("boid", itemsBeans.get(position).getID());
                    startActivity(intent);
                }

                @Override
                public void onFinishClick(int position) {
                    // 终止
                    GongdanInfoBean.ConsListBean itemsBean = itemsBeans.get(position);
                    if (itemsBean != null) {
                        // Stored before the confirm dialog so that doFinishResult and
                        // updateDataById can find the row afterwards.
                        selectedPosition = position;
                        String bindId = itemsBean.getBINDID();
                        String boId = itemsBean.getID();
                        // A null node is treated as "" so equals cannot throw. Nodes "0" and "01"
                        // are refused before any dialog opens.
                        String consNode = itemsBean.getCONS_NODE() == null ? "" : itemsBean.getCONS_NODE();
                        if (consNode.equals("0") || consNode.equals("01")) {
                            ToastUtils.showShort("该工单无法终止");
                            return;
                        }
                        // 终止弹窗
                        initZhongzhi(bindId, boId);
                    } else {
                        ToastUtils.showShort("该工单无法终止");
                    }
                }

                @Override
                public void onGoBackClick(int position) {
                    // 回退
                    GongdanInfoBean.ConsListBean itemsBean = itemsBeans.get(position);
                    if (itemsBean != null) {
                        selectedPosition = position;
                        String bindId = itemsBean.getBINDID();
                        String wfcTaskId = itemsBean.getWFC_TASK_ID();
                        String taskStatus = itemsBean.getTASK_STATUS() == null ? "" : itemsBean.getTASK_STATUS();
                        // Only task status "3" or "4" may roll back. The presenter is asked for
                        // the available levels and answers in goBackHandle.
                        if (taskStatus.equals("3") || taskStatus.equals("4")) {
                            mPresenter.getGoBackStatus(bindId, wfcTaskId);
                        } else {
                            ToastUtils.showShort("该节点无法进行回退");
                        }
                    } else {
                        ToastUtils.showShort("该节点无法进行回退");
                    }

                }
            });
        }

        constructionListAdapter.notifyDataSetChanged();
        tv_selected_count.setVisibility(View.VISIBLE);
        // Counts come from the first element of getTotal: TOTALALL goes to tv_selected_count,
        // TOTALNUM to tv_all_count and TODAYNUM to tv_count. If there is no total, all three show
        // "0".
        if (infoBean.getTotal() != null && infoBean.getTotal().size() > 0) {
            tv_selected_count.setText("" + infoBean.getTotal().get(0).getTOTALALL());
            tv_all_count.setText("" + infoBean.getTotal().get(0).getTOTALNUM());
            tv_count.setText("" + infoBean.getTotal().get(0).getTODAYNUM());
        } else {
            tv_all_count.setText("0");
            tv_count.setText("0");
            tv_selected_count.setText("0");
        }
    }

    @Override
    public void goBackHandle(HuituiMode huituiMode) {
        // 执行回退操作

        if (huituiMode != null && huituiMode.getResultList() != null && huituiMode.getResultList().size() != 0) {
            Dialog goBackDialog = new Dialog(mContext, R.style.dialog);
            // The window is made full width with wrapped height and centred before the content is
            // set and the dialog is shown.
            WindowManager.LayoutParams lp = goBackDialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            goBackDialog.getWindow().setAttributes(lp);
            goBackDialog.setCancelable(true);
            goBackDialog.setContentView(R.layout.pop_huitui_qh);
            goBackDialog.setCanceledOnTouchOutside(true);

            goBackDialog.show();

            // These views are looked up after setContentView, so they come from pop_huitui_qh.
            TextView sure_text = goBackDialog.findViewById(R.id.sure_text);
            TextView pass_text = goBackDialog.findViewById(R.id.pass_text);

            RecyclerView rv_goBack = goBackDialog.findViewById(R.id.rv_huitui);
            FacilityGoBackListAdapter goBackListAdapter = new FacilityGoBackListAdapter(huituiMode.getResultList());
            rv_goBack.setLayoutManager(new MyLinearLayoutManager(FacilityConstructionActivity.this));
            rv_goBack.setAdapter(goBackListAdapter);

            sure_text.setOnClickListener(view -> {
                // 执行回退
                HuituiMode.ResultListBean resultListBean = null;
                // The loop scans every level and keeps the last one flagged as selected. If none
                // is flagged, the user is asked to choose.
                for (int i = 0; i < huituiMode.getResultList().size(); i++) {
                    HuituiMode.ResultListBean itemBeans = huituiMode.getResultList().get(i);
                    if (itemBeans.isSelected()) {
                        resultListBean = itemBeans;
                    }
                }
                if (resultListBean == null) {
                    ToastUtils.showShort("请选择回退层级");
                    return;
                }

                showLoading("正在处理...");
                try {
                    // The row comes from selectedPosition, which onGoBackClick set. The try block
                    // turns any exception raised while reading the row into a toast.
                    GongdanInfoBean.ConsListBean consListBean = itemsBeans.get(selectedPosition);
                    String bindId = consListBean.getBINDID();
                    // The roll-back type is fixed for this screen, and the chosen level's id is
                    // sent as the activity definition id.
                    String rollBackType = "consOrder";
                    String boId = consListBean.getID();
                    String activitydefId = resultListBean.getId();
                    String wfcId = consListBean.getWFC_TASK_ID();
                    mPresenter.doGoBack(boId, activitydefId, bindId, rollBackType, wfcId);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("回退异常");
                }
                // The dialog is closed whether or not the request could be built.
                goBackDialog.dismiss();

            });

            pass_text.setOnClickListener(view -> {
                goBackDialog.dismiss();
            });

            // Closing the dialog in any way, whether by a button, a touch outside or the back key,
            // restores the window brightness that the line below darkens.
            goBackDialog.setOnDismissListener(dialogInterface -> {
                SystemUtil.getInstance().windowToLight(mContext);
            });
            goBackListAdapter.notifyDataSetChanged();
            SystemUtil.getInstance().windowToDark(mContext);

        } else {
            ToastUtils.showShort("该工单无回退层级");
        }
    }

    @Override
    public void doGoBackResult(boolean success, String message) {
        try {
            dismissLoading();
            if (success) {
                ToastUtils.showShort("回退成功");
                showLoading("");
                GongdanInfoBean.ConsListBean consListBean = itemsBeans.get(selectedPosition);
                mPresenter.updateConstructionDataById(consStatus, consListBean.getID());
            } else {
                ToastUtils.showShort("回退失败:" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    @Override
    public void doFinishResult(boolean success, String message) {
        try {
            dismissLoading();
            if (success) {
                ToastUtils.showShort("终止成功");
                showLoading("");
                GongdanInfoBean.ConsListBean consListBean = itemsBeans.get(selectedPosition);
                mPresenter.updateConstructionDataById(consStatus, consListBean.getID());
            } else {
                ToastUtils.showShort("终止失败:" + message);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    @Override
    public void updateDataById(GongdanInfoBean gongdanInfoBean) {
        // Does nothing unless a row is currently targeted and a reply is present.
        if (selectedPosition < 0) {
            return;
        }
        if (gongdanInfoBean == null) {
            return;
        }
        List<GongdanInfoBean.ConsListBean> consList = gongdanInfoBean.getConsList();

        // An empty reply means the order no longer matches the current status, so its row is
        // removed. The rows after it are rebound to their new positions; for example, removing row
        // 3 of 10 notifies positions 3 through 8 of the 9 left.
        if (consList == null || consList.size() == 0) {
            itemsBeans.remove(selectedPosition);
            constructionListAdapter.notifyItemRemoved(selectedPosition);
            constructionListAdapter.notifyItemRangeChanged(selectedPosition, itemsBeans.size() - selectedPosition);
        } else {
            GongdanInfoBean.ConsListBean consListBean = null;
            GongdanInfoBean.ConsListBean selectBean = itemsBeans.get(selectedPosition);
            if (selectBean == null) {
                return;
            }
            // The reply is matched to the stored row by ID; if several entries match, the last one
            // wins.
            for (int i = 0; i < consList.size(); i++) {
                if (selectBean.getID().equals(consList.get(i).getID())) {
                    consListBean = consList.get(i);
                }
            }

            if (consListBean != null) {
                // Fields are copied into the existing object so the adapter's reference stays
                // valid. Only the fields listed here are refreshed.
                GongdanInfoBean.ConsListBean oldItem = itemsBeans.get(selectedPosition);
                oldItem.setWFC_TASK_ID(consListBean.getWFC_TASK_ID());
                oldItem.setREPAIR_TIME(consListBean.getREPAIR_TIME());
                oldItem.setSG_IMG(consListBean.getSG_IMG());
                oldItem.setMANAGER_UID(consListBean.getMANAGER_UID());
                oldItem.setF_ID(consListBean.getF_ID());
                oldItem.setACCEPT_TIME(consListBean.getACCEPT_TIME());
                oldItem.setFR_TITLE(consListBean.getFR_TITLE());
                oldItem.setDEPARTMENTNAME(consListBean.getDEPARTMENTNAME());
                oldItem.setCHECK_UID(consListBean.getCHECK_UID());
                oldItem.setBINDID(consListBean.getBINDID());
                oldItem.setREQUEST_TIME(consListBean.getREQUEST_TIME());
                oldItem.setCONS_NO(consListBean.getCONS_NO());
                oldItem.setCREATEDATE(consListBean.getCREATEDATE());
                oldItem.setCONS_NODE(consListBean.getCONS_NODE());
                oldItem.setACCEPT_UID(consListBean.getACCEPT_UID());
                oldItem.setTASK_STATUS(consListBean.getTASK_STATUS());

                // A non-null payload is passed to the adapter's onBindViewHolder overload that
                // takes payloads.
                constructionListAdapter.notifyItemChanged(selectedPosition, 1);
            }

        }

        // Cleared so that a later result cannot act on an outdated row.
        selectedPosition = -1;

        dismissLoading();
    }


    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_facility_construction_filter:
                // 点击筛选按钮
                onFilterSelected();
                break;

            case R.id.daishigong_tv:
                // Toggles the first status button between highlighted and plain and records the
                // state in dianji; dianji2 below does the same for the second button.
                if (!dianji) {
                    daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                    daishigong_tv.setTextColor(0xFFFFFFFF);
                    dianji = true;
                } else {
                    daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                    daishigong_tv.setTextColor(0xFF000000);
                    dianji = false;
                }
                break;
            case R.id.yishigong_tv:

                if (!dianji2) {
                    yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                    yishigong_tv.setTextColor(0xFFFFFFFF);
                    dianji2 = true;
                } else {
                    yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                    yishigong_tv.setTextColor(0xFF000000);
                    dianji2 = false;
                }
                break;
            case R.id.quxuan_tv:

                // Highlights all three buttons and sets only dianjiquanxuan; dianji and dianji2
                // are left unchanged.
                dianjiquanxuan = true;
                quxuan_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                quxuan_tv.setTextColor(0xFFFFFFFF);
                daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                daishigong_tv.setTextColor(0xFFFFFFFF);
                yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                yishigong_tv.setTextColor(0xFFFFFFFF);
                break;
            case R.id.bt_reset:
                // Reset clears the highlights but sets dianjiquanxuan and consStatus "0". Pressing
                // confirm right after a reset therefore takes the branch that requests status "".
                dianjiquanxuan = true;
                consStatus = "0";
                quxuan_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                quxuan_tv.setTextColor(0xFF000000);
                daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                daishigong_tv.setTextColor(0xFF000000);

                yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                yishigong_tv.setTextColor(0xFF000000);

                break;
            case R.id.bt_ensuer:
                // At least one choice is needed before a request is sent.
                if (!dianji && !dianji2 && !dianjiquanxuan) {
                    ToastUtils.showShort("请选择筛选条件");
                    return;
                }
                page = 1;
                showLoading("加载中");
                // Both buttons, or the all flag, request status "". Only dianji requests "0", and
                // only dianji2 requests "1". These requests pass the status directly and leave
                // consStatus as it was, and the flags are cleared after each branch.
                if ((dianji && dianji2) || dianjiquanxuan) {
                    mPresenter.getConstructionList("", page, limit, searchName, false);
                    dianji = false;
                    dianji2 = false;
                    dianjiquanxuan = false;
                } else {
                    if (dianji) {
                        mPresenter.getConstructionList("0", page, limit, searchName, false);
                        dianji = false;
                        dianji2 = false;
                        dianjiquanxuan = false;
                    } else {
                        if (dianji2) {
                            dianji = false;
                            dianji2 = false;
                            dianjiquanxuan = false;
                            mPresenter.getConstructionList("1", page, limit, searchName, false);
                        }

                    }

                }
                break;

            default:
                break;
        }

    }

    // 筛选操作
    private void onFilterSelected() {
        //数据处理
        if (classifies != null && classifies.size() > 0) classifies.clear();
        // The classifies list is rebuilt on every open so the preselected options follow the
        // current consStatus.
        List<Product.Classify.Des> des1 = new ArrayList<>();
        List<Product.Classify.Des> des3 = new ArrayList<>();
        des1.add(new Product.Classify.Des("施工单", "施工单"));
        classifies.add(new Product.Classify("1", "工单类型", des1));

        // Each status option uses the same text and value, and onEnsureFilter compares against
        // these same strings.
        ShaixuanTimeBean shaixuanTimeBean1 = new ShaixuanTimeBean();
        shaixuanTimeBean1.setText("待施工");
        shaixuanTimeBean1.setValue("待施工");
        ShaixuanTimeBean shaixuanTimeBean2 = new ShaixuanTimeBean();
        shaixuanTimeBean2.setText("已施工");
        shaixuanTimeBean2.setValue("已施工");
        ShaixuanTimeBean shaixuanTimeBean3 = new ShaixuanTimeBean();
        shaixuanTimeBean3.setText("全部");
        shaixuanTimeBean3.setValue("全部");
        ArrayList<ShaixuanTimeBean> ays = new ArrayList<ShaixuanTimeBean>();
        ays.add(shaixuanTimeBean1);
        ays.add(shaixuanTimeBean2);
        ays.add(shaixuanTimeBean3);
        for (int k = 0; k < ays.size(); k++) {
            Product.Classify.Des des = new Product.Classify.Des(ays.get(k).getText(),ays.get(k).getValue());
            des3.add(des);
        }
        classifies.add(new Product.Classify("1", "任务状态", des3));

        // The order type option is always preselected. The status option is chosen from
        // consStatus: "" or "0" marks the first, "1" the second and "4" the third. For example,
        // consStatus "1" preselects the second option.
        for (int i = 0; i < classifies.size(); i++) {
            for (int j = 0; j < classifies.get(i).des.size(); j++) {
                if ("1".equals(classifies.get(i).tag)) {
                    if ("工单类型".equals(classifies.get(i).title)) {
                        Product.Classify.Des des = classifies.get(i).des.get(j);
                        if ("施工单".equals(des.des)) {
                            des.isSelect = true;
                        }
                    } else if ("任务状态".equals(classifies.get(i).title)) {
                        Product.Classify.Des des = classifies.get(i).des.get(j);

                        if ("待施工".equals(des.des) && (consStatus.equals("") || consStatus.equals("0"))) {
                            des.isSelect = true;
                        } else if ("已施工".equals(des.des) && consStatus.equals("1")) {
                            des.isSelect = true;
                        }  else if ("全部".equals(des.des) && consStatus.equals("4")) {
                            des.isSelect = true;
                        }

                    }
                }
            }
        }

        // The popup is built and shown below the search bar at full width, focusable and
        // dismissible by a touch outside it.
        customPopupWindow = new FacilityConstructionFilterPopupWindow
                .Builder()
                .setContext(this)
                .setData(classifies)
                .setContentView(R.layout.pop_work_filter1)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setBackGroudAlpha(this, 1f)
                .builder()
                .showAsLaction(ll_title_search, Gravity.BOTTOM, 0, 0);
        // The listener is attached after the popup is shown; the reset callback does nothing here.
        customPopupWindow.setFilterEnsureListener(new FacilityConstructionFilterPopupWindow.FilterEnsureListener() {

            @Override
            public void onResetFilter() {

            }

            @Override
            public void onEnsureFilter(String filterJson, int count) {
                //条件筛选完毕
                if (filterJson == null || filterJson.length() <= 0) return;
                ShaixuanDateBean shaixuanDateBean = JSONObject.parseObject(filterJson, ShaixuanDateBean.class);
                String status = shaixuanDateBean.getStatus();
                if (status.equals("待施工")) {
                    consStatus = "0";
                } else if (status.equals("已施工")) {
                    consStatus = "1";
                } else if (status.equals("全部")) {
                    consStatus = "4";
                }
                showLoading("加载中");
                page = 1;
                mPresenter.getConstructionList(consStatus, page, limit, searchName, false);

            }
        });
    }

    /**
     * Opens the terminate confirmation for the given order identifiers.
     */
    public void initZhongzhi(String bindId, String boId) {
        showTwoMsgOneBtnDialog("提示", "电子工单执行中，终止将强制终止工单流程。确定要强制终止工单？", "确定", "取消", bindId, boId);
    }

    /**
     * The positive button shows the loading indicator and asks the presenter to terminate the
     * order; the result comes back through doFinishResult. The negative button only closes the
     * dialog.
     */
    void showTwoMsgOneBtnDialog(String title, String msg, String btnText1, String btnText2, String bindId, String boId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(btnText1, (dialog, which) -> {
            showLoading("正在处理...");
            mPresenter.finishConstruction(bindId, boId);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(btnText2, (dialog, which) -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
