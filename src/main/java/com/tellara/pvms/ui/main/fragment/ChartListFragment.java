/*
 * Shows per-person counts for a chosen date range as a ranked list, a top-three podium and a bar
 * chart that scrolls sideways. initEventAndData works out the range, either the one MainActivity
 * saved or the first of the current month through today, and asks the presenter for data. The
 * presenter answers through setChartData or onErrorRequestPage. setChartData sends countWorkInTime
 * to the RecyclerView, whose header holds the bar chart, and countReplaceInfo to the podium and
 * the chart. isBarchartShow records whether the chart or the order panel is open, and onStop hands
 * the range back to MainActivity.
 */
package com.tellara.pvms.ui.main.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.smartview.smart.StatusBarUtil;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseFragment;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.ChartContract;
import com.tellara.pvms.mvp.model.bean.ChartBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.presenter.main.ChartPresenter;
import com.tellara.pvms.ui.main.activity.MainActivity;
import com.tellara.pvms.ui.main.activity.PersonalCenterAndSettingActivity;
import com.tellara.pvms.ui.main.adapter.CountWorkTimeAdapter;
import com.tellara.pvms.ui.main.dialog.CharacterPickerDialog;
import com.tellara.pvms.util.ImageLoader;
import com.tellara.pvms.util.SystemUtil;
import com.tellara.pvms.widget.CircleImageView;
import com.tellara.pvms.widget.pickerview.OptionsWindowHelper;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the chart screen's view for the presenter; the list's item-click callback is implemented
 * but does nothing.
 */
