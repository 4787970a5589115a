/*
 * Shows one month of daily rate statistics as a switchable line or bar chart; the ACTIVITYTYPE
 * intent extra (0 to 3) picks which of the four titleName statistics is loaded.
 * getCurrentMonthData turns the selected month into request parameters and calls the presenter.
 * Its answers come back through showInitGrid, showAbnormalRate or showOrderRate, which build
 * Entry/BarEntry lists and hand them to initLineChart and initBarChart. For types 0 and 1, every
 * area's rate is a "@@"-separated string of daily records whose third comma-separated field is the
 * plotted value. A per-area detail list below the chart follows the tapped day or the tapped area.
 * Month arrows, the date dialog and the type popup all change shared state and then call
 * getCurrentMonthData again.
 */
package com.tellara.pvms.ui.h5tonative;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.tellara.pvms.R;
import com.tellara.pvms.base.BaseActivity;
import com.tellara.pvms.mvp.contract.VideoOnLineContract;
import com.tellara.pvms.mvp.model.bean.AbnormOrderRateBean;
import com.tellara.pvms.mvp.model.bean.AbnormRateBean;
import com.tellara.pvms.mvp.model.bean.VideoAreaIdListBean;
import com.tellara.pvms.mvp.model.bean.VideoAreaIntactBean;
import com.tellara.pvms.mvp.model.bean.VideoStaticBean;
import com.tellara.pvms.mvp.presenter.VideoOnLinePresenter;
import com.tellara.pvms.ui.main.adapter.VideoSpinnerAdapter;
import com.tellara.pvms.ui.main.adapter.VideoStatisticAdapter;
import com.tellara.pvms.ui.main.dialog.DateTimeDialogOnlyYMD;
import com.tellara.pvms.util.CommonUtil;
import com.tellara.pvms.widget.CustomPopupWindow;
import com.tellara.pvms.widget.MyLinearLayoutManager;
import com.tellara.pvms.widget.mpchart.DayAxisValueFormatter;
import com.tellara.pvms.widget.mpchart.MyValueFormatter;
import com.tellara.pvms.widget.mpchart.ValueFormatter;
import com.tellara.pvms.widget.mpchart.XYMarkerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 *
 * 视频在线完好经度根据方案显示响应的统计图
 */
