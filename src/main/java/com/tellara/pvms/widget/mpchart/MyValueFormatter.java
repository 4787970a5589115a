/*
 * Formats a value with grouping separators and exactly one decimal in the default locale, then
 * appends the suffix; e.g. 12345.67 with "%" gives 12,345.7%.
 */
package com.tellara.pvms.widget.mpchart;

import java.text.DecimalFormat;

/**
 * 数值保留一位小数并加后缀（如 %）
 */
public class MyValueFormatter extends ValueFormatter {

    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");
    private final String suffix;

    public MyValueFormatter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + suffix;
    }
}