public class ChartListFragment extends BaseFragment<ChartPresenter> implements ChartContract.View, CountWorkTimeAdapter.OnItemClickListener {
    @BindView(R.id.chart_pull_refresh)
    PullToRefreshLayout pullToRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.rl_error_view)
    RelativeLayout rlViewError;
    @BindView(R.id.rl_add_process_title)
    RelativeLayout rlAddProcessTitle;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_error_info)
    TextView tvErrorInfo;


    @BindView(R.id.tv_gold_count)
    TextView tvGoldCount;
    @BindView(R.id.tv_silver_count)
    TextView tvSilverCount;
    @BindView(R.id.tv_bronze_count)
    TextView tvBronzeCount;

    @BindView(R.id.head_gold)
    CircleImageView headGold;
    @BindView(R.id.head_silver)
    CircleImageView headSilver;
    @BindView(R.id.head_bronze)
    CircleImageView headBronze;
    @BindView(R.id.tv_gold_name)
    TextView tvGoldName;
    @BindView(R.id.tv_silver_name)
    TextView tvSilverName;
    @BindView(R.id.tv_bronze_name)
    TextView tvBronzeName;
    /**
     * Panel that the drop animations collapse and expand; its natural height is measured once when
     * the screen initialises.
     */
    @BindView(R.id.ll_order_data)
    LinearLayout ll_order_data;
    @BindView(R.id.tv_date_select)
    TextView tv_date_select;
    private static final String TAG = "ChartListFragment";
    @BindView(R.id.iv_chart_hide)
    ImageView iv_chart_hide;
    /**
     * Inflated again on every initRecycleView call, so initChartView returns early until the list
     * has been built once.
     */
    private View headerView;

    /**
     * Both views are looked up from the current header and are replaced whenever the header is
     * rebuilt; they stay null before the first list build.
     */
    BarChart mineBarChart;
    LinearLayout ll_barChart_title;
    private CharacterPickerDialog datePickerDialog;
    /**
     * Always held as "start,end" with yyyy-MM-dd parts; the same string goes to the presenter and
     * to MainActivity.
     */
    private String selectDate;

    /**
     * Position of the last ACTION_DOWN on the list, used to tell an upward drag from a downward
     * one.
     */
    float touchX, touchY;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart_list;
    }


    @Override
    protected void initEventAndData() {
        showLoading();
        // Throws if the fragment is detached, and the cast requires the host to be MainActivity.
        selectDate = ((MainActivity) Objects.requireNonNull(getActivity())).getPersonDataPicker();
        if (TextUtils.isEmpty(selectDate)) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            String m_month = month + "";
            // Zero-pads the month and the day so that, for example, month 3 becomes "03" and the
            // string keeps its fixed-width form.
            if (month < 10) {
                m_month = "0" + month;
            }
            String m_day = day + "";
            if (day < 10) {
                m_day = "0" + day;
            }
            // Default range runs from the first of the current month to today.
            selectDate = year + "-" + m_month + "-" + "01" + "," + year + "-" + m_month + "-" + m_day;
        }
        // Index 1 only exists when the string contains a comma; both the default and the picker
        // callback put one in.
        String[] selectDate_tmp = selectDate.split(",");
        tv_date_select.setText("时间范围 :   " + selectDate_tmp[0] + " 至 " + selectDate_tmp[1]);
        mPresenter.getChartData(selectDate);

        initListener();
        // Only pull-to-refresh is used, and it re-requests the current range.
        pullToRefreshLayout.setCanLoadMore(false);
        pullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {

                mPresenter.getChartData(selectDate);
            }

            @Override
            public void loadMore() {

            }
        });
        // Returns false so the error view never consumes the touch; the request runs on every
        // touch event the view gets, not only on a finished tap.
        rlViewError.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mPresenter.getChartData(selectDate);
                return false;
            }
        });

        // Measuring with UNSPECIFIED gives the panel's natural height even while it is hidden;
        // animateOpen later grows the panel back to this height.
        ll_order_data.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mHiddenViewMeasuredHeight = ll_order_data.getMeasuredHeight();
        // A picker selection replaces selectDate, updates the label and fetches the new range.
        datePickerDialog = OptionsWindowHelper.builder(getActivity(), new OptionsWindowHelper.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(String startDate, String endDate) {

                Log.e("main", startDate+" : "+endDate);
                selectDate=startDate+","+endDate;
                tv_date_select.setText("时间范围 :   " + startDate + " 至 " + endDate);
                mPresenter.getChartData(selectDate);//获取列表数据
            }
        });
        // Restores the window dimming that the time-setting click applies before showing the
        // dialog.
        datePickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SystemUtil.getInstance().windowToLight(getActivity());
            }
        });
    }


    /**
     * An upward drag on the list opens the chart. A downward drag returns early and does not close
     * it. Returning false lets the RecyclerView go on scrolling.
     */
    private void initListener() {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchX = event.getX();
                        touchY = event.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float moveX = event.getX();
                        float moveY = event.getY();
                        // A positive difference means the finger moved down since ACTION_DOWN.
                        if (moveY - touchY > 0) {//向下
                            return false;
                        }
                        showBarChart();
                        break;
                }
                return false;
            }
        });

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the bound title bar exists when the transparent status bar is
        // applied to it.
        StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), rlAddProcessTitle);
    }

    @OnClick({R.id.iv_chart_hide, R.id.iv_setting, R.id.iv_time_setting})
    void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_chart_hide:
                // Toggles between chart and order panel; both helpers check the flag again.
                if (isBarchartShow == true) {
                    hideBarChart();
                } else {
                    showBarChart();
                }
                break;
            case R.id.iv_setting:
                getActivity().startActivity(new Intent(getActivity(), PersonalCenterAndSettingActivity.class));
                break;
            case R.id.iv_time_setting:
                // Dims the window first; the dialog's dismiss listener undoes it.
                SystemUtil.getInstance().windowToDark(getActivity());
                datePickerDialog.show();
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DATE);
                int select_year=0;
                // Finds the year option whose label is the year plus the "年" suffix; if none
                // matches, the index stays 0, and if several match, the last one wins.
                for (int i=0;i<OptionsWindowHelper.getOptions1Items().size();i++){
                    if((year+"年").equals(OptionsWindowHelper.getOptions1Items().get(i))){
                        select_year=i;
                    }
                }
                // Month and day become zero-based option indexes, so month 3, day 15 selects
                // indexes 2 and 14.
                datePickerDialog.setSelectOptions(select_year, month - 1, day-1);
                break;
        }
    }

    @Override
    public void onItemClick(int position, View v, ChartBean.ChartInfo data) {

    }

    /**
     * After a successful response this holds countReplaceInfo, which both the podium and the bar
     * chart read.
     */
    private List<ChartBean.ChartInfo> listData;

    @Override
    public void setChartData(ChartBean chartData, String nullMsg) {
        dismissLoading();
        pullToRefreshLayout.finishRefresh();
        // Clearing also empties the previous response's list, because that list is kept as
        // listData, so the empty-data path later draws with zero entries.
        if (null == listData) {
            listData = new ArrayList<>();
        }
        listData.clear();
        try {

            // Treated as empty when the bean is null or when both lists are present but empty: a
            // placeholder row, an empty chart and placeholder podium slots are shown.
            if (chartData == null || (chartData.getCountReplaceInfo() != null && chartData.getCountWorkInTime() != null
                    && chartData.getCountReplaceInfo().size() == 0
                    && chartData.getCountWorkInTime().size() == 0)) {
                List<ChartBean.ChartInfo> list = new ArrayList<>();
                initRecycleView((ArrayList<ChartBean.ChartInfo>) list);
                initChartView();
                initPersonOrderNoData();
                return;
            } else {
                // The toast appears only when both lists are null; the code then goes on, and
                // initRecycleView turns the null list into a placeholder row.
                if (chartData.getCountWorkInTime() == null && chartData.getCountReplaceInfo() == null) {
                    ToastUtils.showShort(nullMsg);
                }
            }
            List<ChartBean.ChartInfo> countWorkInTime = chartData.getCountWorkInTime();
            // The raw cast succeeds only if the response list is an ArrayList; a
            // ClassCastException is swallowed by the catch below.
            initRecycleView((ArrayList) countWorkInTime);
            // With no podium data the chart is not configured again, even though initRecycleView
            // has just made a new header.
            if (chartData.getCountReplaceInfo() == null || chartData.getCountReplaceInfo().size() == 0) {
                initPersonOrderNoData();
                return;
            }
            listData = chartData.getCountReplaceInfo();
            // Reset before each scan; for counts "3", "7" and "5" the result is 7. parseInt throws
            // on text such as "12%" or "1.5", and the steps after it are then skipped.
            maxCountValue = 0;
            //计算最大值
            for (int i = 0; i < listData.size(); i++) {
                int count = Integer.parseInt(listData.get(i).getCOUNT());
                if (count > maxCountValue) {
                    maxCountValue = count;
                }
            }
            initPersonOrder();
            initChartView();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Resets all three slots to the placeholder name, a count of 0, the default photo and each
     * slot's border colour.
     */
    private void initPersonOrderNoData() {
        tvGoldName.setText("暂无");
        tvGoldCount.setText("0");
        tvSilverName.setText("暂无");
        tvSilverCount.setText("0");
        tvBronzeName.setText("暂无");
        tvBronzeCount.setText("0");

        headGold.setImageResource(R.drawable.icon_user_photo);
        headGold.setBorderColor(getResources().getColor(R.color.color_ecb806));
        headGold.setBorderWidth(3);
        headSilver.setImageResource(R.drawable.icon_user_photo);
        headSilver.setBorderColor(getResources().getColor(R.color.color_bbbdbe));
        headSilver.setBorderWidth(3);
        headBronze.setImageResource(R.drawable.icon_user_photo);
        headBronze.setBorderColor(getResources().getColor(R.color.color_ba803d));
        headBronze.setBorderWidth(3);
    }

    /**
     * Fills the slots from the first entries in list order, with no sorting here; slots without an
     * entry get placeholders. An empty list never gets here because setChartData returns first.
     */
    private void initPersonOrder() {
        headGold.setBorderColor(getResources().getColor(R.color.color_ecb806));
        headGold.setBorderWidth(3);
        headSilver.setBorderColor(getResources().getColor(R.color.color_bbbdbe));
        headSilver.setBorderWidth(3);
        headBronze.setBorderColor(getResources().getColor(R.color.color_ba803d));
        headBronze.setBorderWidth(3);
        if (listData.size() >= 3) {
            tvGoldName.setText(listData.get(0).getNAME());
            tvGoldCount.setText(listData.get(0).getCOUNT());
            setHeadImgview(listData.get(0).getPhoto(), headGold);
            tvSilverName.setText(listData.get(1).getNAME());
            tvSilverCount.setText(listData.get(1).getCOUNT());
            setHeadImgview(listData.get(1).getPhoto(), headSilver);
            tvBronzeName.setText(listData.get(2).getNAME());
            tvBronzeCount.setText(listData.get(2).getCOUNT());
            setHeadImgview(listData.get(2).getPhoto(), headBronze);

        } else if (listData.size() == 1) {
            tvGoldName.setText(listData.get(0).getNAME());
            tvGoldCount.setText(listData.get(0).getCOUNT());
            setHeadImgview(listData.get(0).getPhoto(), headGold);
            tvSilverName.setText("暂无");
            tvSilverCount.setText("0");
            headSilver.setImageResource(R.drawable.icon_user_photo);
            tvBronzeName.setText("暂无");
            tvBronzeCount.setText("0");
            headBronze.setImageResource(R.drawable.icon_user_photo);
        } else if (listData.size() == 2) {
            tvGoldName.setText(listData.get(0).getNAME());
            tvGoldCount.setText(listData.get(0).getCOUNT());
            setHeadImgview(listData.get(0).getPhoto(), headGold);
            tvSilverName.setText(listData.get(1).getNAME());
            tvSilverCount.setText(listData.get(1).getCOUNT());
            setHeadImgview(listData.get(1).getPhoto(), headSilver);
            tvBronzeName.setText("暂无");
            tvBronzeCount.setText("0");
            headBronze.setImageResource(R.drawable.icon_user_photo);
        }
    }

    /**
     * Photo loading, including any fallback image, is left to ImageLoader with the base fragment's
     * context.
     */
    private void setHeadImgview(String photoUrl, ImageView headView) {
        ImageLoader.loadPhotoForDefault(mContext, photoUrl, headView);
    }

    @Override
    public void onErrorRequestPage(String msg) {
        dismissLoading();
        // The refresh is finished only when the bound views exist.
        if (recyclerView != null && rlViewError != null) {
            pullToRefreshLayout.finishRefresh();
        }
        if ("timeout".equals(msg)) {
            tvErrorInfo.setText("请求超时");
        } else if (msg.contains("504") || msg.contains("connect")) {
            tvErrorInfo.setText("当前网络不可用");
        } else {
            tvErrorInfo.setText("暂无相关数据");
        }
        rlViewError.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    /**
     * Gives each row a rank where equal counts share a rank and the next different count gets the
     * previous rank plus one. For example, "90%", "90%" and "80%" become 1, 1 and 2. An empty or
     * null list gets a single placeholder row, and the error view is shown.
     */
    void initRecycleView(ArrayList<ChartBean.ChartInfo> countWorkInTime) {
        if (countWorkInTime == null || countWorkInTime.size() == 0) {
            if (countWorkInTime == null) {
                countWorkInTime = new ArrayList<>();
            }
            // The caller passes a mutable list, so adding the placeholder works; a null list is
            // replaced first.
            ChartBean.ChartInfo e = new ChartBean.ChartInfo();
            e.setNAME("defaultName0");
            countWorkInTime.add(e);
            rlViewError.setVisibility(View.VISIBLE);
        } else {
            rlViewError.setVisibility(View.GONE);
            Float lastCount = 0f;
            String lastRank = "";
            for (int i = 0; i < countWorkInTime.size(); i++) {
                // The percent sign is removed before parsing, and Float.valueOf throws on any
                // other non-numeric text.
                String replace = countWorkInTime.get(i).getCOUNT().replace("%", "");
                Float f = Float.valueOf(replace);
                if (i == 0) {
                    lastCount = f;
                    lastRank = String.valueOf(i + 1);
                    countWorkInTime.get(i).setRankNumber(lastRank);
                } else if (Math.abs(f - lastCount) == 0) {
                    countWorkInTime.get(i).setRankNumber(lastRank);
                } else {
                    lastCount = f;
                    // Takes the rank stored on the previous row, not the row index, which keeps
                    // ranks dense after ties.
                    lastRank = String.valueOf(Integer.valueOf(countWorkInTime.get(i - 1).getRankNumber()) + 1);
                    countWorkInTime.get(i).setRankNumber(lastRank);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        CountWorkTimeAdapter adapter = new CountWorkTimeAdapter(getActivity(), countWorkInTime);
        // A new header and chart are made on every call, so earlier chart settings are lost until
        // initChartView runs again.
        headerView = getLayoutInflater().inflate(R.layout.head_personal_center, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        adapter.setHeaderView(headerView);
        recyclerView.setAdapter(adapter);
        mineBarChart = (BarChart) headerView.findViewById(R.id.barChart);
        ll_barChart_title = (LinearLayout) headerView.findViewById(R.id.ll_barChart_title);
        // Only the shown state is applied here; otherwise the layout's own visibility for the
        // chart views stays in place.
        if (isBarchartShow == true) {
            mineBarChart.setVisibility(View.VISIBLE);
            ll_barChart_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Closing the chart expands the order panel back to its measured height.
     */
    private void hideBarChart() {
        if (isBarchartShow == true) {
            animateOpen(ll_order_data);
            mineBarChart.setVisibility(View.GONE);
            ll_barChart_title.setVisibility(View.GONE);
            iv_chart_hide.setImageResource(R.mipmap.icon_doubule_up);
            isBarchartShow = false;
        }
    }

    /**
     * Returns without changing the flag if no header exists yet; opening the chart collapses the
     * order panel.
     */
    private void showBarChart() {
        if (isBarchartShow == false) {
            if (mineBarChart == null) {
                return;
            }
            mineBarChart.setVisibility(View.VISIBLE);
            ll_barChart_title.setVisibility(View.VISIBLE);
            iv_chart_hide.setImageResource(R.mipmap.icon_double_down);
            isBarchartShow = true;
            animateClose(ll_order_data);
        }

    }

    /**
     * These are colour resource ids, not colour values, and MyBarDataSet.getColor resolves them
     * through ContextCompat; the nine entries cover indexes 0 to 8.
     */
    private int[] colors = new int[]{R.color.chart_color_0, R.color.chart_color_1, R.color.chart_color_2, R.color.chart_color_3, R.color.chart_color_4,
            R.color.chart_color_5, R.color.chart_color_6, R.color.chart_color_7, R.color.chart_color_8};
    private ArrayList<String> xlabelDataList = new ArrayList<>();
    /**
     * Number of bars visible at once; for example, 16 entries give a horizontal zoom of 2 and a
     * drag shows the rest.
     */
    private int showCloumnCount = 8;
    /**
     * Largest integer count from the last response, used to scale the y axis.
     */
    private int maxCountValue = 0;

    void initChartView() {
        if (headerView == null) {
            return;
        }
        // clear() drops the chart's data, so setData always builds a new data set on this path.
        mineBarChart.clear();
        mineBarChart.setDrawBarShadow(false);
        mineBarChart.setNoDataText("暂无数据");
        mineBarChart.setNoDataTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        Description description = new Description();
        description.setText("");
        mineBarChart.setDescription(description);
        mineBarChart.animateY(1500);
        mineBarChart.setPinchZoom(false);
        mineBarChart.setScaleEnabled(false);

        mineBarChart.setDragEnabled(true);//支持左右拖动
        mineBarChart.setHighlightPerDragEnabled(true);
        mineBarChart.setDrawGridBackground(false);//背景不显示白色
        mineBarChart.getAxisRight().setEnabled(false); // 隐藏右侧 Y轴

        // With no entries the ratio is 0.
        float ratio = (float) listData.size() / (float) (showCloumnCount);
        LogUtils.d("缩放比例" + ratio);
        mineBarChart.zoom(ratio, 1f, 0f, 0f); //设置缩放比例
        draw();
    }

    public void draw() {
        XAxis xAxis = mineBarChart.getXAxis();
        //对X坐标进行设置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(getResources().getColor(R.color.b5b5b5));
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);//设置间距
        xAxis.setTextSize(10);
        //对Y坐标进行设置
        int yMarge = maxCountValue / 5;
        YAxis leftAxis = mineBarChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(yMarge);
        leftAxis.setStartAtZero(false);
        leftAxis.setYOffset(0f);

        if (maxCountValue < 5) {
            leftAxis.setLabelCount(5);
            leftAxis.setAxisMaxValue(5);
        } else {
            leftAxis.setAxisMaxValue(maxCountValue + yMarge);
        }
        leftAxis.setAxisMinValue(0);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridColor(getResources().getColor(R.color.f4f4f4));
        leftAxis.setAxisLineColor(getResources().getColor(R.color.b5b5b5));
        // Y-axis labels show values truncated to whole numbers.
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "" + (int) value;
            }
        });

        Legend l = mineBarChart.getLegend();
        l.setEnabled(false);

        //设置柱状图数据(条目)
        for (int i = 0; i < listData.size(); i++) {
            // Rewrites the shared entries in place, so later reads of COUNT get the plain number.
            listData.get(i).setCOUNT(listData.get(i).getCOUNT().replace("%", ""));
        }
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            // The x value is the list index, which MyXAxisValueFormatter turns back into a name.
            yVals1.add(new BarEntry(i, Float.valueOf(listData.get(i).getCOUNT())));
        }
        setData(yVals1);
    }

    private void setData(ArrayList yVals1) {

        // The formatter below keeps this same list object, so refilling it here also changes its
        // labels.
        xlabelDataList.clear();
        for (int i = 0; i < listData.size(); i++) {
            xlabelDataList.add(listData.get(i).getNAME());
        }
        // With no names nothing is set, and the cleared chart stays empty.
        if (xlabelDataList.size() == 0) {
            return;
        }
        ValueFormatter ix = new MyXAxisValueFormatter(xlabelDataList);
        mineBarChart.getXAxis().setValueFormatter(ix);

        float barWidth = 0.7f;
        float groupCount = xlabelDataList.size();
        // The update branch requires the existing first data set to be a MyBarDataSet.
        if (mineBarChart.getData() != null && ((BarData) mineBarChart.getData()).getDataSetCount() > 0) {
            MyBarDataSet set1 = (MyBarDataSet) ((BarData) mineBarChart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((BarData) mineBarChart.getData()).notifyDataChanged();
            mineBarChart.notifyDataSetChanged();

        } else {
            // The label is never shown because the legend is disabled in draw.
            MyBarDataSet set1 = new MyBarDataSet(yVals1, "The year 2018", getActivity());
            // Bar value labels are truncated to integers, so 12.9 shows as "12".
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    int newValue = (int) value;
                    return newValue + "";
                }
            });
            set1.setColors(colors);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setValueTextSize(10);
            data.setBarWidth(barWidth);//设置柱状图宽度

            mineBarChart.setData(data);//添加数据
        }

    }


    /**
     * Turns an x value into a name, clamping it into range: -0.5 becomes index 0, and 7.9 with
     * five names becomes index 4.
     */
    public class MyXAxisValueFormatter extends ValueFormatter {
        private List<String> mValues;

        public MyXAxisValueFormatter(List<String> values) {
            this.mValues = values;
        }

        @Override
        public String getFormattedValue(float value) {
            int x = (int) value;
            if (x < 0) {
                x = 0;
            }
            if (x >= mValues.size()) {
                x = mValues.size() - 1;
            }
            return mValues.get(x);


        }
    }

    /**
     * Picks a bar's colour from its value in steps of 20. For example, 10 uses mColors index 8, 45
     * uses index 6, and anything above 160 uses index 0. mColors holds the resource ids set from
     * colors, so the context resolves them.
     */
    public class MyBarDataSet extends BarDataSet {
        Context context;

        public MyBarDataSet(List<BarEntry> yVals, String label, Context context) {
            super(yVals, label);
            this.context = context;
        }

        @Override
        public int getColor(int index) {

            if (getEntryForIndex(index).getY() <= 20) {
                return ContextCompat.getColor(context, mColors.get(8));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 40) {
                return ContextCompat.getColor(context, mColors.get(7));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 60) {
                return ContextCompat.getColor(context, mColors.get(6));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 80) {
                return ContextCompat.getColor(context, mColors.get(5));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 100) {
                return ContextCompat.getColor(context, mColors.get(4));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 120) {
                return ContextCompat.getColor(context, mColors.get(3));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 140) {
                return ContextCompat.getColor(context, mColors.get(2));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 160) {
                return ContextCompat.getColor(context, mColors.get(1));//返回使用的颜色。 0 索引是颜色高。
            } else if (getEntryForIndex(index).getY() <= 180) {
                return ContextCompat.getColor(context, mColors.get(0));//返回使用的颜色。 0 索引是颜色高。
            } else {
                return ContextCompat.getColor(context, mColors.get(0));//返回使用的颜色。 0 索引是颜色高。
            }
        }
    }


    /**
     * Height that animateOpen grows the order panel back to.
     */
    private int mHiddenViewMeasuredHeight;//动画
    /**
     * True while the chart is open and the order panel is collapsed; it is also read when a new
     * header is built.
     */
    private boolean isBarchartShow = false;//动画

    /**
     * The view is made visible before it grows from 0 so the growing height can be seen.
     */
    private void animateOpen(final View view) {
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(view, 0, mHiddenViewMeasuredHeight);
        animator.start();

    }

    /**
     * Shrinks from the current height and sets GONE only when the animation ends; the height left
     * at 0 is replaced by the next animateOpen.
     */
    private void animateClose(final View view) {
        int origHeight = view.getHeight();

        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Each animation frame writes the animated int into the view's layout height.
     */
    private ValueAnimator createDropAnimator(final View view, int start, int end) {
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (int) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.height = value;
                view.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public boolean onBackPressedSupport() {
        // Posts an event and returns true, so this fragment always consumes the back press.
        RxBus.getDefault().post(new CommonEvent(6002));
        return true;
    }

    /**
     * Saves the range to MainActivity so the next initEventAndData reuses it instead of the
     * default.
     */
    @Override
    public void onStop() {
        ((MainActivity) Objects.requireNonNull(getActivity())).setPersonDataPicker(selectDate);
        super.onStop();
    }


}
