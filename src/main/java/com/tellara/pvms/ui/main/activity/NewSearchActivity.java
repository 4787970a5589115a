/*
 * Runs a device search screen: typed text goes to the presenter, and matches come back as a list
 * of area nodes. Recent searches appear as wrapping chips. In video mode, tapping a result opens
 * playback. In topology mode, tapping a result opens a bottom popup: either a plain status card or
 * a list of pending exceptions or work events. A tapped result's fields are copied into activity
 * fields, which the popup buttons, navigation and row handlers read later. Some links need the
 * device info that arrives through showOperationInfo. Several handlers also write shared static
 * values on Constants for the screens they open.
 */
package com.tellara.pvms.ui.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.tellara.pvms.R;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.CameraListView;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.db.SearchHistoryBean;
import com.tellara.pvms.mvp.presenter.NewSearchPresenter;
import com.tellara.pvms.ui.change.BusinessLinkActivity;
import com.tellara.pvms.ui.h5tonative.ExceptionDetail;
import com.tellara.pvms.ui.h5tonative.ExceptionDisposeActivity;
import com.tellara.pvms.ui.h5tonative.RepairsDetail;
import com.tellara.pvms.ui.main.adapter.MapDeviceEventAdapter;
import com.tellara.pvms.ui.main.adapter.MapDeviceExceptionAdapter;
import com.tellara.pvms.ui.main.adapter.NewSearchAdapter;
import com.tellara.pvms.ui.main.adapter.OrderSearchAdapter;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.CustomPopupWindow;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.TypesetTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：摄像 拓扑搜索
 */

