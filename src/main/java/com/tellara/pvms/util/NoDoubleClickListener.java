/*
 * Ignores any click that comes within one second of the last accepted click, and hands every other
 * click to onNoDoubleClick.
 */
package com.tellara.pvms.util;

import android.view.View;

/**
 * 防止重复点击的点击监听：1 秒内只响应一次
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The test is strictly greater-than, so a click exactly 1000 ms after the last one is
        // still dropped.
        if (now - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    protected abstract void onNoDoubleClick(View v);
}
