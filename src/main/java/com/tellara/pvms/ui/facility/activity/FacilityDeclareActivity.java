/*
 * Shows a paged, searchable list of facility declaration orders, lets the user filter it, and lets
 * them roll an order back to an earlier workflow step or force-terminate it. Every list load calls
 * mPresenter.getDeclareList with the shared page, limit, searchName, timeType and status fields.
 * Results come back through showDeclareData, which replaces the list, or showMoreDeclareData,
 * which appends to it. Roll-back and termination store the tapped row in selectedPosition and run
 * a presenter action. On success, updateDataById patches or removes only that row and then resets
 * selectedPosition to -1.
 */
package com.tellara.pvms.ui.facility.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.facility.FacilityDeclareContract;
import com.tellara.pvms.mvp.model.bean.ShaixuanTimeBean;
import com.tellara.pvms.mvp.model.bean.ShenBaoInfoBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityDeclareListFilterBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;
import com.tellara.pvms.mvp.model.bean.save.ShaixuanDateBean;
import com.tellara.pvms.mvp.presenter.facility.FacilityDeclarePresenter;
import com.tellara.pvms.ui.facility.adapter.FacilityDeclareAdapter;
import com.tellara.pvms.ui.facility.adapter.FacilityGoBackListAdapter;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.SpacesItemDecoration;
import com.tellara.pvms.widget.flowlayout.FacilityDeclareFilterPopupWindow;
import com.tellara.pvms.widget.flowlayout.Product;
import com.ivsom.smartupdate.utils.ToastUtil;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FacilityDeclareActivity extends BaseActivity<FacilityDeclarePresenter> implements FacilityDeclareContract.View, View.OnClickListener,BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_facility_declare_all_count)
    TextView tv_all_count;
    @BindView(R.id.tv_facility_declare_selected_count)
    TextView tv_selected_count;
    @BindView(R.id.tv_facility_declare_count)
    TextView tv_count;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout pullToRefresh;
    @BindView(R.id.rv_facility_declare)
    RecyclerView rv_declare;
    @BindView(R.id.rl_search_context)
    RelativeLayout rlSearchContext;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;
    @BindView(R.id.ll_facility_declare_filter)
    LinearLayout ll_declare_filter;
    /**
     * One-based page index sent with every list request; each new query resets it to 1, loadMore
     * increments it, and an empty appended page steps it back.
     */
    private int page = 1;
    /**
     * Page size, fixed at 10 rows per request.
     */
    private int limit = 10;
    /**
     * Current search text; null before the first search and set to "" when the search box is
     * emptied.
     */
    private String searchName;
    /**
     * Status options cached from the last getDeclareFilterList reply; while it is null, tapping
     * the filter bar requests the options instead of opening the popup.
     */
    private List<FacilityDeclareListFilterBean> sbShaixuanBean;
    private FacilityDeclareAdapter declareAdapter;
    /**
     * Rows on screen, handed to the adapter when it is first created; showDeclareData clears and
     * refills it, showMoreDeclareData appends to it, and adapter positions index into it directly.
     */
    private List<ShenBaoInfoBean.FacilityListBean> itemsBeans;
    /**
     * Index in itemsBeans of the row whose roll-back or terminate action is in progress, or -1
     * when there is none; the result callbacks read it again later, and updateDataById resets it.
     */
    private int  selectedPosition = -1;
    private TextView quxuan_tv;
    private TextView daishigong_tv;
    private TextView yishigong_tv;
    private FacilityDeclareFilterPopupWindow customPopupWindow;
    /**
     * Toggle flags for the daishigong_tv, yishigong_tv and quxuan_tv options handled in onClick;
     * the bt_ensuer case reads them and clears all three after reloading.
     */
    private boolean dianji = false;
    private boolean dianji2 = false;
    private boolean dianjiquanxuan = false;

    /**
     * Time-range code sent with each request: "" for no limit, or "1", "2" or "3", mapped from the
     * popup labels in onEnsureFilter.
     */
    private String timeType = "";
    /**
     * Status code sent with each request; "" means no status filter, and the popup's '全部' choice
     * is stored as "".
     */
    private String status = "";
    /**
     * Option groups for the filter popup, cleared and rebuilt on each showDeclareFilterList call
     * after the first.
     */
    private List<Product.Classify> classifies = new ArrayList<Product.Classify>();
    private Button bt_reset;
    private Button bt_ensuer;

    @Override
    protected int getLayout() {
        return R.layout.activity_facility_declare;
    }

    @Override
    protected void initEventAndData() {
        // Views and listeners are wired first; initData then requests the first page and the
        // filter options and attaches the refresh listener.
        initView();
        initData();
    }

    private void initData() {
        // This indicator is dismissed by showDeclareData or showError.
        showLoading("加载中");
        // The first load runs with no filters, because timeType and status start as "" and
        // searchName starts as null.
        mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
        // Requested up front, but the first reply is only cached (see showDeclareFilterList).
        mPresenter.getDeclareFilterList();
        //刷新组件，监听控制
        pullToRefresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Pull-down restarts at page 1 with the current search and filters, and passes
                // false so the reply replaces the list.
                page = 1;
                mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request; if that page comes back empty,
                // showMoreDeclareData steps it back. For example, an empty page 3 leaves page at
                // 2, and the next pull-up asks for 3 again.
                page++;
                mPresenter.getDeclareList(page, limit, searchName, true,timeType, status);
            }
        });
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        ll_declare_filter.setOnClickListener(this);
        ll_declare_filter.setVisibility(View.VISIBLE);
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(et_search);
                    // A search on an empty box sends no request; emptying the box is handled by
                    // the TextWatcher below.
                    if (!et_search.getText().toString().isEmpty()) {
                        et_search.clearFocus();
                        showLoading("加载中");
                        searchName = et_search.getText().toString();
                        // A new search always restarts at page 1, keeping the current timeType and
                        // status.
                        page = 1;
                        mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
                    }
                    return true;
                }
                return false;
            }
        });


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit but acts only when the box becomes empty, resetting the
                // search to "" and reloading page 1; non-empty text waits for the search action.
                if (et_search.getText().toString().isEmpty()) {
                    searchName = "";
                    page = 1;
                    mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
                }
            }
        });
    }

    /**
     * Hides the soft keyboard for the window that holds the given view.
     */
    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showError(String msg) {
        //停止下拉刷新、上拉加载
        dismissLoading();
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();

        rlErrorView.setVisibility(View.VISIBLE);
        rv_declare.setVisibility(View.GONE);

        tv_selected_count.setVisibility(View.GONE);
    }

    @Override
    public void showMoreDeclareData(ShenBaoInfoBean infoBean) {
        // Appends a further page. A missing or empty page is treated as the end of the data: a
        // toast is shown and page is decremented, never below 1, so the same page number can be
        // requested again.
        pullToRefresh.finishLoadMore();
        if (infoBean.getFacilityList() != null && infoBean.getFacilityList().size() != 0) {
            List<ShenBaoInfoBean.FacilityListBean> data = infoBean.getFacilityList();
            // itemsBeans is still null if no first page has loaded; creating it here lets the
            // append succeed, but the adapter exists only after showDeclareData has built it.
            if (itemsBeans == null) {
                itemsBeans = new ArrayList<>();
            }
            itemsBeans.addAll(data);
            if (declareAdapter != null) {
                declareAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShort("没有更多了");
            if (page > 1) {
                page--;
            }
            if (declareAdapter != null) {
                declareAdapter.notifyDataSetChanged();
            }
        }

    }
    @Override
    public void showDeclareFilterList(List<FacilityDeclareListFilterBean> filterBeans) {
        // A null reply leaves both the cache and the popup untouched. The first non-null reply is
        // only stored; the popup is built and shown on later calls, such as the filter-bar tap
        // that passes the cached list back in.
        if (filterBeans == null) {
            return;
        }
        if (sbShaixuanBean == null) {
            sbShaixuanBean = filterBeans;
        } else {
            sbShaixuanBean = filterBeans;
            // The groups are rebuilt from scratch each time, so the pre-selection below reflects
            // the current status and timeType.
            if (classifies != null && classifies.size() > 0) {
                classifies.clear();
            }
            List<Product.Classify.Des> des = new ArrayList<Product.Classify.Des>();//工单类型
            List<Product.Classify.Des> des2 = new ArrayList<Product.Classify.Des>();//任务状态
            List<Product.Classify.Des> des3 = new ArrayList<Product.Classify.Des>();//检索时间
            // The order-type group has a single fixed option.
            des.add(new Product.Classify.Des("申报单", "申报单"));
            classifies.add(new Product.Classify("1", "工单类型", des));
            // Status options come from the reply, with an extra '全部' option added after the last
            // one; an empty reply yields a status group with no options at all.
            for (int j = 0; j < filterBeans.size(); j++) {
                FacilityDeclareListFilterBean shaixuanBean = filterBeans.get(j);
                des2.add(new Product.Classify.Des(shaixuanBean.getSTATUS(), shaixuanBean.getCODE()));
                if (j == filterBeans.size() - 1) {
                    des2.add(new Product.Classify.Des("全部", "全部"));
                }
            }
            classifies.add(new Product.Classify("1", "任务状态", des2));

            // Each time option uses the same string as its label and its value; onEnsureFilter
            // maps these labels back to timeType codes.
            ShaixuanTimeBean shaixuanTimeBean = new ShaixuanTimeBean();
            shaixuanTimeBean.setText("今天");
            shaixuanTimeBean.setValue("今天");
            ShaixuanTimeBean shaixuanTimeBean2 = new ShaixuanTimeBean();
            shaixuanTimeBean2.setText("近7天");
            shaixuanTimeBean2.setValue("近7天");

            ShaixuanTimeBean shaixuanTimeBean3 = new ShaixuanTimeBean();
            shaixuanTimeBean3.setText("近1个月");
            shaixuanTimeBean3.setValue("近1个月");
            ShaixuanTimeBean shaixuanTimeBean4 = new ShaixuanTimeBean();
            shaixuanTimeBean4.setText("全部");
            shaixuanTimeBean4.setValue("全部");

            ArrayList<ShaixuanTimeBean> ays = new ArrayList<>();
            ays.add(shaixuanTimeBean);
            ays.add(shaixuanTimeBean2);
            ays.add(shaixuanTimeBean3);
            ays.add(shaixuanTimeBean4);

            for (int k = 0; k < ays.size(); k++) {
                ShaixuanTimeBean item = ays.get(k);
                des3.add(new Product.Classify.Des(item.getText(), item.getValue()));
            }
            classifies.add(new Product.Classify("1", "检索时间", des3));
            // Pre-selects options to mirror the current filter. The single order type is always
            // selected. '全部' is selected when status is "". Otherwise the status option whose des
            // equals status is selected, but only if status is also one of the reply's codes. The
            // time option matching timeType is selected too; for example, timeType "2" selects
            // '近7天'.
            for (int i = 0; i < classifies.size(); i++) {
                for (int j = 0; j < classifies.get(i).des.size(); j++) {
                    if ("1".equals(classifies.get(i).tag)) {
                        if ("工单类型".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("申报单".equals(desd.des)) {
                                desd.isSelect = true;
                            }
                        } else if ("任务状态".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if (status.equals("") && "全部".equals(desd.des)) {
                                desd.isSelect = true;
                            } else {
                                for (int k = 0; k < filterBeans.size(); k++) {
                                    if (status.equals(filterBeans.get(k).getCODE()) && status.equals(desd.des)) {
                                        desd.isSelect = true;
                                    }
                                }
                            }
                        } else if ("检索时间".equals(classifies.get(i).title)) {
                            Product.Classify.Des desd = classifies.get(i).des.get(j);
                            if ("全部".equals(desd.des) && timeType.equals("")) {
                                desd.isSelect = true;
                            } else if ("今天".equals(desd.des) && timeType.equals("1")) {
                                desd.isSelect = true;
                            } else if ("近7天".equals(desd.des) && timeType.equals("2")) {
                                desd.isSelect = true;
                            } else if ("近1个月".equals(desd.des) && timeType.equals("3")) {
                                desd.isSelect = true;
                            }
                        }
                    }
                }
            }
            // A new popup instance is built and shown below the filter bar on every call, and its
            // listener is attached only after it is shown.
            customPopupWindow = new FacilityDeclareFilterPopupWindow.Builder()
                    .setContext(this)
                    .setData(classifies)
                    .setWorkData1(filterBeans)
                    .setContentView(R.layout.pop_work_filter1)
                    .setwidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setFouse(true)
                    .setOutSideCancel(true)
                    .setBackGroudAlpha(this, 1.0f)
                    .builder()
                    .showAsLaction(ll_declare_filter, Gravity.BOTTOM, 0, 0);

            customPopupWindow.setFilterEnsureListener(new FacilityDeclareFilterPopupWindow.FilterEnsureListener() {
                @Override
                public void onEnsureFilter(String str, int count) {
                    // A null or empty result string leaves the filters and the list unchanged.
                    if (str != null && str.length() > 0) {
                        // The popup reports its choice as JSON, which is parsed into
                        // ShaixuanDateBean. Status '全部' becomes "". Time labels map to codes: '今天'
                        // to "1", '近7天' to "2", '近1个月' to "3" and '全部' to "". Any other time label
                        // leaves timeType as it was.
                        ShaixuanDateBean shaixuanDateBean = JSONObject.parseObject(str, ShaixuanDateBean.class);
                        status = shaixuanDateBean.getStatus();
                        if (status.equals("全部")) {
                            status = "";
                        }
                        String time = shaixuanDateBean.getTime();
                        if (time.equals("今天")) {
                            timeType = "1";
                        } else if (time.equals("近7天")) {
                            timeType = "2";
                        } else if (time.equals("近1个月")) {
                            timeType = "3";
                        } else if (time.equals("全部")) {
                            timeType = "";
                        }
                        showLoading("加载中");
                        // An applied filter always restarts at page 1 and keeps the current search
                        // text.
                        page = 1;
                        mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
                    }
                }

                @Override
                public void onResetFilter() {
                }
            });

        }
    }
    @Override
    public void showDeclareData(ShenBaoInfoBean infoBean) {
        // Replaces the whole list with a first page. A missing or empty result shows the error
        // view, sets the selected count to 0 and empties the rows already held, so earlier results
        // do not stay on screen.
        dismissLoading();
        if (infoBean == null || infoBean.getFacilityList() == null || infoBean.getFacilityList().size() == 0) {
            rlErrorView.setVisibility(View.VISIBLE);
            rv_declare.setVisibility(View.GONE);
            tv_selected_count.setText("0");
            pullToRefresh.finishRefresh();
            if (itemsBeans != null) {
                itemsBeans.clear();
            }
            if (declareAdapter != null) {
                declareAdapter.notifyDataSetChanged();
            }
        } else {
            rlErrorView.setVisibility(View.GONE);
            rv_declare.setVisibility(View.VISIBLE);
            pullToRefresh.finishRefresh();

            if (itemsBeans == null) {
                itemsBeans = new ArrayList<>();
            }
            itemsBeans.clear();
            itemsBeans.addAll(infoBean.getFacilityList());
            // The adapter, layout manager, spacing decoration and listeners are set up only once,
            // on the first non-empty page; later loads just refresh the list, so the decoration is
            // not added to the RecyclerView again.
            if (declareAdapter == null) {
                declareAdapter = new FacilityDeclareAdapter(itemsBeans);
                rv_declare.setLayoutManager(new MyLinearLayoutManager(this));
                rv_declare.addItemDecoration(new SpacesItemDecoration(SystemUtil.dp2px(10)));
                rv_declare.setAdapter(declareAdapter);
                declareAdapter.setOnItemClickListener(this);
                declareAdapter.setOnItemChildClickListener(this);
            }
            declareAdapter.notifyDataSetChanged();

            tv_selected_count.setVisibility(View.VISIBLE);

            // The three counters come from the first element of the total list; if there is none,
            // all three labels show 0.
            if (infoBean.getTotal()!=null && infoBean.getTotal().size()>0){
                tv_selected_count.setText(infoBean.getTotal().get(0).getTOTALALL()+"");
                tv_all_count.setText(infoBean.getTotal().get(0).getTOTALNUM() + "");
                tv_count.setText(infoBean.getTotal().get(0).getTODAYNUM() + "");
            }else {
                tv_all_count.setText("0");
                tv_count.setText("0");
                tv_selected_count.setText("0");
            }


        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
           case R.id.quxuan_tv:
                dianjiquanxuan = true;
                quxuan_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                quxuan_tv.setTextColor(Color.WHITE);
                daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                daishigong_tv.setTextColor(Color.WHITE);
                yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                yishigong_tv.setTextColor(Color.WHITE);
                break;
            case R.id.daishigong_tv:
                if (!dianji) {
                    daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                    daishigong_tv.setTextColor(Color.WHITE);
                    dianji = true;

                } else {
                    daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                    daishigong_tv.setTextColor(Color.BLACK);

                    dianji = false;
                }
                break;
            case R.id.yishigong_tv:
                if (!dianji2) {
                    yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_lan);
                    yishigong_tv.setTextColor(Color.WHITE);
                    dianji2 = true;
                } else {
                    yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                    yishigong_tv.setTextColor(Color.BLACK);
                    dianji2 = false;
                }
                break;
            case R.id.bt_ensuer:
  // Applying needs at least one of the three flags set. Every branch sends the same page-1 request
  // with the current search, timeType and status, then clears all three flags.
  if (dianji || dianji2 || dianjiquanxuan) {
                    page = 1;
                    showLoading("加载中");
                    if ((dianji && dianji2) || dianjiquanxuan) {
                        mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
                        dianji = false;
                        dianji2 = false;
                        dianjiquanxuan=false;

                    } else if (dianji) {
                        mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
                        dianji = false;
                        dianji2 = false;
                        dianjiquanxuan=false;

                    } else if (dianji2) {
                        dianji2 = false;
                        dianji = false;
                        dianjiquanxuan=false;

                        mPresenter.getDeclareList(page, limit, searchName, false,timeType, status);
                    }
                } else {
                    ToastUtil.toast(this, "请选择筛选条件");
                }
                break;
            case R.id.bt_reset:
                // Sets dianjiquanxuan, so a following bt_ensuer tap reloads even when no other
                // option is picked, and greys out all three options.
                dianjiquanxuan = true;
                quxuan_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                quxuan_tv.setTextColor(Color.BLACK);

                daishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                daishigong_tv.setTextColor(Color.BLACK);

                yishigong_tv.setBackgroundResource(R.drawable.bg_chonse_gay);
                yishigong_tv.setTextColor(Color.BLACK);

                break;
            case R.id.ll_facility_declare_filter:
                // Without cached options, the tap only requests them, and because the first reply
                // is only cached, the popup opens on the next tap; with a cache, the popup is
                // rebuilt and shown at once.
                if (sbShaixuanBean == null) {
                    mPresenter.getDeclareFilterList();
                } else {
                    showDeclareFilterList(sbShaixuanBean);
                }
                onFilterSelected();
                break;
        }
    }

    private void onFilterSelected() {

    }




    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 查看详情
        Intent intent=new Intent(mContext, FacilityDeclarationDetailsActivity.class);
        // Opens the detail screen for the tapped row, passing its ID as the "boid" extra.
        intent.putExtra("boid",itemsBeans.get(position).getID());
        startActivity(intent);
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.ll_button_goBack:
                ShenBaoInfoBean.FacilityListBean facilityListBean = itemsBeans.get(position);
                if (facilityListBean != null){
                    // The position is kept for the later result callbacks; it is recorded even
                    // when the status check below blocks the action.
                    selectedPosition = position;
                    String bindid_goBack = facilityListBean.getBINDID();
                    String wfh_task_id_goBack = facilityListBean.getWFC_TASK_ID();
                    String goBackStatus = facilityListBean.getFR_STATUS();
                    // Roll-back is refused for FR_STATUS values 1, 01, 0, 10, 9 and 11. Any other
                    // status asks the presenter for the available roll-back levels, which the
                    // goBackHandle callback displays.
                    if (goBackStatus.equals("1") || goBackStatus.equals("01") || goBackStatus.equals("0") || goBackStatus.equals("10") ||
                            goBackStatus.equals("9") ||goBackStatus.equals("11")){
                        ToastUtils.showShort("该节点无法进行回退");
                    }else {
                        mPresenter.getGoBackStatus(bindid_goBack,wfh_task_id_goBack);
                    }
                }else {
                    ToastUtils.showShort("回退异常");
                }
                break;
            case R.id.ll_button_finish:
                ShenBaoInfoBean.FacilityListBean ItemFinish = itemsBeans.get(position);
                if (ItemFinish!=null){
                    // Stored for doFinishResult, which uses it to refresh this row after a
                    // successful termination.
                    selectedPosition = position;
                    String bindid_finish = itemsBeans.get(position).getBINDID();
                    String zhongzhiId_finish = itemsBeans.get(position).getID();
                    String fr_status_finish = itemsBeans.get(position).getFR_STATUS();
                    System.out.println("fr_status_finish : " + fr_status_finish);
                    // Termination is refused only for FR_STATUS 01 and 0; any other status first
                    // goes through a confirmation dialog before the presenter is called.
                    if (fr_status_finish.equals("01") || fr_status_finish.equals("0")){
                        ToastUtils.showShort("该节点无法进行终止");
                    }else {
                        initZhongzhi(bindid_finish,zhongzhiId_finish);
                    }
                }else {
                    ToastUtils.showShort("终止异常");
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void goBackHandle(HuituiMode huituiMode) {
        // If no levels are returned, only a toast is shown and no dialog opens.
        if ((huituiMode == null || huituiMode.getResultList() == null || huituiMode.getResultList().size() == 0)) {
            ToastUtils.showShort("该工单无回退层级");
            return;
        }
        //弹框查看回退层级
        Dialog goBackDialog = new Dialog(mContext, R.style.dialog);
        WindowManager.LayoutParams attributes = goBackDialog.getWindow().getAttributes();
        attributes.width = LinearLayout.LayoutParams.MATCH_PARENT;
        attributes.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.CENTER;
        goBackDialog.getWindow().setAttributes(attributes);
        goBackDialog.setCancelable(true);
        // The content view is set before the findViewById lookups below, which search this layout.
        goBackDialog.setContentView(R.layout.pop_huitui_qh);
        goBackDialog.setCanceledOnTouchOutside(true);
        goBackDialog.show();
        TextView sure_text = goBackDialog.findViewById(R.id.sure_text);
        TextView pass_text = goBackDialog.findViewById(R.id.pass_text);

        RecyclerView rv_goBack = goBackDialog.findViewById(R.id.rv_huitui);

        FacilityGoBackListAdapter goBackListAdapter = new FacilityGoBackListAdapter(huituiMode.getResultList());

        rv_goBack.setLayoutManager(new MyLinearLayoutManager(this));
        rv_goBack.setAdapter(goBackListAdapter);


        sure_text.setOnClickListener(v -> {
            HuituiMode.ResultListBean selectedBean = null;
            // Selection is read from each item's isSelected flag; if several items are flagged,
            // the last one in list order is used.
            for (int i=0;i<huituiMode.getResultList().size();i++) {
                HuituiMode.ResultListBean resultListBean = huituiMode.getResultList().get(i);
                if (resultListBean.isSelected()) {
                    selectedBean = resultListBean;
                }
            }

            if (selectedBean == null) {
                ToastUtils.showShort("请选择回退层级");
            } else {
                this.showLoading("正在处理...");
                // Errors while building the request, such as selectedPosition being out of range,
                // are caught and shown as a roll-back error; the dialog is dismissed in either
                // case.
                try {
                    ShenBaoInfoBean.FacilityListBean consListBean = this.itemsBeans
                            .get(this.selectedPosition);
                    String bindId = consListBean.getBINDID();
                    // The same fixed roll-back type is sent for every roll-back from this screen.
                    String rollBackType = "facilityReportOrder";
                    String boId = consListBean.getID();
                    String activitydefId = selectedBean.getId();
                    String wfcId = consListBean.getWFC_TASK_ID();
                    this.mPresenter.doGoBack(boId, activitydefId, bindId, rollBackType, wfcId);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showShort("回退异常");
                }
                goBackDialog.dismiss();

            }
        });
        pass_text.setOnClickListener(v -> {
            goBackDialog.dismiss();
        });

        // However the dialog is dismissed (confirm, cancel, outside touch or back), this undoes
        // the windowToDark call made when the dialog opens.
        goBackDialog.setOnDismissListener(dialog -> {
            SystemUtil.getInstance().windowToLight(mContext);
        });
        goBackListAdapter.notifyDataSetChanged();
        SystemUtil.getInstance().windowToDark(mContext);
    }
    @Override
    public void doGoBackResult(boolean isSuccess, String msg) {
        // On success, only the affected row is reloaded: its ID and the current timeType and
        // status go to updateDeclareDataById, and updateDataById handles the reply. Any exception
        // in here is printed and swallowed.
        try {
            dismissLoading();
            if (isSuccess) {
                ToastUtils.showShort("回退成功");
                showLoading("");
                ShenBaoInfoBean.FacilityListBean facilityListBean = itemsBeans.get(selectedPosition);
                mPresenter.updateDeclareDataById(timeType, status, facilityListBean.getID());
            } else {
                ToastUtils.showShort("回退失败:" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void updateDataById(ShenBaoInfoBean shenBaoInfoBean) {
        // Nothing is updated when no row is pending or the reply is null.
        if (selectedPosition < 0){
            return;
        }
        if (shenBaoInfoBean==null){
            return;
        }
        List<ShenBaoInfoBean.FacilityListBean> consList = shenBaoInfoBean.getFacilityList();
        // An empty reply removes the row at selectedPosition, and notifyItemRangeChanged rebinds
        // the rows after it. For example, removing row 2 of 6 leaves 5 rows, so 3 rows are rebound
        // from position 2.
        if (consList == null || consList.size()==0){
            //删除当前数据
            itemsBeans.remove(selectedPosition);
            declareAdapter.notifyItemRemoved(selectedPosition);
            declareAdapter.notifyItemRangeChanged(selectedPosition,itemsBeans.size() - selectedPosition);
        } else {
            ShenBaoInfoBean.FacilityListBean consListBean = null;
            ShenBaoInfoBean.FacilityListBean selectBean = itemsBeans.get(selectedPosition);
            if (selectBean == null){
                return;
            }
            // Otherwise the reply entry with the same ID updates the existing row object field by
            // field, so the row keeps its position; if no entry matches, the row is left as it is.
            for (int i=0;i<consList.size();i++) {
                if(selectBean.getID().equals(consList.get(i).getID())){
                    consListBean = consList.get(i);
                }
            }
            if (consListBean!=null){
                ShenBaoInfoBean.FacilityListBean oldItem = itemsBeans.get(selectedPosition);
                oldItem.setFILE_URL(consListBean.getFILE_URL());
                oldItem.setFR_USER(consListBean.getFR_USER());
                oldItem.setFR_SOURCE(consListBean.getFR_SOURCE());
                oldItem.setFR_STATUS(consListBean.getFR_STATUS());
                oldItem.setFR_DEPT(consListBean.getFR_DEPT());
                oldItem.setBINDID(consListBean.getBINDID());
                oldItem.setFR_TIME(consListBean.getFR_TIME());
                oldItem.setFR_TITLE(consListBean.getFR_TITLE());
                oldItem.setBUS_NO(consListBean.getBUS_NO());
                oldItem.setWFC_TASK_ID(consListBean.getWFC_TASK_ID());
                // Passes payload 1 so the adapter can rebind this row as a partial update rather
                // than a full one.
                declareAdapter.notifyItemChanged(selectedPosition, 1);
            }
        }


        // Cleared after the reply is applied, so a later callback cannot reuse the old index.
        selectedPosition = -1;

        dismissLoading();
    }
    @Override
    public void doFinishResult(boolean isSuccess, String msg) {
        // Same flow as doGoBackResult: on success, only the terminated row is refreshed through
        // updateDeclareDataById, and any exception is printed and swallowed.
        try {
            dismissLoading();
            if (isSuccess) {
                ToastUtils.showShort("终止成功");
                showLoading("");
                ShenBaoInfoBean.FacilityListBean facilityListBean = itemsBeans.get(selectedPosition);
                mPresenter.updateDeclareDataById(timeType, status, facilityListBean.getID());
            } else {
                ToastUtils.showShort("终止失败:" + msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Asks for confirmation before terminating; the message warns that the running order's
     * workflow will be forcibly ended.
     */
    public void initZhongzhi(String bindid,String zhongzhiid) {
        showTwoMsgOneBtnDialog("提示", "电子工单执行中，终止将强制终止工单流程。确定要强制终止工单？", "确定", "取消",bindid,zhongzhiid);
    }

    /**
     * Builds a two-button alert dialog. Only the positive button calls finishOrder, with the
     * captured bindid and zhongzhiid; doFinishResult is the View callback for its outcome, and the
     * negative button only closes the dialog.
     */
    void showTwoMsgOneBtnDialog(String title, String message, String btnText1, String btnText2,String bindid,String zhongzhiid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(btnText1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This indicator is dismissed at the start of doFinishResult.
                showLoading("加载中");
                mPresenter.finishOrder(bindid,zhongzhiid);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        builder.setNegativeButton(btnText2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }


}
