/*
 * Shows one statistics card per TotalReportBean: a name, a total, a rate, a count, an icon chosen
 * by role type and row position, and a small line chart of the history rate. setRoleType must be
 * called before any row is bound, because convert calls equals on roleType directly. convert
 * stores the row position in a field, and setData then reads it to pick the line colour and fill.
 * The two must therefore run in that order for the same row.
 */
package com.tellara.pvms.ui.main.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.TotalReportBean;

import java.util.ArrayList;
import java.util.List;

public class StatisticsChartAdapter extends BaseQuickAdapter<TotalReportBean, BaseViewHolder> {

    /**
     * Two colours alternate by row: even positions use index 0 and odd positions index 1.
     */
    private int[] titleColor = new int[]{
                R.color.color_blue, R.color.color_3BD134};

    private String roleType;
    /**
     * Written by convert for the row being bound and read by setData for its colours; it holds a
     * meaningful value only during that binding.
     */
    private int layoutPosition;

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public StatisticsChartAdapter(@Nullable List<TotalReportBean> data) {
        super(R.layout.item_video_chart, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalReportBean item) {
        helper.setText(R.id.tv_item_name, item.getName());  //标题名
        // The total is prefixed with a slash, so a total of 40 shows "/40".
        helper.setText(R.id.tv_all_count, "/"+item.getTotal());
        // The rate gets a percent sign, so 87.5 shows "87.5%".
        helper.setText(R.id.tv_rate, item.getRate() + "%");

        // Each of the three roles has icons for positions 0 to 3 only, and the count text is set
        // inside those same branches.
        layoutPosition = helper.getLayoutPosition();

        //角色类型：设备管理单位、设施管理单位、交警支队

        if (roleType.equals("设备管理单位")) {
            if (layoutPosition == 0) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.icon_chart_video);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }else if (layoutPosition == 1) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.icon_chart_video_complete);
                helper.setText(R.id.tv_online_count,  ""+ item.getNormalCount());
            }  else if (layoutPosition == 2) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.icon_yh_static_abnorm);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }  else if (layoutPosition == 3) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.icon_yh_static_order);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }
        } else if (roleType.equals("设施管理单位")) {
            if (layoutPosition == 0) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.ss_icon);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }else if (layoutPosition == 1) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.sb_icon);
                helper.setText(R.id.tv_online_count,  ""+ item.getNormalCount());
            }  else if (layoutPosition == 2) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.fk_icon);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }  else if (layoutPosition == 3) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.fh_icon);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }
        } else if (roleType.equals("交警支队")) {
            if (layoutPosition == 0) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.icon_newchart_video);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }else if (layoutPosition == 1) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.ss_icon);
                helper.setText(R.id.tv_online_count,  ""+ item.getNormalCount());
            }  else if (layoutPosition == 2) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.shebei_icon);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }  else if (layoutPosition == 3) {
                helper.setImageResource(R.id.iv_chart, R.mipmap.kucun_icon);
                helper.setText(R.id.tv_online_count, ""+ item.getNormalCount());
            }
        }

        LineChart lineChart = helper.getView(R.id.line_chart);
        // Zero offsets let the line fill the whole view. Description, touch, drag, scaling, grid,
        // axes and legend are all switched off, so the chart shows only the curve.
        lineChart.setViewPortOffsets(0, 0, 0, 0);
        lineChart.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        // no description text
        lineChart.getDescription().setEnabled(false);
        // disable touch gestures
        lineChart.setTouchEnabled(false);
        // disable scaling and dragging
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        // An empty no-data text keeps the card blank when setData adds nothing.
        lineChart.setNoDataText("");
        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        lineChart.setDrawGridBackground(false);
        lineChart.setMaxHighlightDistance(300);

        XAxis x = lineChart.getXAxis();
        x.setEnabled(false);

        YAxis y = lineChart.getAxisLeft();
        y.setEnabled(false);

        YAxis rightAxis = lineChart.getAxisRight();

        rightAxis.setEnabled(false);

        Legend legend = lineChart.getLegend();

        legend.setEnabled(false);

        // Both axes animate over 2000 ms each time a row is bound.
        lineChart.animateXY(2000, 2000);

        // don't forget to refresh the drawing
        lineChart.invalidate();
        // Runs after the chart is configured and relies on layoutPosition, which was set just
        // above for this row.
        setData(lineChart,item.getHistoryRate());
    }
