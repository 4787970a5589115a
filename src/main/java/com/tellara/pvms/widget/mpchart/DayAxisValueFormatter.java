/*
 * Formats an x value as the month string, a dash and the day padded to two digits; the value is
 * truncated first, so month "03" and 7.9 give "03-07".
 */
package com.tellara.pvms.widget.mpchart;

import com.github.mikephil.charting.charts.BarLineChartBase;

/**
 * X 轴按日显示：值 x 为当月第 x 天，显示为 MM-dd
 */
public class DayAxisValueFormatter extends ValueFormatter {

    private final String month;

    public DayAxisValueFormatter(BarLineChartBase<?> chart, String month) {
        this.month = month;
    }

    @Override
    public String getFormattedValue(float value) {
        int day = (int) value;
        return month + "-" + (day < 10 ? "0" + day : String.valueOf(day));
    }
}
