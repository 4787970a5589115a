/*
 * A LinearLayout holding one tab per page; setCurrentItem marks only the child at the given index
 * as selected and clears the rest, so an out-of-range index leaves no tab selected.
 */
package com.tellara.pvms.widget.indicater.view.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页签栏：放每一页的标签，当前页的标签处于选中状态
 */
public class Indicator extends LinearLayout {

    public Indicator(Context context) {
        super(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setCurrentItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
    }
}
