// Stand-in for com.example.smartview.smart (the app maker's unpublished module), written from this app's calls.
package com.example.smartview.smart;

import android.content.Context;

/** 尺寸换算。 */
public class DensityUtils {
    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
