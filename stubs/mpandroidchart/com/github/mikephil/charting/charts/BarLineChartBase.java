// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/** 有 x 轴和左右 y 轴的图表：值与像素按轴范围线性换算，点击时选中 x 最近的数据点。 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    /**
     * These gesture flags are only stored: this stub never pans or pinch-zooms, unlike
     * MPAndroidChart, which reads them while handling touches.
     */
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private boolean highlightPerDragEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes get the range of all data sets together, whereas MPAndroidChart sizes each
        // axis from only the data sets bound to it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        highlightPerDragEnabled = enabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        invalidate();
    }

    /** 以像素点 (x, y) 为中心缩放（这里只记下缩放比例）。 */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY);
        invalidate();
    }

    protected float pixelX(float x) {
        RectF r = mViewPortHandler.getContentRect();
        float range = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        return r.left + (x - mXAxis.getAxisMinimum()) / range * r.width() * mViewPortHandler.getScaleX();
    }

    protected float pixelY(float y, YAxis.AxisDependency axis) {
        YAxis a = axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
        RectF r = mViewPortHandler.getContentRect();
        float f = (y - a.getAxisMinimum()) / (a.getAxisMaximum() - a.getAxisMinimum()) * r.height() * mViewPortHandler.getScaleY();
        return a.isInverted() ? r.top + f : r.bottom - f;
    }

    /** 数据点在视图中的像素位置。 */
    public MPPointF getPosition(Entry e, YAxis.AxisDependency axis) {
        return new MPPointF(pixelX(e.getX()), pixelY(e.getY(), axis));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        // Every finger lift, even one that ends a drag, selects the entry nearest in x. It ignores
        // the max highlight distance, which MPAndroidChart applies to taps.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            RectF r = mViewPortHandler.getContentRect();
            float x = mXAxis.getAxisMinimum() + (event.getX() - r.left) / (r.width() * mViewPortHandler.getScaleX())
                    * (mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum());
            Entry best = null;
            int bestSet = -1;
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
                for (int j = 0; j < set.getEntryCount(); j++) {
                    Entry e = set.getEntryForIndex(j);
                    if (best == null || Math.abs(e.getX() - x) < Math.abs(best.getX() - x)) {
                        best = e;
                        bestSet = i;
                    }
                }
            }
            selectValue(best, best == null ? null : new Highlight(best.getX(), best.getY(), bestSet));
        }
        return true;
    }
}