public class NewSearchActivity extends BaseActivity<NewSearchPresenter>
        implements CameraListView.View, View.OnClickListener, NewSearchAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    private static final String TAG = "NewSearchActivity";
    /**
     * Replaced with a new adapter every time search results arrive.
     */
    private NewSearchAdapter mAdapter;

    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.iv_delete_history)
    ImageView ivDeleateHistroy;
    @BindView(R.id.rv_search_result)
    RecyclerView recyclerView;
    @BindView(R.id.rv_view_history)
    RecyclerView rViewHistory;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_all_count)
    TextView tvSearchCount;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;
    @BindView(R.id.iv_search_close)
    ImageView ivSearchClose;
    @BindView(R.id.rl_search_history_title)
    RelativeLayout searchHistory;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlErrorView;

    /**
     * Last submitted query; reset to "" when a search is submitted with an empty box or when the
     * clear button fires.
     */
    private String searchContent = "";
    /**
     * These device fields are filled from the tapped result in onItemClick and read later by the
     * popups and by onViewClicked and onItemChildClick.
     */
    private String isControl = "";
    private String resid = "";
    private String selectedDeviceName = "";
    private String deviceId = "";
    private String deviceIp = "";
    private String deviceTypeCode = "";
    /**
     * 0 (also the intent default) means video mode, which filters on device type "01" and uses
     * history type "3"; any other value means topology mode.
     */
    private int videoOrTopo = 0;
    /**
     * Overwritten in initEventAndData by getStringExtra, which yields null when the extra is
     * absent, so the "0" default does not survive.
     */
    private String deviceAreaCode = "0";
    private OrderSearchAdapter orderSearchAdapter;
    /**
     * Up to nine history strings taken from the end of the stored list; the history adapter shows
     * this same list, so clearing it empties the chips.
     */
    private List<String> contents;

    /**
     * Decimal-degree strings converted from the result's X/Y; both are empty when the result has
     * no X value.
     */
    private String selectedLon = "";
    private String selectedLat = "";
    /**
     * Both popups are dismissed in onResume, so returning from a launched screen closes them.
     */
    private CustomPopupWindow bottomPopupWindow;
    private CustomPopupWindow bottomExceptionPow;
    /**
     * Stays null until showOperationInfo runs; while it is null, the ping and video buttons do
     * nothing.
     */
    private OperationInfoBean mOperationInfoBean;
    /**
     * 0 while the exception list popup is shown, 1 while the event list popup is shown;
     * onItemChildClick uses it to pick the list that row positions index into.
     */
    private int isExceptionOrEvent = 0;
    private String areaCode = "";

    private String deviceStatus;
    private String pictureName = "";

    private List<WorkExceptionBean> mExceptionLists;
    private List<WorkEventBean> mWorkEventLists;

    /**
     * Keeps the two modes' histories apart: "1" in topology mode, switched to "3" in video mode
     * before any history is read.
     */
    private String HISTORY_TYPE = "1";
    /**
     * Set in initEditText, which must run before initSearchHistoryData because the history query
     * and delete are keyed by this name.
     */
    private String username = "";
    private List<VideoTreeBean.AreaNodeBean> areaNode;
    /**
     * Reused by onViewClicked and onItemChildClick for each screen they start.
     */
    private Intent intent;


    @Override
    protected void initInject() {
        // The activity component injects into this activity, and everything below calls
        // mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initEventAndData() {
        // Mode and area are read first, because the type codes chosen here are passed to every
        // later search and history call.
        videoOrTopo = getIntent().getIntExtra("VIDEO_OR_TOPO", 0);
        deviceAreaCode = getIntent().getStringExtra(Constants.DEVICE_AREA_CODE);
        if (videoOrTopo == 0) {
            deviceTypeCode = "01";
            HISTORY_TYPE = "3";
        } else {
            deviceTypeCode = "";
        }
        // initEditText sets username, so it must come before initSearchHistoryData.
        initEditText();
        initSearchHistoryData();
        recyclerView.setLayoutManager(new MyLinearLayoutManager(this));
    }

    /**
     * 初始化搜索历史记录
     */
    private void initSearchHistoryData() {
        // Entries are read from the end backwards, so the last stored entries come first. With 12
        // entries, indices 11 down to 3 are taken, giving nine chips. With 4 entries, indices 3
        // down to 0 are taken.
        List<SearchHistoryBean> allHistory = mPresenter.getAllHistory(HISTORY_TYPE, username);
        if (allHistory.size() > 0) {
            contents = new ArrayList<>();
            contents.clear();
            // Both branches run the same loop; the bound is the smaller of the list size and 9.
            if (allHistory.size() <= 9) {
                for (int i = 0; i < allHistory.size(); i++) {
                    String searchContent = allHistory.get(allHistory.size() - i - 1).getSearchContent();
                    contents.add(searchContent);
                }
            } else {
                for (int i = 0; i < 9; i++) {
                    String searchContent = allHistory.get(allHistory.size() - i - 1).getSearchContent();
                    contents.add(searchContent);
                }
            }

            orderSearchAdapter = new OrderSearchAdapter(contents);
            rViewHistory.setAdapter(orderSearchAdapter);

            // Chips flow left to right and wrap onto new rows; vertical scrolling is turned off,
            // so this list never scrolls on its own.
            FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rViewHistory.setLayoutManager(manager);
            orderSearchAdapter.notifyDataSetChanged();
            searchHistory.setVisibility(View.VISIBLE);

            // A chip tap refills the box and searches again with the stored text. Unlike a typed
            // search, it shows no loading indicator and adds no history entry.
            orderSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    etSearch.setText(contents.get(position));
                    searchContent = contents.get(position);
                    mPresenter.getVideoList(searchContent, deviceTypeCode, deviceAreaCode);
                }
            });
        } else {
            searchHistory.setVisibility(View.GONE);
        }
        // The screen always starts on the history panel, whether or not there are entries.
        llHistory.setVisibility(View.VISIBLE);
        llSearchResult.setVisibility(View.GONE);
    }

    private void initEditText() {
        username = MyApplication.getAppComponent().getDataManager().getUserInfo().getUsername();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true); any other action
                // returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(etSearch);
                    // Empty text only clears searchContent. Non-empty text that fails
                    // CommonUtil.checkeString is ignored without any request.
                    if (!etSearch.getText().toString().isEmpty()) {
                        if (CommonUtil.checkeString(etSearch.getText().toString())) {
                            searchContent = etSearch.getText().toString();
                            // dismissLoading is called by both showContent variants, which close
                            // this indicator.
                            showLoading("");
                            mPresenter.getVideoList(searchContent, deviceTypeCode, deviceAreaCode);
                            // History stores the raw box text, the same value sent as the query.
                            mPresenter.insertHistroyData(HISTORY_TYPE, etSearch.getText().toString());
                        }
                    } else {
                        searchContent = "";
                    }
                    return true;
                }
                return false;
            }
        });

        // CommonUtil calls this back when the search is closed, so the stored query is dropped.
        CommonUtil.setOnSearchCloseListener(new CommonUtil.OnSearchCloseListener() {
            @Override
            public void checkVideoList() {
                searchContent = "";
            }
        });
        CommonUtil.clearButtonListener(etSearch, ivSearchClose, rlErrorView);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The close icon is visible only while the box has text; for example, deleting the
                // last character hides it.
                if (s.length() == 0) {
                    ivSearchClose.setVisibility(View.GONE);
                } else {
                    ivSearchClose.setVisibility(View.VISIBLE);
                }
            }
        });
        tvSearchCancel.setOnClickListener(this);
        ivDeleateHistroy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Despite its id, this button submits the search exactly as the keyboard search action
            // does.
            case R.id.tv_search_cancel:
                if (!etSearch.getText().toString().isEmpty()) {
                    if (CommonUtil.checkeString(etSearch.getText().toString())) {
                        searchContent = etSearch.getText().toString();
                        showLoading("");
                        mPresenter.getVideoList(searchContent, deviceTypeCode, deviceAreaCode);
                        mPresenter.insertHistroyData(HISTORY_TYPE, etSearch.getText().toString());
                    }
                } else {
                    searchContent = "";
                }
                break;
            case R.id.iv_delete_history:
                // Deletion happens only on the positive button; the negative button has an empty
                // handler and only closes the dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this)
                        .setTitle("删除历史记录")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Stored history is removed first; then the shared list is cleared
                                // and the adapter refreshed. The null checks are needed because
                                // both objects exist only if history had entries when the screen
                                // opened.
                                mPresenter.deleteHistoryAll(HISTORY_TYPE, username);
                                if (contents != null)
                                    contents.clear();
                                if (orderSearchAdapter != null)
                                    orderSearchAdapter.notifyDataSetChanged();
                                searchHistory.setVisibility(View.GONE);
                            }
                        });
                alertDialog.show();
                break;
        }
    }

    @Override
    public void showContent(VideoTreeBean rowsBean) {
        dismissLoading();
        recyclerView.setVisibility(View.VISIBLE);
        rlErrorView.setVisibility(View.GONE);
        llHistory.setVisibility(View.GONE);
        areaNode = rowsBean.getAreaNode();
        mAdapter = new NewSearchAdapter(NewSearchActivity.this, areaNode, this);
        recyclerView.setAdapter(mAdapter);

        tvSearchCount.setText("共" + rowsBean.getAreaNode().size() + "条");
        llSearchResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        dismissLoading();
        tvSearchCount.setText("0");
        llSearchResult.setVisibility(View.VISIBLE);
        rlErrorView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        llHistory.setVisibility(View.GONE);
    }

    @Override
    public void showTreeChangeMessage(String msg) {

    }

    @Override
    public void videoRole(boolean role) {
        if (!role) {
            ToastUtils.showLong("无权限查看");
        }
    }

    /**
     * 订单异常
     *
     * @param exceptionBeans
     */
    @Override
    public void showDeviceExceptionInfos(final List<WorkExceptionBean> exceptionBeans) {
        if (mExceptionLists == null) {
            mExceptionLists = new ArrayList<>();
        }
        mExceptionLists.clear();
        if (exceptionBeans.size() == 0) {
            showBottomSingle("未知异常");
        } else {
            for (int m = 0; m < exceptionBeans.size(); m++) {
                if ("0".equals(exceptionBeans.get(m).getStatus())) { // 判断 0 待处理 1 处理中 2 已处理
                    mExceptionLists.add(exceptionBeans.get(m));
                }
            }
            if (mExceptionLists.size() == 0) {
                ToastUtils.showLong("工单数据已更新,请下拉刷新");
            } else {
                // Popup width is 95% of the display width, truncated; for example 1080 px gives
                // 1026. If there is no window, the width stays 0.
                int width = 0;
                Window window = NewSearchActivity.this.getWindow();
                if (window != null) {
                    Display d = window.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                    int widthPixels = d.getWidth();
                    width = (int) (widthPixels * 0.95);
                }

                // Set before the popup opens, so later row clicks index into mExceptionLists.
                isExceptionOrEvent = 0;
                // Anchored to the results list at the bottom of the screen with a y offset of
                // -100; focusable and cancelled by touching outside.
                bottomExceptionPow = new CustomPopupWindow.Builder()
                        .setContext(NewSearchActivity.this)
                        .setContentView(R.layout.pop_map_device_exception_infos)
                        .setwidth(width)
                        .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)//设置popupwindow的宽和高
                        .setFouse(true)//设置focusable = true
                        .setOutSideCancel(true)//设置外面可点击
                        .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画效果
                        .setBackGroudAlpha(NewSearchActivity.this, 0.0f)//设置背景色渐变 alpha值
                        .builder()
                        .showAtLocation(recyclerView, Gravity.BOTTOM, 0, -100);

                // This local name shadows the results list field for the rest of the block; the
                // field was only needed as the popup anchor above.
                final RecyclerView recyclerView = (RecyclerView) bottomExceptionPow.getItemView(R.id.recy_device_exception);

                ImageView deviceView = (ImageView) bottomExceptionPow.getItemView(R.id.iv_device);
                CommonUtil.getInstance().setDivicePicture(pictureName, deviceView, isControl, deviceStatus);

                TextView deviceName = (TextView) bottomExceptionPow.getItemView(R.id.tv_device_name);

                final LinearLayout llEvent = (LinearLayout) bottomExceptionPow.getItemView(R.id.ll_item_event);
                FrameLayout llNavigation = (FrameLayout) bottomExceptionPow.getItemView(R.id.ff_item_navigation);
                ImageView llCheck = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_check);
                ImageView ivPing = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_ping);
                ImageView ivVideo = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_video);
                deviceName.setText(selectedDeviceName);

                // Header buttons go to onViewClicked. Here the event section stays visible, and
                // its handler uses the first pending exception.
                llNavigation.setOnClickListener(this::onViewClicked);
                llCheck.setOnClickListener(this::onViewClicked);
                llEvent.setOnClickListener(this::onViewClicked);
                ivPing.setOnClickListener(this::onViewClicked);
                ivVideo.setOnClickListener(this::onViewClicked);

                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                MapDeviceExceptionAdapter mapDeviceExceptionAdapter = new MapDeviceExceptionAdapter(mExceptionLists, NewSearchActivity.this);
                recyclerView.setAdapter(mapDeviceExceptionAdapter);
                // Child views inside rows go to onItemChildClick with the row position, which
                // indexes mExceptionLists.
                mapDeviceExceptionAdapter.setOnItemChildClickListener(this);
                mapDeviceExceptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // A row tap opens the exception detail for that row's id.
                        String eventId = mExceptionLists.get(position).getId();
                        toExecetionActivity(eventId);
                    }
                });
            }
        }
    }

    /**
     * 工单事件
     *
     * @param workEventListData
     */
    @Override
    public void setWorkEventListData(List<WorkEventBean> workEventListData) {
        if (mWorkEventLists == null) {
            mWorkEventLists = new ArrayList<>();
        }
        mWorkEventLists.clear();
        mWorkEventLists = workEventListData;
        if (workEventListData.size() == 0) {
            showBottomSingle("未知异常");
        } else {
            int width = 0;
            Window window = NewSearchActivity.this.getWindow();
            if (window != null) {
                Display d = window.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                int widthPixels = d.getWidth();
                width = (int) (widthPixels * 0.95);
            }
            // Set to 1 so onItemChildClick reads mWorkEventLists for row positions.
            isExceptionOrEvent = 1;
            bottomExceptionPow = new CustomPopupWindow.Builder()
                    .setContext(NewSearchActivity.this)
                    .setContentView(R.layout.pop_map_device_exception_infos)
                    .setwidth(width)
                    .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)//设置popupwindow的宽和高
                    .setFouse(true)//设置focusable = true
                    .setOutSideCancel(true)//设置外面可点击
                    .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画效果
                    .setBackGroudAlpha(NewSearchActivity.this, 0.0f)//设置背景色渐变 alpha值
                    .builder()
                    .showAtLocation(recyclerView, Gravity.BOTTOM, 0, -100);

            final RecyclerView recyclerView = (RecyclerView) bottomExceptionPow.getItemView(R.id.recy_device_exception);
            ImageView deviceView = (ImageView) bottomExceptionPow.getItemView(R.id.iv_device);
            CommonUtil.getInstance().setDivicePicture(pictureName, deviceView, isControl, deviceStatus);

            TextView deviceName = (TextView) bottomExceptionPow.getItemView(R.id.tv_device_name);
            final LinearLayout llEvent = (LinearLayout) bottomExceptionPow.getItemView(R.id.ll_item_event);
            // The event header section is hidden in this popup, so only row-level event links lead
            // to work-order screens.
            llEvent.setVisibility(View.GONE);
            final FrameLayout llNavigation = (FrameLayout) bottomExceptionPow.getItemView(R.id.ff_item_navigation);
            final ImageView llCheck = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_check);
            final ImageView ivPing = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_ping);
            final ImageView ivVideo = (ImageView) bottomExceptionPow.getItemView(R.id.iv_item_video);

            llNavigation.setOnClickListener(this::onViewClicked);
            llCheck.setOnClickListener(this::onViewClicked);
            ivPing.setOnClickListener(this::onViewClicked);
            ivVideo.setOnClickListener(this::onViewClicked);


            deviceName.setText(selectedDeviceName);

            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            MapDeviceEventAdapter mapDeviceEventAdapter = new MapDeviceEventAdapter(mWorkEventLists, NewSearchActivity.this);
            recyclerView.setAdapter(mapDeviceEventAdapter);
            mapDeviceEventAdapter.setOnItemChildClickListener(this);
            mapDeviceEventAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A row tap opens the repair detail for that event's id.
                    String eventId = mWorkEventLists.get(position).getId();
                    toRepairActivity(eventId);
                }
            });
        }
    }

    @Override
    public void showOperationInfo(OperationInfoBean operationInfoBean) {
        // Storing this enables the ping and video buttons in onViewClicked.
        mOperationInfoBean = operationInfoBean;
    }


    private void showBottomSingle(String msg) {
        // Same 95%-of-display sizing as the list popups; for example, 720 px gives 684.
        int width = 0;
        Window window = NewSearchActivity.this.getWindow();
        if (window != null) {
            Display d = window.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
            int widthPixels = d.getWidth();
            width = (int) (widthPixels * 0.95);
        }
        bottomPopupWindow = new CustomPopupWindow.Builder()
                .setContext(NewSearchActivity.this)
                .setContentView(R.layout.pop_map_device_infos)
                .setwidth(width)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)//设置popupwindow的宽和高
                .setFouse(true)//设置focusable = true
                .setOutSideCancel(true)//设置外面可点击
                .setAnimationStyle(R.style.mypopwindow_anim_style)//设置动画效果
                .setBackGroudAlpha(NewSearchActivity.this, 0.0f)//设置背景色渐变 alpha值
                .builder()
                .showAtLocation(recyclerView, Gravity.BOTTOM, 0, -100);

        ImageView imagView = (ImageView) bottomPopupWindow.getItemView(R.id.iv_device);
        CommonUtil.getInstance().setDivicePicture(pictureName, imagView, isControl, deviceStatus);
        TypesetTextView deviceNametext = (TypesetTextView) bottomPopupWindow.getItemView(R.id.tv_device_name);
        // The device name goes through typeSetText instead of a plain setText.
        typeSetText(deviceNametext, selectedDeviceName);
        TextView deviceType = (TextView) bottomPopupWindow.getItemView(R.id.tv_current_type);
        LinearLayout repair = (LinearLayout) bottomPopupWindow.getItemView(R.id.ll_item_event);
        FrameLayout llNavigation = (FrameLayout) bottomPopupWindow.getItemView(R.id.ff_item_navigation);
        ImageView llCheck = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_check);
        ImageView ivPing = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_ping);
        ImageView ivVideo = (ImageView) bottomPopupWindow.getItemView(R.id.iv_item_video);
        // The status message, such as "设备正常" or "未知异常", is shown in a fixed color. The event
        // section is hidden because this card has no list.
        deviceType.setText(msg);
        deviceType.setTextColor(ContextCompat.getColor(this, R.color.color_3BD134));
        repair.setVisibility(View.GONE);

        llNavigation.setOnClickListener(this::onViewClicked);
        llCheck.setOnClickListener(this::onViewClicked);
        ivPing.setOnClickListener(this::onViewClicked);
        ivVideo.setOnClickListener(this::onViewClicked);
    }

    public void onViewClicked(View view) {
        // Handles the popup header buttons. Navigation passes the stored lat/lon, which may be
        // empty strings.
        switch (view.getId()) {
            case R.id.ff_item_navigation:
                intent = new Intent(this, MapActivity.class);
                intent.putExtra(Constants.DEVICE_LAT, selectedLat);
                intent.putExtra(Constants.DEVICE_LOT, selectedLon);
                intent.putExtra(Constants.DEVICE_NAME, selectedDeviceName);
                intent.putExtra(Constants.DEVICE_ID, deviceId);
                startActivity(intent);
                break;
            case R.id.iv_item_check:
                intent = new Intent(this, BusinessLinkActivity.class);
                intent.putExtra(Constants.DEVICE_CODE, deviceId);
                intent.putExtra(Constants.IDORCODE, 1);
                startActivity(intent);
                break;
            case R.id.iv_item_ping:
                // Ping and video return early until the device info has arrived.
                if (mOperationInfoBean == null) {
                    return;
                }
                CommonUtil.toPingActivity(mContext, deviceId);
                break;
            case R.id.iv_item_video:
                if (mOperationInfoBean == null) {
                    return;
                }
                intent = new Intent(mContext, VideoPlayActivity.class);
                // Playback here takes its fields from the fetched device info, not from the tapped
                // search result.
                intent.putExtra(Constants.VIDEO_RESID, mOperationInfoBean.getDevFlag());
                intent.putExtra(Constants.VIDEO_DEVICEIP, mOperationInfoBean.getIp());
                intent.putExtra(Constants.VIDEO_DEVICEID, mOperationInfoBean.getDeviceId());
                intent.putExtra(Constants.VIDEO_TYPE, "4");
                intent.putExtra(Constants.VIDEO_NAME, mOperationInfoBean.getDeviceName());
                intent.putExtra(Constants.VIDEO_CONTROL, mOperationInfoBean.getIsControl());
                startActivity(intent);
                break;
            case R.id.ll_item_event:
                // Reachable only from the exception popup, where the list holds at least one
                // pending entry, so index 0 exists. With isExceptionOrEvent at 1, nothing happens.
                if (isExceptionOrEvent == 0) {
                    WorkExceptionBean bean = mExceptionLists.get(0);
                    if ("0".equals(bean.getStatus())) { //设备异常，且未处理
                        // These static Constants fields hold the chosen exception for the screens
                        // opened next.
                        Constants.WORK_EVENTID = bean.getId();
                        Constants.WORK_DEVICEID = bean.getDeviceId();
                        toExceptionDispose(deviceId, Constants.WORK_EVENTID);
                    } else {
                        Constants.WORK_EVENTID = bean.getEventId();
                        toRepairActivity(Constants.WORK_EVENTID);
                    }
                }
                break;

        }

    }

    /**
     * 点击进行视频播放
     *
     * @param position
     * @param v
     */
    @Override
    public void onItemClick(int position, View v, List<VideoTreeBean.AreaNodeBean> data) {
        // Only taps on the row view rl_video_item are handled; other views in the row are ignored.
        if (v.getId() == R.id.rl_video_item) {
            isControl = data.get(position).getIsControl();
            resid = data.get(position).getDevFlag();
            areaCode = data.get(position).getAreaCode();
            selectedDeviceName = data.get(position).getAreaName();
            deviceId = data.get(position).getId();
            deviceIp = data.get(position).getIp();
            deviceStatus = data.get(position).getDeviceStatus();

            // The device info request goes out in both modes; its answer arrives later in
            // showOperationInfo.
            mPresenter.getDeviceInfoByDeviceId(deviceId); // 设备基础信息

            // Video mode goes straight to playback with the result's own fields. Topology mode
            // builds the bottom popup instead.
            if (videoOrTopo == 0) {
                Intent intent1 = new Intent(this, VideoPlayActivity.class);
                intent1.putExtra(Constants.VIDEO_RESID, resid);
                intent1.putExtra(Constants.VIDEO_DEVICEID, deviceId);
                intent1.putExtra(Constants.VIDEO_DEVICEIP, deviceIp);
                intent1.putExtra(Constants.VIDEO_TYPE, "4");
                intent1.putExtra(Constants.VIDEO_NAME, selectedDeviceName);
                intent1.putExtra(Constants.VIDEO_CONTROL, isControl);
                startActivity(intent1);
            } else {
                // Only X is checked for emptiness; when X is set, both X and Y are converted with
                // CommonUtil.changeToDu.
                if (TextUtils.isEmpty(data.get(position).getX())) {
                    selectedLon = "";
                    selectedLat = "";
                } else {
                    selectedLon = String.valueOf(CommonUtil.changeToDu(data.get(position).getX()));
                    selectedLat = String.valueOf(CommonUtil.changeToDu(data.get(position).getY()));
                }
                String dealStatus = data.get(position).getDealStatus();
                String hasAbnormalPending = data.get(position).getHasAbnormalPending();
                // pictureName and deviceStatus are set before showBottom, because each popup
                // passes them to setDivicePicture.
                pictureName = data.get(position).getPictureName();
                showBottom(hasAbnormalPending, dealStatus);
            }
        }
    }

    private void typeSetText(final TypesetTextView typesetTextView, final String text) {
        // Plain text is set at once. The adaptive layout is posted so it runs on a later UI-thread
        // pass, after the view has been laid out.
        typesetTextView.setText(text);
        typesetTextView.post(new Runnable() {
            @Override
            public void run() {
                typesetTextView.setAdaptiveText(text);
            }
        });
    }


    @Override
    protected void onResume() {
        // Popups left open when another screen was launched are closed on return. The session id
        // in Constants is reloaded from stored preferences.
        super.onResume();
        if (bottomPopupWindow != null) {
            bottomPopupWindow.dismiss();
        }

        if (bottomExceptionPow != null) {
            bottomExceptionPow.dismiss();
        }

        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
    }

    /**
     * 收起键盘
     */
    public void hideKeyboard(View view) {
        // Hides the soft keyboard using the given view's window token; here that view is the
        // search box.
        InputMethodManager manager = ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        switch (view.getId()) {
            case R.id.ff_item_navigation:
                intent = new Intent(this, MapActivity.class);
                intent.putExtra(Constants.DEVICE_LAT, selectedLat);
                intent.putExtra(Constants.DEVICE_LOT, selectedLon);
                intent.putExtra(Constants.DEVICE_NAME, selectedDeviceName);
                intent.putExtra(Constants.DEVICE_ID, deviceId);
                startActivity(intent);
                break;
            case R.id.iv_item_check:
                intent = new Intent(this, BusinessLinkActivity.class);
                intent.putExtra(Constants.DEVICE_CODE, deviceId);
                intent.putExtra(Constants.IDORCODE, 1);
                startActivity(intent);
                break;
            case R.id.ll_item_event:
                if (isExceptionOrEvent == 0) {
                    // Status "0" opens exception handling for the selected device; any other
                    // status opens the repair detail with the event id.
                    WorkExceptionBean bean = mExceptionLists.get(position);
                    if ("0".equals(bean.getStatus())) { //直接跳转到设备处置异常界面
                        Constants.WORK_EVENTID = bean.getId();
                        Constants.WORK_DEVICEID = bean.getDeviceId();
                        toExceptionDispose(deviceId, Constants.WORK_EVENTID);
                    } else {
                        Constants.WORK_EVENTID = bean.getEventId();
                        toRepairActivity(Constants.WORK_EVENTID);
                    }
                } else {
                    WorkEventBean workEventBean = mWorkEventLists.get(position);
                    // Events whose enum is "0" or empty and whose mid is "" get a notice dialog,
                    // and no work order is started.
                    if ("0".equals(workEventBean.getEventEnum()) || "".equals(workEventBean.getEventEnum())) {
                        if (workEventBean.getMid().equals("")) {
                            CommonUtil.showOneMsgOneBtnDialog("提示", "该设备没有维护单位,无法生成工单，请终结报修！", "确定", NewSearchActivity.this);
                            return;
                        }
                    }
                    // orderCount must be a decimal integer string, or parseInt throws. 0 starts
                    // the SOA flow; 1 or more starts SOE; a negative count does nothing.
                    int orderCount = Integer.parseInt(workEventBean.getOrderCount());
                    if (orderCount == 0) {
                        // The event's id, device id and name are written to static Constants
                        // fields before the SOA flow starts.
                        Constants.WORK_ID = workEventBean.getId();
                        Constants.WORK_DEVICEID = workEventBean.getDeviceId();
                        Constants.WORK_EVENTNAME = workEventBean.getEventName();
                        CommonUtil.toSOA(NewSearchActivity.this, Constants.WORK_DEVICEID, Constants.WORK_ID);
                    } else if (orderCount > 0) {//先走SOE，再终结
                        Constants.WORK_ID = workEventBean.getId();
                        CommonUtil.toSOE(NewSearchActivity.this, Constants.WORK_ID);
                    }
                }
                break;
        }
    }

    private void toExceptionDispose(String deviceId, String eventId) {
        // Extra keys are fixed strings that the receiving screen reads; the event id travels under
        // the reason key.
        Intent intent = new Intent(mContext, ExceptionDisposeActivity.class);
        intent.putExtra("EXEDIS_DEVICEID", deviceId);
        intent.putExtra("EXEDIS_BNRESASON", eventId);
        mContext.startActivity(intent);
    }

    private void toRepairActivity(String workEventid) {
        // The id is always sent under REPAIR_BOID, whether it came from an exception or an event.
        Intent intent = new Intent(mContext, RepairsDetail.class);
        intent.putExtra("REPAIR_BOID", workEventid);
        mContext.startActivity(intent);
    }

    private void toExecetionActivity(String boid) {
        // Opens the exception detail, keyed by BOID.
        Intent intent = new Intent(mContext, ExceptionDetail.class);
        intent.putExtra("BOID", boid);
        mContext.startActivity(intent);
    }

    /**
     * 获取设备异常信息和设备异常
     *
     * @param hasAbnormalPending 0 没有待处理工单
     * @param dealStatus         0 正常设备 1 变红设备 2 变蓝设备
     */
    private void showBottom(String hasAbnormalPending, String dealStatus) {
        if ("0".equals(hasAbnormalPending) && "0".equals(dealStatus)) {
            showBottomSingle("设备正常");
        } else if ("1".equals(dealStatus)) {
            //设备异常
            mPresenter.getDeviceExceptionInfos(deviceId, "1");
        } else if ("2".equals(dealStatus)) {
            //设备事件异常
            mPresenter.getDeviceExceptionInfos(deviceId, "2");
        }
    }
}
