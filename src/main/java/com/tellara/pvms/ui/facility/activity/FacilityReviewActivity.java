/*
 * Shows a paged, searchable list of review work orders and lets the user filter it by task status,
 * roll an order's node back, or force-terminate an order. The presenter fetches pages:
 * showReviewData replaces the list for a first page or refresh, showMoreReviewData appends for
 * load-more, and showError rolls back a failed page step. Roll-back and terminate both record the
 * tapped row in selectedPosition and selectedId before calling the presenter. On success they
 * request that single order again, so updateDataById can patch or remove the row in place. The
 * fields page, consStatus and searchName are reused by every list request, so paging, filter and
 * search stay combined.
 */
package com.tellara.pvms.ui.facility.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.facility.FacilityReviewContract;
import com.tellara.pvms.mvp.model.bean.ShaixuanTimeBean;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;
import com.tellara.pvms.mvp.model.bean.save.ShaixuanDateBean;
import com.tellara.pvms.mvp.presenter.facility.FacilityReviewPresenter;
import com.tellara.pvms.ui.facility.adapter.FacilityGoBackListAdapter;
import com.tellara.pvms.ui.facility.adapter.FacilityReviewListAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.SpacesItemDecoration;
import com.tellara.pvms.widget.flowlayout.FacilityConstructionFilterPopupWindow;
import com.tellara.pvms.widget.flowlayout.Product;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/*
    复核
*/
public class FacilityReviewActivity extends BaseActivity<FacilityReviewPresenter> implements FacilityReviewContract.View, View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_facility_review_title)
    TextView tv_title;
    @BindView(R.id.ll_facility_review_title_search)
    LinearLayout ll_title_search;
    @BindView(R.id.ll_facility_review_filter)
    LinearLayout ll_review_filter;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_facility_review_count)
    TextView tv_count;//今日任务数
    @BindView(R.id.tv_facility_review_all_count)
    TextView tv_all_count;//全部任务数
    @BindView(R.id.tv_facility_review_selected_count)
    TextView tv_selected_count;//类型1选择的数量
    @BindView(R.id.rv_facility_review)
    RecyclerView rv_review;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefresh;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.rl_search_context)
    RelativeLayout rlSearchContext;
    /**
     * One-based page number. Refresh, search, filter and terminate reset it to 1; only loadMore
     * increments it, and a failed or empty load-more steps it back.
     */
    private int page = 1;
    /**
     * True only between loadMore and its reply; showError reads it to tell a failed append from a
     * failed first load.
     */
    private boolean isLoadingMore = false;
    private int limit = 10;
    /**
     * Backing list handed to the adapter when the adapter is built, so later responses clear and
     * refill this same list instead of replacing it; adapter positions index straight into it.
     */
    private List<GongdanInfoBean.ConsListBean> itemsBeans;
    private FacilityReviewListAdapter mReviewAdapter;
    private String searchName;
    /**
     * Toggle flags for the status buttons in onClick: dianji for daishigong_tv, dianji2 for
     * yishigong_tv, dianjiquanxuan for quxuan_tv and reset; bt_ensuer reads their combination and
     * then clears all three.
     */
    private boolean dianji = false;
    private boolean dianji2 = false;
    private boolean dianjiquanxuan = false;
    private Button bt_reset, bt_ensuer;
    private TextView yishigong_tv, daishigong_tv, quxuan_tv;
    /**
     * Status code sent with every list request. The filter popup maps its three options to "2",
     * "3" and "4", and the default "2" makes its first option preselected.
     */
    private String consStatus = "2";

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_review;
    }

    @Override
    protected void initEventAndData() {
        initView();
        initData();
    }

    private void initData() {
        // The first load always asks for page 1 without appending, so the reply goes through
        // showReviewData.
        showLoading("加载中");
        mPresenter.getReviewList(consStatus, page, limit, searchName, false);
        /*重新刷新与加载更多*/
        pullToRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Resetting page to 1 makes the reply replace the list rather than extend it.
                page = 1;
                mPresenter.getReviewList(consStatus, page, limit, searchName, false);
            }

            @Override
            public void loadMore() {
                // The page is incremented before the request. If the reply is empty or fails, it
                // is stepped back, e.g. a failed page 3 returns page to 2, so the next pull asks
                // for page 3 again.
                page = page + 1;
                isLoadingMore = true;
                mPresenter.getReviewList(consStatus, page, limit, searchName, true);
            }
        });
    }

    private void initView() {
        //返回
        ivBack.setOnClickListener(this);
        //筛选
        ll_review_filter.setOnClickListener(this);
        
        //通过点击搜索按钮搜索
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed (returns true); other actions return
                // false and keep their default handling. With an empty box the keyboard still
                // hides but no request is sent, since clearing is handled by the text watcher.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {//传入的Id为搜索
                    hideKeyboard(et_search);
                    if (!et_search.getText().toString().isEmpty()) {
                        showLoading("加载中");
                        page = 1;
                        searchName = et_search.getText().toString();
                        mPresenter.getReviewList(consStatus, page, limit, searchName, false);
                    }
                    return true;
                }
                return false;
            }
        });
        //输入框清空时重新加载列表
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit but only acts once the box becomes empty: searchName becomes
                // "" and page 1 reloads under the current consStatus. Typing text never triggers a
                // request here.
                if (et_search.getText().toString().isEmpty()) {
                    showLoading("加载中");
                    et_search.clearFocus();
                    page = 1;
                    searchName = "";
                    mPresenter.getReviewList(consStatus, page, limit, searchName, false);
                }
            }
        });
    }

    /*隐藏键盘*/
    public void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(mContext.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @Override
    protected void initInject() {
        //把自己注入到dagger容器中
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        // A failed load-more keeps the rows already shown and steps page back, never below 1. Only
        // a failed first-page load swaps the list for the error view.
        if (isLoadingMore) {
            isLoadingMore = false;
            if (page > 1) {
                page--;
            }
            return;
        }
        rlErrorView.setVisibility(View.VISIBLE);
        rv_review.setVisibility(View.GONE);
    }

    @Override
    public void showReviewData(GongdanInfoBean infoBean) {
        dismissLoading();
        // A null bean, a null list and an empty list all take the else branch, which shows the
        // error view and sets all three counters to "0".
        if (infoBean != null && infoBean.getConsList() != null && infoBean.getConsList().size() != 0) {
            rlErrorView.setVisibility(View.GONE);
            rv_review.setVisibility(View.VISIBLE);
            pullToRefresh.finishRefresh();
            if (itemsBeans == null) {
                itemsBeans = new ArrayList<>();
            }
            // Cleared and refilled in place because the adapter holds this same list object.
            itemsBeans.clear();
            itemsBeans.addAll(infoBean.getConsList());
            // Adapter, layout manager, spacing decoration and click callbacks are set up once, on
            // the first non-empty reply. Later replies only notify, so the decoration is never
            // added twice.
            if (mReviewAdapter == null) {
                mReviewAdapter = new FacilityReviewListAdapter(mContext, itemsBeans);
                rv_review.setLayoutManager(new MyLinearLayoutManager(this));
                rv_review.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(10)));
                rv_review.setAdapter(mReviewAdapter);
                mReviewAdapter.setOnItemClick(new FacilityReviewListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(mContext,FacilityConstructionDetailsActivity.class);
                        // The adapter position indexes itemsBeans directly, and the row's ID is
                        // passed on under the key "boid".
                        intent.putExtra("boid",itemsBeans.get(position).getID());
                        startActivity(intent);
                    }

                    @Override
                    public void onFinishClick(final int position) {
                        final GongdanInfoBean.ConsListBean item = itemsBeans.get(position);
                        if (item == null){
                            ToastUtils.showShort("该工单无法终止");
                            return;
                        }
                        // Both position and ID are kept, so indexOfSelected can find the row again
                        // by ID if the list is refilled before a result arrives.
                        selectedPosition = position;
                        selectedId = item.getID();
                        final String bindid = item.getBINDID();
                        final String zhongzhiId = item.getID();
                        final String cons_node = item.getCONS_NODE() == null ? "" : item.getCONS_NODE();
                        // A CONS_NODE of "0" or "01" blocks termination; a null node is treated as
                        // "" and so passes to the confirm dialog.
                        if (cons_node.equals("0") || cons_node.equals("01")){
                            ToastUtils.showShort("该工单无法终止");
                            return;
                        }
                        initZhongzhi(bindid,zhongzhiId);
                    }

                    @Override
                    public void onGoBackClick(int position) {
                        final GongdanInfoBean.ConsListBean item = itemsBeans.get(position);
                        if (item == null){
                            ToastUtils.showShort("该节点无法进行回退");
                            return;
                        }
                        selectedPosition = position;
                        selectedId = item.getID();
                        String bindid = item.getBINDID();
                        String wfh_task_id = item.getWFC_TASK_ID();
                        String task_status = item.getTASK_STATUS() == null ? "" : item.getTASK_STATUS();
                        // Only TASK_STATUS "3" or "4" asks the presenter for roll-back levels, and
                        // the reply arrives in goBackHandle; a null status counts as "" and is
                        // refused.
                        if ((task_status.equals("3"))||task_status.equals("4")) {
                            mPresenter.getGoBackStatus(bindid,wfh_task_id);
                        }else{
                            ToastUtils.showShort("该节点无法进行回退");
                        }
                    }
                });
            }
            mReviewAdapter.notifyDataSetChanged();
            //选中的数量
            tv_selected_count.setVisibility(View.VISIBLE);
            //全部任务数
            if (infoBean.getTotal() != null && infoBean.getTotal().size() > 0) {
                tv_selected_count.setText(infoBean.getTotal().get(0).getTOTALALL() + "");
                //全部任务数
                tv_all_count.setText(infoBean.getTotal().get(0).getTOTALNUM() + "");
                //今日任务数
                tv_count.setText(infoBean.getTotal().get(0).getTODAYNUM() + "");
            } else {
                tv_selected_count.setText("0");
                tv_all_count.setText("0");
                tv_count.setText("0");
            }
        } else {
            rlErrorView.setVisibility(View.VISIBLE);
            rv_review.setVisibility(View.GONE);
            pullToRefresh.finishRefresh();
            tv_selected_count.setText("0");
            tv_all_count.setText("0");
            tv_count.setText("0");
        }
    }

    @Override
    public void showMoreReviewData(GongdanInfoBean infoBean) {
        // The flag is cleared first so a later showError is not taken for a load-more failure.
        isLoadingMore = false;
        pullToRefresh.finishLoadMore();
        // A non-empty page is appended after the existing rows. An empty page keeps the list,
        // shows a toast and steps page back, e.g. from 4 to 3, so the next load-more requests page
        // 4 again.
        if (infoBean.getConsList() != null && infoBean.getConsList().size() != 0) {
            List<GongdanInfoBean.ConsListBean> data = infoBean.getConsList();
            if (itemsBeans == null) {
                itemsBeans = new ArrayList<>();
            }
            itemsBeans.addAll(data);
            if (mReviewAdapter != null)
                mReviewAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShort("没有更多了");
            if (page > 1) {
                page--;
            }
            if (mReviewAdapter != null)
                mReviewAdapter.notifyDataSetChanged();
        }
    }

    //////////////////回退
    @Override
    public void goBackHandle(HuituiMode huituiMode) {
        // A null reply, null list or empty list of levels shows a toast and opens no dialog.
        if (huituiMode == null
                ||huituiMode.getResultList() == null
                ||huituiMode.getResultList().size()==0){
            ToastUtils.showShort("该工单无回退层级");
            return;
        }
        // Full-width, centred dialog. windowToDark at the end dims the activity, and the dismiss
        // listener restores it for every way out: cancel, outside touch, the cancel text or a
        // confirmed roll-back.
        final Dialog goBackDialog = new Dialog(mContext, R.style.dialog);
        WindowManager.LayoutParams layoutParams = goBackDialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        goBackDialog.getWindow().setAttributes(layoutParams);
        goBackDialog.setCancelable(true);
        goBackDialog.setContentView(R.layout.pop_huitui_qh);
        goBackDialog.setCanceledOnTouchOutside(true);
        goBackDialog.show();
        TextView sure_text = goBackDialog.findViewById(R.id.sure_text);
        TextView pass_text = goBackDialog.findViewById(R.id.pass_text);
        RecyclerView rv_goBack = goBackDialog.findViewById(R.id.rv_huitui);
        FacilityGoBackListAdapter goBackListAdapter = new FacilityGoBackListAdapter(huituiMode.getResultList());
        rv_goBack.setLayoutManager(new MyLinearLayoutManager(FacilityReviewActivity.this));
        rv_goBack.setAdapter(goBackListAdapter);
        final FacilityReviewActivity activity = FacilityReviewActivity.this;
        sure_text.setOnClickListener(v -> {
            HuituiMode.ResultListBean resultListBean = null;
            // If several levels report isSelected, the last one wins. If none does, a toast is
            // shown and the dialog stays open.
            for (int i = 0; i < huituiMode.getResultList().size(); i++) {
                HuituiMode.ResultListBean bean = huituiMode.getResultList().get(i);
                if (bean.isSelected())
                    resultListBean = bean;
            }

            if (resultListBean == null) {
                ToastUtils.showShort("请选择回退层级");
            }else{
                activity.showLoading("正在处理...");
                try {
                    // Uses the row stored by onGoBackClick. The roll-back type is always
                    // "consOrder", and the target level is the chosen entry's id.
                    GongdanInfoBean.ConsListBean bean = itemsBeans.get(selectedPosition);
                    String bindId = bean.getBINDID();
                    String rollBackType = "consOrder";
                    String boId = bean.getID();
                    String activitydefId = resultListBean.getId();
                    String wfcId = bean.getWFC_TASK_ID();
                    activity.mPresenter.doGoBack(boId,activitydefId,bindId,rollBackType,wfcId);
                } catch (Exception e) {
                    // Any exception from the row lookup or the presenter call is printed and shown
                    // as a toast; the dialog is still dismissed below.
                    e.printStackTrace();
                    ToastUtils.showShort("回退异常");
                }
                goBackDialog.dismiss();
            }
        });
        pass_text.setOnClickListener(v -> goBackDialog.dismiss());
        goBackDialog.setOnDismissListener(dialog -> SystemUtil.getInstance().windowToLight(activity.mContext));
        goBackListAdapter.notifyDataSetChanged();
        SystemUtil.getInstance().windowToDark(mContext);
    }

    @Override
    public void doGoBackResult(boolean isSuccess, String msg) {
        try {
            dismissLoading();
            // On success the same order is fetched again by ID under the current consStatus. The
            // empty-message loading view stays until updateDataById dismisses it.
            if (isSuccess){
                ToastUtils.showShort("回退成功");
                showLoading("");
                GongdanInfoBean.ConsListBean bean = itemsBeans.get(selectedPosition);
                mPresenter.updateReviewDataById(consStatus,bean.getID());
            }else{
                ToastUtils.showShort("回退失败:"+msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void doFinishResult(boolean isSuccess, String msg) {
        try {
            dismissLoading();
            if (isSuccess){
                ToastUtils.showShort("终止成功");
                showLoading("");
                // The position is looked up again by ID because the confirm dialog already
                // reloaded page 1, so the row may have moved. If it is gone, get(-1) throws and
                // the catch below dismisses the loading view.
                selectedPosition = indexOfSelected();
                GongdanInfoBean.ConsListBean bean = itemsBeans.get(selectedPosition);
                mPresenter.updateReviewDataById(consStatus,bean.getID());
            }else{
                ToastUtils.showShort("终止失败:"+msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    /**
     * -1 means no row is waiting for a result; row clicks set it, and updateDataById resets it at
     * its end.
     */
    private int selectedPosition = -1;
    private String selectedId;

    /**
     * Linear search by ID that returns the first matching index. It returns -1 when no ID is
     * stored, the list is null or nothing matches; null rows are skipped.
     */
    private int indexOfSelected() {
        if (selectedId != null && itemsBeans != null) {
            for (int i = 0; i < itemsBeans.size(); i++) {
                if (itemsBeans.get(i) != null && selectedId.equals(itemsBeans.get(i).getID())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void updateDataById(GongdanInfoBean infoBean) {
        // With a row pending, its position is found again by ID. E.g. an order that was at 5 and
        // is now at 2 after a reload gets patched at 2; if it is gone, the result is -1 and the
        // method stops below.
        if (selectedPosition >= 0 && selectedId != null){
            selectedPosition = indexOfSelected();
        }
        if (selectedPosition < 0){
            dismissLoading();
            return;
        }
        if (infoBean == null){
            return;
        }
        List<GongdanInfoBean.ConsListBean> newdataList = infoBean.getConsList();
        // An empty reply removes the row. The range notify then rebinds every row after it, e.g.
        // removing position 2 of 6 leaves 5 rows and rebinds 3 rows from position 2.
        if (newdataList == null || newdataList.size() == 0){
            itemsBeans.remove(selectedPosition);
            mReviewAdapter.notifyItemRemoved(selectedPosition);
            mReviewAdapter.notifyItemRangeChanged(selectedPosition, itemsBeans.size() - selectedPosition);
        }else{
            GongdanInfoBean.ConsListBean dataTarget = null;
            GongdanInfoBean.ConsListBean selectBean = itemsBeans.get(selectedPosition);
            if (selectBean == null){
                return;
            }
            // Matches by ID, and the last match wins. Fields are copied onto the existing bean
            // instead of swapping the object, so the adapter's list keeps the same instance.
            for (int i=0;i<newdataList.size();i++){
                GongdanInfoBean.ConsListBean listBean = newdataList.get(i);
                if (selectBean.getID().equals(listBean.getID())){
                    dataTarget = newdataList.get(i);
                }
            }
            if (dataTarget != null){
                GongdanInfoBean.ConsListBean bean = itemsBeans.get(selectedPosition);
                bean.setWFC_TASK_ID(dataTarget.getWFC_TASK_ID());
                bean.setREPAIR_TIME(dataTarget.getREPAIR_TIME());
                bean.setSG_IMG(dataTarget.getSG_IMG());
                bean.setMANAGER_UID(dataTarget.getMANAGER_UID());
                bean.setF_ID(dataTarget.getF_ID());
                bean.setACCEPT_TIME(dataTarget.getACCEPT_TIME());
                bean.setFR_TITLE(dataTarget.getFR_TITLE());
                bean.setDEPARTMENTNAME(dataTarget.getDEPARTMENTNAME());
                bean.setCHECK_UID(dataTarget.getCHECK_UID());
                bean.setBINDID(dataTarget.getBINDID());
                bean.setREQUEST_TIME(dataTarget.getREQUEST_TIME());
                bean.setCONS_NO(dataTarget.getCONS_NO());
                bean.setCREATEDATE(dataTarget.getCREATEDATE());
                bean.setCONS_NODE(dataTarget.getCONS_NODE());
                bean.setACCEPT_UID(dataTarget.getACCEPT_UID());
                bean.setTASK_STATUS(dataTarget.getTASK_STATUS());
                // Notifies only this position and passes payload 1 to the adapter.
                mReviewAdapter.notifyItemChanged(selectedPosition,1);
            }
        }
        // Reset after handling so a later reply does not touch a stale row.
        selectedPosition = -1;
        dismissLoading();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_facility_review_filter:
                onFilterSelected();
                break;
            case R.id.bt_reset:
                // Reset turns on the select-all flag, sets consStatus back to "2" and greys all
                // three status buttons.
                dianjiquanxuan = true;
                consStatus = "2";
                quxuan_tv.setBackgroundResource(R.drawable.bg_chonse_gay);//设置背景
                quxuan_tv.setTextColor(Color.BLACK);
                daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);//设置背景
                daishigong_tv.setTextColor(Color.BLACK);
                yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);//设置背景
                yishigong_tv.setTextColor(Color.BLACK);
                break;
            case R.id.bt_ensuer:
                // && binds tighter, so the check is (dianji && dianji2) || dianjiquanxuan: both
                // toggles or select-all send "", dianji alone sends "0", dianji2 alone sends "1".
                // These literals are not stored in consStatus, so later refresh and load-more use
                // consStatus.
                if (!dianji && !dianji2 && !dianjiquanxuan) {
                    ToastUtils.showShort("请选择筛选条件");
                } else {
                    page = 1;
                    showLoading("加载中");
                    if (dianji && dianji2 || dianjiquanxuan) {
                        mPresenter.getReviewList("", page, limit, searchName, false);
                        dianji = false;
                        dianji2 = false;
                        dianjiquanxuan = false;
                    } else if (dianji) {
                        mPresenter.getReviewList("0", page, limit, searchName, false);
                        dianji = false;
                        dianji2 = false;
                        dianjiquanxuan = false;
                    } else if (dianji2) {
                        dianji = false;
                        dianji2 = false;
                        dianjiquanxuan = false;
                        mPresenter.getReviewList("1", page, limit, searchName, false);

                    }
                }
                break;
            case R.id.quxuan_tv:
                // Select-all highlights all three buttons but leaves dianji and dianji2 unchanged.
                dianjiquanxuan = true;
                quxuan_tv.setBackgroundResource(R.drawable.bg_chonse_lan);//设置背景
                quxuan_tv.setTextColor(Color.WHITE);
                daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);//设置背景
                daishigong_tv.setTextColor(Color.WHITE);
                yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);//设置背景
                yishigong_tv.setTextColor(Color.WHITE);
                break;
            case R.id.daishigong_tv:
                // Each tap flips the flag and swaps the blue and grey styles.
                if (!dianji) {
                    daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);//设置背景
                    daishigong_tv.setTextColor(Color.WHITE);
                    dianji = true;
                } else {
                    daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);//设置背景
                    daishigong_tv.setTextColor(Color.BLACK);
                    dianji = false;
                }
                break;
            case R.id.yishigong_tv:
                if (!dianji2) {
                    yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);//设置背景
                    yishigong_tv.setTextColor(Color.WHITE);
                    dianji2 = true;
                } else {
                    yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);//设置背景
                    yishigong_tv.setTextColor(Color.BLACK);
                    dianji2 = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilt from scratch on every filter open; the popup is recreated each time as well.
     */
    private List<Product.Classify> classifies = new ArrayList<>();
    private FacilityConstructionFilterPopupWindow customPopupWindow;

    /**
     * Builds two groups, an order-type group with one option and a task-status group with three
     * options. It marks the options matching current state and shows the popup below the title
     * search bar.
     */
    private void onFilterSelected() {
        if (classifies != null && classifies.size() > 0) {
            classifies.clear();
        }
        List<Product.Classify.Des> des = new ArrayList<>();
        List<Product.Classify.Des> dess = new ArrayList<>();
        List<Product.Classify.Des> des3 = new ArrayList<>();

        des.add(new Product.Classify.Des("施工单", "施工单"));
        classifies.add(new Product.Classify("1", "工单类型", des));

        ShaixuanTimeBean shaixuanTimeBean = new ShaixuanTimeBean();
        shaixuanTimeBean.setText("待复核");
        shaixuanTimeBean.setValue("待复核");

        ShaixuanTimeBean shaixuanTimeBean2 = new ShaixuanTimeBean();
        shaixuanTimeBean2.setText("已复核");
        shaixuanTimeBean2.setValue("已复核");

        ShaixuanTimeBean shaixuanTimeBean3 = new ShaixuanTimeBean();
        shaixuanTimeBean3.setText("全部");
        shaixuanTimeBean3.setValue("全部");

        List<ShaixuanTimeBean> ays = new ArrayList<ShaixuanTimeBean>();
        ays.add(shaixuanTimeBean);
        ays.add(shaixuanTimeBean2);
        ays.add(shaixuanTimeBean3);
        for (int k = 0; k < ays.size(); k++) {
            des3.add(new Product.Classify.Des(ays.get(k).getText(), ays.get(k).getValue()));
        }
        classifies.add(new Product.Classify("1", "任务状态", des3));

        for (int i = 0; i < classifies.size(); i++) {
            for (int j = 0; j < classifies.get(i).des.size(); j++) {
                // Group tag "1" marks the single-choice groups, per the inline comment. In the
                // status group, consStatus "" or "2" selects the first option, "3" the second and
                // "4" the third.
                if ("1".equals(classifies.get(i).tag)) {//控制单选
                    if ("工单类型".equals(classifies.get(i).title)) {//控制业务类型筛选条件初始化的状态
                        Product.Classify.Des desd = classifies.get(i).des.get(j);//取到业务条件的条目
                        if ("施工单".equals(desd.des)) {//初始状态，选择业务类型
                            desd.isSelect = true;
                        }
                    } else if ("任务状态".equals(classifies.get(i).title)) {
                        Product.Classify.Des desd = classifies.get(i).des.get(j);//取到业务的条目
                        if ("待复核".equals(desd.des) && (consStatus.equals("") || consStatus.equals("2"))) {
                            desd.isSelect = true;
                        } else if ("已复核".equals(desd.des) && consStatus.equals("3")) {
                            desd.isSelect = true;
                        } else if ("全部".equals(desd.des) && consStatus.equals("4")) {
                            desd.isSelect = true;
                        }
                    }
                }
            }
        }

        // The popup is anchored to ll_title_search at Gravity.BOTTOM with no offset, fills the
        // width and closes on an outside touch.
        customPopupWindow = new FacilityConstructionFilterPopupWindow.Builder()
                .setContext(this)
                .setData(classifies)
                .setContentView(R.layout.pop_work_filter1)
                .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setFouse(true)
                .setOutSideCancel(true)
                .setBackGroudAlpha(this, 1.0f)
                .builder().showAsLaction(ll_title_search, Gravity.BOTTOM, 0, 0);

        customPopupWindow.setFilterEnsureListener(new FacilityConstructionFilterPopupWindow.FilterEnsureListener() {
            @Override
            public void onEnsureFilter(String str, int count) {
                // A null or empty result is ignored. Otherwise the JSON string is parsed into
                // ShaixuanDateBean and the status label is mapped to a code; an unmatched label
                // keeps the previous consStatus, yet page 1 still reloads.
                if (str != null && str.length() > 0) {
                    ShaixuanDateBean dateBean = JSONObject.parseObject(str, ShaixuanDateBean.class);
                    String status = dateBean.getStatus();
                    if (status.equals("待复核")) {
                        consStatus = "2";
                    } else if (status.equals("已复核")) {
                        consStatus = "3";
                    } else if (status.equals("全部")) {
                        consStatus = "4";
                    }
                    showLoading("加载中");
                    page = 1;
                    mPresenter.getReviewList(consStatus, page, limit, searchName, false);
                }
            }

            @Override
            public void onResetFilter() {

            }
        });
    }

    /**
     * Opens the terminate confirmation for the given BINDID and order ID.
     */
    public void initZhongzhi(final String bindid, final String zhongzhiid) {
        showTwoMsgOneBtnDialog("提示", "电子工单执行中，终止将强制终止工单流程。确定要强制终止工单？", "确定", "取消",bindid,zhongzhiid);
    }

    /**
     * 显示终止工单的确认对话框
     */
    void showTwoMsgOneBtnDialog(String title,String message,String btnText1,String btnText2 , final String bindid, final String zhongzhiid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnText1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The terminate request and the page-1 reload are sent back to back without
                // waiting for each other. The list can therefore be refilled before doFinishResult
                // runs, which is why it looks the row up by selectedId.
                showLoading("加载中");
                mPresenter.finishOrder(bindid, zhongzhiid);
                page = 1;
                mPresenter.getReviewList(consStatus, page, limit, searchName, false);
                if (dialog != null) {

                    dialog.dismiss();
                }
            }
        });

        builder.setNegativeButton(btnText2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancel only closes the dialog; no request is sent and the stored selection is
                // left as it is.
                if (dialog != null) {

                    dialog.dismiss();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
