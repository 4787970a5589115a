/*
 * Shared helpers: a click throttle, window dimming for dialogs done by changing the Activity
 * window's alpha, a notification check, and dp/sp to pixel rounding. Only isFastClick uses
 * instance state, so every caller of getInstance().isFastClick() shares one timer.
 */
package com.tellara.pvms.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.WindowManager;

import androidx.core.app.NotificationManagerCompat;

/**
 * 系统相关工具：尺寸换算、防重复点击、弹窗时窗口变暗
 */
public class SystemUtil {

    private static final SystemUtil INSTANCE = new SystemUtil();
    /** 两次点击的最小间隔（毫秒） */
    private static final long MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime;

    public static SystemUtil getInstance() {
        return INSTANCE;
    }

    /** 距上次点击不足 1 秒时返回 true */
    public boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The test is strict less-than, so a click exactly 1000 ms later is not fast. A fast click
        // does not reset the timer, so rapid taps cannot extend the block.
        boolean fast = now - lastClickTime < MIN_CLICK_DELAY_TIME;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    /** 弹窗显示时窗口变暗 */
    public void windowToDark(Activity activity) {
        setWindowAlpha(activity, 0.7f);
    }

    /** 弹窗关闭时恢复窗口亮度 */
    public void windowToLight(Activity activity) {
        setWindowAlpha(activity, 1.0f);
    }

    private void setWindowAlpha(Activity activity, float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // setAttributes is what applies the changed alpha to the window. A null activity is
        // ignored above.
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    /** 应用的通知是否打开 */
    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28 px. This overload uses the system display metrics
        // instead of a Context.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity includes the user's font-size setting, so sp values follow it.
        return (int) (spValue * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