//记录以@@分隔，每条记录中逗号分隔的第三项为数值
    private void setData(LineChart lineChart, String historyRate) {
        // Each record becomes one point whose x is its index, so "a,b,12.5@@c,d,30" gives (0,
        // 12.5) and (1, 30). A record with fewer than three comma fields, or with a non-numeric
        // third field, throws.
        ArrayList<Entry> lineEntries = new ArrayList<Entry>();
        // A null or empty history returns before the chart's data is touched.
        if(TextUtils.isEmpty(historyRate)){
            return;
        }
        String[] historyRatioArr = historyRate.split("@@");
        for(int i=0; i < historyRatioArr.length; i++){
            // The escaped comma still matches a literal comma in the regex split.
            String[] historyRatio = historyRatioArr[i].split("\\,");
            String value = historyRatio[2];
            lineEntries.add(new Entry(i, Float.parseFloat(value)));

        }
        LineDataSet lineDataSet;

        // A chart that already holds a data set, as when a row view is recycled, only has its
        // values replaced and is told the data changed. The styling below applies only when the
        // chart gets its first data set.
        if (lineChart.getData() != null &&
                lineChart.getData().getDataSetCount() > 0) {
            lineDataSet = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            lineDataSet.setValues(lineEntries);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // A new data set is styled as a smooth cubic curve with a filled area and no circles,
            // using colour index layoutPosition % 2: row 3 uses titleColor[1].
            lineDataSet = new LineDataSet(lineEntries, "DataSet 1");
            //设置曲线的类型为圆滑曲线
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            //曲线弯曲程度
            lineDataSet.setCubicIntensity(.1f);
            //填充曲线下方区域
            lineDataSet.setDrawFilled(true);
            //设置圆点
            lineDataSet.setDrawCircles(false);
            //线宽
            lineDataSet.setLineWidth(1.8f);
            //圆点大小
            lineDataSet.setCircleRadius(4f);
            //线颜色
            lineDataSet.setColor(ContextCompat.getColor(mContext, titleColor[layoutPosition % 2]));
            //圆点颜色
            lineDataSet.setCircleColor(ContextCompat.getColor(mContext, titleColor[layoutPosition % 2]));
            //点击后坐标指示器颜色
            lineDataSet.setHighLightColor(ContextCompat.getColor(mContext, titleColor[layoutPosition % 2]));
            //填充图的颜色
            lineDataSet.setFillColor(Color.WHITE);
            //填充图表的透明度
            lineDataSet.setFillAlpha(100);
            //不绘制水平高亮线
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            //颜色渐变色
            Drawable drawableGreen = ContextCompat.getDrawable(mContext, R.drawable.fade_green);

            // Even positions fill with the blue fade and odd positions with the green one,
            // following the same parity as the line colours.
            Drawable drawableBlue = ContextCompat.getDrawable(mContext, R.drawable.fade_blue);

            //设置背景渐变色
            if (layoutPosition % 2 == 0) {
                lineDataSet.setFillDrawable(drawableBlue);
            }else {
                lineDataSet.setFillDrawable(drawableGreen);
            }

            // Values are not drawn at the points; the data set is then attached as the chart's
            // data.
            LineData lineData = new LineData(lineDataSet);
            lineData.setValueTextSize(9);
            lineData.setDrawValues(false);
            lineChart.setData(lineData);
        }
    }
}
