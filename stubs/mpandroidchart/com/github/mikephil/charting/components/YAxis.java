// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls.
package com.github.mikephil.charting.components;

/** 左/右 y 轴：可倒置，上下按百分比留白。 */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency axisDependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean inverted;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public boolean isInverted() {
        return inverted;
    }

    /** 顶部留白，占范围的百分比。 */
    public void setSpaceTop(float percent) {
        spaceTop = percent;
    }

    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            mCustomAxisMin = false;
        }
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        if (max == min) {
            max += 1f;
            min -= 1f;
        }
        // Pads by a range including any custom end; MPAndroidChart uses the data range: data
        // 5..10, minimum 0 gives a top of 11 here, 10.5 there.
        float range = Math.abs(max - min);
        mAxisMinimum = mCustomAxisMin ? min : min - range / 100f * spaceBottom;
        mAxisMaximum = mCustomAxisMax ? max : max + range / 100f * spaceTop;
    }
}
