/*
 * A plain ListView subclass with no behaviour of its own; its constructors only pass their
 * arguments through.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 视频树列表
 */
public class PullListView extends ListView {

    public PullListView(Context context) {
        super(context);
    }

    public PullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
