// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/** 坐标轴刻度值的文字。 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