public class VideoRateActivity extends BaseActivity<VideoOnLinePresenter> implements VideoOnLineContract.View,
        VideoSpinnerAdapter.OnItemClickListener, View.OnClickListener,
        DateTimeDialogOnlyYMD.MyOnDateSetListener, OnChartValueSelectedListener {
    @BindView(R.id.lineChart_data)
   LineChart lineChart;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_chat_name)
    TextView tvChatName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_unity_title)
    RelativeLayout rlUnityTitle;
    @BindView(R.id.barChart_data)
    BarChart barChart;
    @BindView(R.id.tv_selected_time)
    TextView tvSelectedTime;
    @BindView(R.id.rl_select_mounth)
    RelativeLayout rlSelectMounth;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_unity_title_name)
    TextView tvUnityTitleName;
    @BindView(R.id.rl_spinner)
    RelativeLayout rlSpinner;
    @BindView(R.id.tv_select_type)
    TextView tvSelecteType;
    @BindView(R.id.recycler_detail)
    RecyclerView recyclerDetail;
    @BindView(R.id.last_month)
    TextView lastMonth;
    @BindView(R.id.next_month)
    TextView nextMonth;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rl_detail_infos)
    RelativeLayout rlDetailInfos;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_chart)
    RelativeLayout rlChart;
    @BindView(R.id.rl_detail_title)
    RelativeLayout rlDetailTitle;

    private DateTimeDialogOnlyYMD dateTimeDialogOnlyMounth;
    /**
     * Year and month of the shown period as strings from mFormatterYear and mFormatterMonth; they
     * are reset on each getCurrentMonthData call and parsed back to ints by the month arrows, the
     * date dialog and the day-clipping logic.
     */
    private String currentYear;
    private String currentMonth;
    private Date currentTime;
    private XYMarkerView mv;
    private List<VideoAreaIntactBean.ListBean> areaDatas;
    /**
     * Index into titleName and titleColor, so it must stay in 0..3; it is read once from the
     * intent and decides the request, the detail panel and the fill colour.
     */
    private int activityType = 0;
    private String[] titleName = {"视频在线率统计", "视频完好率统计", "异常及时率统计","工单及时率统计"};
    private List<String> typeName = new ArrayList<>();
    /**
     * Colour resources indexed by activityType, used for the line, circles, highlight, bars and
     * marker.
     */
    private int[] titleColor = {R.color.color_blue, R.color.color_3BD134, R.color.color_blue,R.color.color_3BD134};
    private SimpleDateFormat mFormatter = new SimpleDateFormat("yyyy年MM月");
    private SimpleDateFormat mFormatterMonth = new SimpleDateFormat("MM");
    private SimpleDateFormat mFormatterYear = new SimpleDateFormat("yyyy");
    /**
     * Rows of the detail list; cleared and refilled by updataArea and onValueSelected, each row
     * holding an area name and the integer part of that area's value for one day.
     */
    private List<VideoStaticBean> videoAreaDataList = new ArrayList<>();
    /**
     * Tracks which chart is visible; onValueSelected reads it to know whether the selected entry
     * is a BarEntry.
     */
    private boolean isLineChart = true;
    private CustomPopupWindow customPopupWindow;
    /**
     * Video category filter sent with the type-0 request; "" for all, or "1", "2" or "3" as set by
     * onTypeItemClick.
     */
    private String selectedVideoType = "";
    private ValueFormatter xAxisFormatter;
    private String beginTime, endTime;
    /**
     * Scratch list of the plotted y values, refilled by each line-data builder so Collections.min
     * can give the left-axis minimum.
     */
    private ArrayList<Float> currentY = new ArrayList<>();
    /**
     * Shared day-record array, overwritten per area inside the loops of updataArea and
     * onValueSelected; the other methods use local variables of the same name instead.
     */
    private String[] split;
    /**
     * Reused rectangle that receives bar bounds in onValueSelected, so no new RectF is made per
     * tap.
     */
    private final RectF onValueSelectedRectF = new RectF();
    private VideoStatisticAdapter videoStatisticAdapter;
    /**
     * One "yyyy-MM-dd" string per day of the month, built only when activityType is not 0 and sent
     * as JSON to the presenter.
     */
    private String[] timeLists;

    @Override
    protected int getLayout() {
        return R.layout.activity_video_on_line_rate;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // The extra is read before initView because initView indexes titleName with it; with no
        // extra the screen falls back to type 0.
        activityType = getIntent().getIntExtra("ACTIVITYTYPE", 0);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        rlSelectMounth.setOnClickListener(this);
        ivTag.setOnClickListener(this);
        lastMonth.setOnClickListener(this);
        nextMonth.setOnClickListener(this);
        rlSpinner.setOnClickListener(this);

    }

    /**
     * 数据初始化
     */
    private void initData() {

        // The order of these four labels must match the positions 0..3 that onTypeItemClick turns
        // into selectedVideoType.
        if (typeName == null) {
            typeName = new ArrayList<>();
        }
        typeName.clear();
        typeName.add("全部");
        typeName.add("一类点");
        typeName.add("二类点");
        typeName.add("社会资源");
        Calendar calendar = Calendar.getInstance();
        currentTime = calendar.getTime();
        // Starts on the current month; getCurrentMonthData sets currentYear and currentMonth,
        // which the click handlers parse later.
        tvSelectedTime.setText(mFormatter.format(currentTime));
        getCurrentMonthData(currentTime);
    }

    /**
     * 界面初始化
     */
    private void initView() {
        tvUnityTitleName.setText(titleName[activityType]);
        ivTag.setVisibility(View.VISIBLE);
        ivTag.setImageResource(R.mipmap.icon_columnar_chart);
        // Only the video types 0 and 1 have per-area data, so only they show the detail list and
        // the type selector.
        if (activityType == 0||activityType == 1) {
            rlDetailInfos.setVisibility(View.VISIBLE);
            rlSpinner.setVisibility(View.VISIBLE);
        } else {
            rlDetailInfos.setVisibility(View.GONE);
            rlSpinner.setVisibility(View.GONE);
        }
        tvChatName.setText(titleName[activityType]);

    }
 /**
  * Left-pads a day number to two digits for timeLists, so 7 gives "07" and 12 gives "12".
  */
 public String match(int daytime) {
     String netDay;
     if (daytime < 10) {
         netDay = "0" + daytime;
     } else {
         netDay = daytime + "";
     }
     return netDay;
 }
    /**
     * 获取当前年月促发网络请求
     */
    private void getCurrentMonthData(Date time) {
        //获取时间
        currentYear = mFormatterYear.format(time);
        // "MM" yields a two-digit month such as "03"; Integer.parseInt later turns it back into 3.
        currentMonth = mFormatterMonth.format(time);
        LogUtils.d("新的年月日" + "currentMonth" + currentMonth);
        //获取当前月天数
        int days = CommonUtil.getInstance().getDays(Integer.parseInt(currentYear), Integer.parseInt(currentMonth));
        //视频在线率

        if(activityType == 0){
            // For type 0 the range is a begin and end timestamp; the day is unpadded "1" and the
            // end day is the day count, so a 30-day month ends at "-30 00:00:00".
            beginTime = currentYear + "-" +
                    currentMonth + "-" + "1" + " " + "00:00:00";
            endTime = currentYear + "-" +
                    currentMonth + "-" + days + " " + "00:00:00";
        }else {
            // Example: a 30-day month yields 30 entries, the first ending in "-01" and the last in
            // "-30".
            timeLists = new String[days];
            for (int i = 0; i < days; i++) {
                int day = i + 1;
                timeLists[i] = currentYear+"-"+currentMonth+"-"+match(day);
            }
        }

        //柱状图的X轴
        xAxisFormatter = new DayAxisValueFormatter(barChart, currentMonth);
        // The bar X axis and marker are rebuilt on every fetch because DayAxisValueFormatter and
        // XYMarkerView receive the current month and year.
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(11f);
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(xAxisFormatter);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.gray1));

        mv = new XYMarkerView(this, xAxisFormatter, ContextCompat.getColor(this, titleColor[activityType]), currentYear);
        mv.setChartView(barChart); // For bounds control
        barChart.setMarker(mv);
        // The loading indicator is dismissed by whichever show* callback or showError answers the
        // request.
        showLoading("");
        //视频在线率/统计
        if(activityType == 0){
            // Each type starts a different presenter request; types 0 and 1 call getPid, whose
            // answer goes on through showIdList and getinitGrid to showInitGrid, while types 2 and
            // 3 answer through showAbnormalRate or showOrderRate.
            mPresenter.getPid("", beginTime, endTime, selectedVideoType);
        }else if(activityType == 1){
            //视频完好率统计
            mPresenter.getPid("");
        }else if(activityType == 2){
            //异常及时率统计
            mPresenter.getAbnormalRateReportInfo(JSON.toJSONString(timeLists));
        }else if(activityType == 3){
            //工单及时率统计
            mPresenter.getOrderRateReportInfo(JSON.toJSONString(timeLists));
        }
    }

    /**
     * 初始化柱状图
     */
    private void initBarChart() {
        // Resets and restyles the bar chart before each data load; clear() drops the previous
        // data, and touch stays on so bars can be selected while drag and scale stay off.
        if (barChart == null) {
            return;
        }
        barChart.clear();
        barChart.setOnChartValueSelectedListener(this);

        barChart.setEnabled(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.getDescription().setEnabled(false);

        // scaling can now only be done on x- and y-axis separately
        barChart.setPinchZoom(false);

        barChart.setDrawGridBackground(false);

        // Appends a percent sign to the raw axis value, so 85.0 is labelled "85.0%".
        ValueFormatter yAxisFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value+"%";
            }
        };
        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setInverted(false);
        leftAxis.setValueFormatter(yAxisFormatter);
        // Bars always start from zero, unlike the line chart, whose minimum follows the data.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = barChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = barChart.getLegend();
        l.setEnabled(false);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
                case R.id.iv_tag:
                    // Only swaps which chart is visible; both charts already hold the same data,
                    // so nothing is requested again.
                    if (isLineChart) {
                        barChart.setVisibility(View.VISIBLE);
                        lineChart.setVisibility(View.GONE);
                        isLineChart = false;
                        ivTag.setImageResource(R.mipmap.icon_curve_chart);
                    } else {
                        barChart.setVisibility(View.GONE);
                        lineChart.setVisibility(View.VISIBLE);
                        isLineChart = true;
                        ivTag.setImageResource(R.mipmap.icon_columnar_chart);

                    }
                    break;
            case R.id.last_month:
                // Moves one month back from the currently shown month and refetches; next_month
                // below does the same going forward.
                currentTime = getNextMonth(Integer.parseInt(currentYear), Integer.parseInt(currentMonth), -1);
                tvSelectedTime.setText(mFormatter.format(currentTime));
                getCurrentMonthData(currentTime);
                break;
            case R.id.next_month:
                currentTime = getNextMonth(Integer.parseInt(currentYear), Integer.parseInt(currentMonth), 1);
                tvSelectedTime.setText(mFormatter.format(currentTime));
                getCurrentMonthData(currentTime);
                break;
            case R.id.rl_select_mounth:
                // Opens the picker on the shown year and month; the chosen date comes back through
                // onDateSet.
                dateTimeDialogOnlyMounth = new DateTimeDialogOnlyYMD(this,
                        this, false, true,
                        true, Integer.parseInt(currentYear), Integer.parseInt(currentMonth), 1);
                dateTimeDialogOnlyMounth.hideOrShow();
                break;
            case R.id.rl_spinner:
                // A new popup is built on every tap; the field keeps it so onTypeItemClick can
                // dismiss it after a choice.
                customPopupWindow = new CustomPopupWindow.Builder()
                        .setContext(this)
                        .setContentView(R.layout.pop_video_type)
                        .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setFouse(true)
                        .setOutSideCancel(true)
                        .setAnimationStyle(R.style.mypopwindow_anim_style)
                        .setBackGroudAlpha(this, 0.7f)
                        .builder()
                        .showAsLaction(rlSpinner, Gravity.BOTTOM, -ConvertUtils.dp2px(20f), 0);

                // The list adapter is given this activity as listener, so a chosen row calls
                // onTypeItemClick with its position.
                ListView areaListView = (ListView) customPopupWindow.getItemView(R.id.area_listview);
                VideoSpinnerAdapter videoSpinnerAdapter = new VideoSpinnerAdapter(this, typeName, this);
                areaListView.setAdapter(videoSpinnerAdapter);
                videoSpinnerAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(Date date, int type) {
        // The type argument is not used; any picked date becomes the shown month and triggers a
        // refetch.
        currentTime = date;
        String str = mFormatter.format(date);
        tvSelectedTime.setText(str);
        getCurrentMonthData(currentTime);
    }

    /**
     * 更新列表数据
     */
    private void updataArea() {

        // Fills the detail list with one value per area for a default day: yesterday while today's
        // month is shown, otherwise day 1.
        Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);
        int cmonth = calendar.get(Calendar.MONTH) + 1;
        int cday = calendar.get(Calendar.DAY_OF_MONTH);
        LogUtils.d("当天的日期" + cday);
        if (videoAreaDataList == null) {
            videoAreaDataList = new ArrayList<>();
        }
        videoAreaDataList.clear();

        for (int i = 0; i < areaDatas.size(); i++) {
            String str ;
            if (activityType == 0){
                // Each "@@" piece is one day's record; type 0 reads the online rate string and the
                // others read the whole rate string.
                split = areaDatas.get(i).getOnlineRate().split("@@");
                str = split[0];
            }else{
                split = areaDatas.get(i).getWholeRate().split("@@");
                str = split[0];
            }
            // Only the month is compared with today, not the year.
            if (cmonth == Integer.parseInt(currentMonth)) {
                if (cday == 1) {
                    if(activityType == 0){
                        str = split[0];
                    }else{
                        str = split[0];
                    }
                    tvDate.setText(currentMonth+"月" + cday+"日");
                } else {
                    if(activityType == 0){
                        // Index cday-2 is yesterday: on the 15th it reads split[13], the record
                        // for day 14, and the label shows day 14.
                        str = split[cday-2];
                    }else{
                        str = split[cday-2];
                    }
                    tvDate.setText(currentMonth+"月" + (cday-1)+"日");
                }
            } else {
                if(activityType == 0){
                    str = split[0];
                }else{
                    str = split[0];
                }
                tvDate.setText(currentMonth+"月1日");
            }
            // The value is the third comma-separated field; splitting on "." keeps only its
            // integer part, so "87.5" becomes "87".
            String[] ii = str.split("\\,");
            String [] dataStatic= ii[2].split("\\.");
            videoAreaDataList.add(new VideoStaticBean(areaDatas.get(i).getAreaName(),""+dataStatic[0]));
        }
        recyclerDetail.setLayoutManager(new MyLinearLayoutManager(this));
        videoStatisticAdapter = new VideoStatisticAdapter(this, videoAreaDataList);
        recyclerDetail.setAdapter(videoStatisticAdapter);
        // Tapping an area redraws both charts with that area's daily series and retitles the chart
        // with its name.
        videoStatisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String[] split;
                if(activityType == 0){
                    split =  areaDatas.get(position).getOnlineRate().split("@@");
                }else{
                    split =  areaDatas.get(position).getWholeRate().split("@@");
                }
                String areaName = areaDatas.get(position).getAreaName();
                tvChatName.setText("区域" + areaName+"每日"+titleName[activityType]);
                setBarChartData(split);
                setLineChartData(split);
            }
        });
    }

    /**
     * 视频在线率id 列表
     */
    @Override
    public void showIdList(List<VideoAreaIdListBean.InfoMapBean> infoMapBeans) {
        // Copies each returned ID into an array, which is sent as JSON with timeLists, fixed
        // paging "1"/"20" and the type filter.
        String[] idLists = new String[infoMapBeans.size()];
        if (infoMapBeans.size() > 0) {
            for (int i = 0; i < infoMapBeans.size(); i++) {

                String id = infoMapBeans.get(i).getID();
                idLists[i] = id;

            }
        }


        mPresenter.getinitGrid("0", JSON.toJSONString(idLists), JSON.toJSONString(timeLists), "1", "20", selectedVideoType);
    }

    /**
     * 视频在线率,初始化数据
     */
    @Override
    public void showInitGrid(List<VideoAreaIntactBean.ListBean> listBeans) {
        dismissLoading();
        // On an empty result the charts and list keep whatever they showed before.
        if (listBeans.isEmpty()) {
            return;
        }
        // Stored so updataArea, onValueSelected and the list item clicks can reach every area's
        // series.
        areaDatas = listBeans;
        String[] split;
        if(activityType == 0){
             split = listBeans.get(0).getOnlineRate().split("@@");
        }else{
             split = listBeans.get(0).getWholeRate().split("@@");
        }
        String areaName = listBeans.get(0).getAreaName();
        tvChatName.setText("区域" + areaName+"每日"+titleName[activityType]);

        // The first area in the result is charted by default; the list then lets the user switch
        // areas.
        setLineChartData(split);
        setBarChartData(split);
        updataArea();


    }

    /**
     * 异常及时率
     */
    @Override
    public void showAbnormalRate(List<AbnormRateBean.DataBean> listBeans) {
        dismissLoading();

         // The values keep the list order, so element i is plotted as day i+1.
         if(listBeans.size()>0){
             Float[] split = new Float [listBeans.size()];
             for(int i = 0;i<listBeans.size();i++){

                 split[i] = (float)listBeans.get(i).getABNORMALDEALRATE();
             }

             setAbnomalOrderLineChartData(split);
             setAbnomalOrderBarChartData(split);

         }


    }
    /**
     * Builds bar entries from plain float values with the same day clipping as setBarChartData.
     */
    private void setAbnomalOrderBarChartData(Float[] split) {

        Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);
        int cmonth = calendar.get(Calendar.MONTH) + 1;
        int cday = calendar.get(Calendar.DAY_OF_MONTH);


        int mSize = split.length;
        // While today's month is shown only finished days are drawn: on the 15th mSize is 14, on
        // the 1st it is 1; any other month uses every value.
        if (cyear == Integer.valueOf(currentYear) && cmonth == Integer.valueOf(currentMonth)) {
            if (cday == 1) {
                mSize = cday;
            } else {
                mSize = cday - 1;
            }
        }
        float start = 1f;
        ArrayList<BarEntry> values = new ArrayList<>();
        // X runs from 1 to mSize and reads split[x-1], so day 1 maps to index 0.
        for (int i = (int) start; i < start + mSize; i++) {
            values.add(new BarEntry(i, split[i - 1]));
        }
        initBarChart(values);


    }
    private void setAbnomalOrderLineChartData(Float[] split) {

        Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);
        int cmonth = calendar.get(Calendar.MONTH) + 1;
        int cday = calendar.get(Calendar.DAY_OF_MONTH);


        int mSize = split.length;
        if (cyear == Integer.valueOf(currentYear) && cmonth == Integer.valueOf(currentMonth)) {
            if (cday == 1) {
                mSize = cday;

            } else {
                mSize = cday - 1;
            }
        }
        float start = 1f;
        ArrayList<Entry> values = new ArrayList<>();
        // currentY is cleared first so the minimum reflects only this series.
        currentY.clear();
        for (int i = (int) start; i < start + mSize; i++) {

            currentY.add(split[i - 1]);
            values.add(new Entry(i, split[i - 1]));


        }
        // Collections.min needs at least one value; the smallest one becomes the left-axis minimum
        // so the line uses the full chart height.
        Float min = Collections.min(currentY);
        initLineChart(values, min);


    }

    /**
     * 工单及时率
     */
    @Override
    public void showOrderRate(List<AbnormOrderRateBean.DataBean> listBeans) {
        dismissLoading();
        if(listBeans.size()>0){
            Float[] split = new Float [listBeans.size()];
            for(int i = 0;i<listBeans.size();i++){
                // The order rate values are converted to floats in list order, then drawn by the
                // same builders as the abnormal rate.
                split[i] = (float)listBeans.get(i).getREPAIRDEALRATE();
                LogUtils.d("showOrderRate"+split[i]);
            }
            setAbnomalOrderLineChartData(split);
            setAbnomalOrderBarChartData(split);

        }
    }

    @Override
    public void showError(String msg) {
        // Shows the message as a short toast and removes the loading indicator left by the failed
        // request.
        ToastUtils.showShort(msg);
        dismissLoading();
    }

    /**
     * 设置折线图数据
     */
    private void setLineChartData(String[] split) {

        Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);
        int cmonth = calendar.get(Calendar.MONTH) + 1;
        int cday = calendar.get(Calendar.DAY_OF_MONTH);


        // Same day clipping as the bar builders: on the 15th of the shown current month x runs
        // 1..14.
        int mSize = split.length;
        if (cyear == Integer.valueOf(currentYear) && cmonth == Integer.valueOf(currentMonth)) {
            if (cday == 1) {
                mSize = cday;

            } else {
                mSize = cday - 1;
            }
        }
        float start = 1f;
        ArrayList<Entry> values = new ArrayList<>();
        currentY.clear();
        for (int i = (int) start; i < start + mSize; i++) {
            // Each day record is split on commas and its third field parsed as the y value, both
            // for the chart and for the minimum.
            String str = split[i - 1];

            String[] ii = str.split("\\,");
            String va = ii[2];
            currentY.add(Float.valueOf(va));

            values.add(new Entry(i,  Float.valueOf(va)));


        }
        Float min = Collections.min(currentY);
        initLineChart(values, min);
    }


    /**
     * 设置线面图相关数据
     */
    private void initLineChart(ArrayList<Entry> values, Float min) {
        LineDataSet set1;


        // A new data set replaces the old one every time; lineChart.clear() drops the previous
        // data before setData.
        set1 = new LineDataSet(values, "DataSet 1");
        lineChart.clear();
        set1.setMode(LineDataSet.Mode.LINEAR);
        set1.setDrawFilled(true);
        set1.setCubicIntensity(0.1f);
        set1.setLineWidth(1.75f);
        set1.setCircleRadius(2f);
        set1.setCircleHoleRadius(2.75f);
        set1.setColor(ContextCompat.getColor(this, titleColor[activityType]));
        set1.setCircleColor(ContextCompat.getColor(this, titleColor[activityType]));
        set1.setHighLightColor(ContextCompat.getColor(this, titleColor[activityType]));
        set1.setFillColor(Color.GREEN);
        set1.setFillAlpha(100);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.fade_green);
        Drawable drawable2 = ContextCompat.getDrawable(this, R.drawable.fade_blue);
        // Types 0 and 2 fill under the line with the blue gradient and types 1 and 3 with the
        // green one.
        if(activityType == 0 || activityType == 2){
            set1.setFillDrawable(drawable2);

        }else{
            set1.setFillDrawable(drawable);
        }
        set1.setDrawValues(false);
        // The fill reaches down to the left axis minimum, which initLineChart sets to the series
        // minimum below.
        set1.setFillFormatter(new IFillFormatter() {
            @Override
            public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                return lineChart.getAxisLeft().getAxisMinimum();
            }
        });


        LineData data = new LineData(set1);

        lineChart.setData(data);

        // no description text
        lineChart.getDescription().setEnabled(false);

        lineChart.setOnChartValueSelectedListener(this);

        lineChart.setTouchEnabled(true);
        // disable scaling and dragging
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);

        // 设置为true 如果点击后，再次左右拖动会有高亮动画
        lineChart.setHighlightPerDragEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);


        // Replays a 1.5-second left-to-right animation on every load.
        lineChart.animateX(1500);

        Legend l = lineChart.getLegend();
        l.setEnabled(false);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(11f);
        xAxis.setTextColor(ContextCompat.getColor(this, R.color.gray1));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        // A local formatter is made for the line chart because DayAxisValueFormatter is tied to
        // the chart it is given.
        ValueFormatter xAxisFormatter = new DayAxisValueFormatter(lineChart, currentMonth);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(xAxisFormatter);
        ValueFormatter custom = new MyValueFormatter("%");
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setInverted(false);
        leftAxis.setDrawGridLines(false);
        leftAxis.setValueFormatter(custom);
        // Example: values 92, 95 and 97 give an axis starting at 92, so the lowest point sits on
        // the bottom edge.
        leftAxis.setAxisMinimum(min);
        XYMarkerView mv = new XYMarkerView(this, xAxisFormatter, ContextCompat.getColor(this, titleColor[activityType]), currentYear);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

        if (e == null)
            return;

        LogUtils.d("", "onValueSelected" + e + "Highlight" + h);
        // Types 2 and 3 have no per-area detail list, so selecting a point does nothing for them.
        if (activityType == 2 || activityType == 3) {


        } else {
            RectF bounds = onValueSelectedRectF;

            if (!isLineChart) {
                // In bar mode the entry is a BarEntry; its bounds go into the reused RectF and the
                // pooled point is handed back with recycleInstance.
                barChart.getBarBounds((BarEntry) e, bounds);
                MPPointF position = barChart.getPosition(e, YAxis.AxisDependency.LEFT);
                MPPointF.recycleInstance(position);
            }
            // The entry's x is the day of the month, so the record index for each area is date-1.
            int date = (int) e.getX();
            if (videoAreaDataList == null) {
                videoAreaDataList = new ArrayList<>();
            }
            videoAreaDataList.clear();
            for (int i = 0; i < areaDatas.size(); i++) {
                if(activityType == 0){
                    split = areaDatas.get(i).getOnlineRate().split("@@");
                }else{
                    split = areaDatas.get(i).getWholeRate().split("@@");
                }

                // Same parsing as updataArea: third comma field, integer part only.
                String[] ii = split[date - 1].split("\\,");
                String [] dataStatic= ii[2].split("\\.");
                videoAreaDataList.add(new VideoStaticBean(areaDatas.get(i).getAreaName(),""+dataStatic[0]));
            }
            // Labels the detail list with the tapped day instead of the default day chosen in
            // updataArea.
            tvDate.setText(currentMonth + "月" + date+"日");
            recyclerDetail.setLayoutManager(new MyLinearLayoutManager(this));
            videoStatisticAdapter = new VideoStatisticAdapter(this, videoAreaDataList);
            recyclerDetail.setAdapter(videoStatisticAdapter);
            videoStatisticAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    String[] split;
                    if(activityType == 0){
                        split =  areaDatas.get(position).getOnlineRate().split("@@");
                    }else{
                        split =  areaDatas.get(position).getWholeRate().split("@@");
                    }
                    String areaName = areaDatas.get(position).getAreaName();
                    tvChatName.setText("区域" + areaName+"每日"+titleName[activityType]);
                    setBarChartData(split);
                    setLineChartData(split);
                }
            });

        }

    }

    @Override
    public void onNothingSelected() {
        LogUtils.d("", "onNothingSelected");
    }

    /**
     * 视频在线率 说示柱状图数据
     */
    private void setBarChartData(String[] split) {

        Calendar calendar = Calendar.getInstance();
        int cyear = calendar.get(Calendar.YEAR);
        int cmonth = calendar.get(Calendar.MONTH) + 1;
        int cday = calendar.get(Calendar.DAY_OF_MONTH);


        int mSize = split.length;
        if (cyear == Integer.valueOf(currentYear) && cmonth == Integer.valueOf(currentMonth)) {
            if (cday == 1) {
                mSize = cday;
            } else {
                mSize = cday - 1;
            }
        }
        float start = 1f;
        ArrayList<BarEntry> values = new ArrayList<>();
        // The guard leaves the list empty when there are no days, so initBarChart still runs and
        // shows an empty chart.
        if (mSize > 0) {
            for (int i = (int) start; i < start + mSize; i++) {
                String str = split[i - 1];
                String[] ii = str.split("\\,");
                String va = ii[2];
                values.add(new BarEntry(i, Float.parseFloat(va)));
            }
        }

        initBarChart(values);


    }

    /**
     * 柱状图相关数据
     */
    private void initBarChart(ArrayList<BarEntry> values) {

        initBarChart();


        // Reuses the existing data set when the chart still has one; otherwise a new single data
        // set is created in the colour of the current type.
        if (barChart.getData() != null &&
                barChart.getData().getDataSetCount() > 0) {
            BarDataSet set1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();

        } else {
            BarDataSet set1;

            set1 = new BarDataSet(values, "Data Set");
            set1.setColor(ContextCompat.getColor(this, titleColor[activityType]));
            set1.setDrawValues(false);
            set1.setHighLightColor(ContextCompat.getColor(this, titleColor[activityType]));
            // Full highlight alpha makes a selected bar opaque in the type colour.
            set1.setHighLightAlpha(255);


            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);


            BarData data = new BarData(dataSets);
            barChart.setData(data);
            // setFitBars pads the X range so the first and last bars are not cut off at the edges.
            barChart.setFitBars(true);
        }

        // Redraws the chart so the new entries and axis settings show at once.
        barChart.invalidate();

    }

    /**
     * 获取下一个月或者上一个月
     *
     * @param num 小于0取上一个月，否则取下一个月
     */
    public Date getNextMonth(int year, int month, int num) {

        Calendar cal = Calendar.getInstance();
        // Steps the 1-based month by one in the direction of num and wraps across years: January
        // with num -1 gives December of the previous year, December with num 1 gives January of
        // the next.
        if (num < 0) {
            month--;
        } else {
            month++;
        }
        if (month == 0) {
            month = 12;
            year--;
        } else if (month == 13) {
            month = 1;
            year++;
        }
        // Calendar.MONTH is zero-based, so the 1-based month is reduced by one just before it is
        // set.
        month--;
        // clear() resets every field, so the result is midnight on the first day of that month.
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        return cal.getTime();
    }

    /**
     * popwindow 的选中选项事件
     */
    @Override
    public void onTypeItemClick(int position, List<String> dataList) {
        // Positions follow the typeName order; any other position keeps the previous filter.
        switch (position) {
            case 0:
                selectedVideoType = "";
                break;
            case 1:
                selectedVideoType = "1";
                break;
            case 2:
                selectedVideoType = "2";
                break;
            case 3:
                selectedVideoType = "3";
                break;
            default:
                break;
        }
        tvSelecteType.setText(dataList.get(position));
        // Refetches the same month with the new filter, then closes the popup opened by the
        // rl_spinner click.
        getCurrentMonthData(currentTime);
        customPopupWindow.dismiss();
    }
}
