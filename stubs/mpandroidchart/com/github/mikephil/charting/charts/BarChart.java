// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

/** 柱状图（数据与设置，不绘制）。 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (fitBars) {
            float half = mData.getBarWidth() / 2f;
            mXAxis.calculate(mData.getXMin() - half, mData.getXMax() + half);
        }
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** 让 x 轴两端各留半根柱宽，使柱子完整显示。 */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
        notifyDataSetChanged();
    }

    /** 柱子 e 在视图中的矩形。 */
    public void getBarBounds(BarEntry e, RectF outputRect) {
        float half = mData == null ? 0f : mData.getBarWidth() / 2f;
        // Maps y through the left axis for every entry, whereas MPAndroidChart uses the axis of
        // the data set that holds the entry.
        outputRect.set(pixelX(e.getX() - half), pixelY(Math.max(e.getY(), 0f), YAxis.AxisDependency.LEFT),
                pixelX(e.getX() + half), pixelY(Math.min(e.getY(), 0f), YAxis.AxisDependency.LEFT));
    }
}
