package com.tellara.pvms.widget.mpchart;

/**
 * 图表数值格式化的基类：子类覆盖 getFormattedValue(float)
 */
public abstract class ValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
}
