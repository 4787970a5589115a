/*
 * Shows a short toast that the network connection is lost when a broadcast arrives, the held
 * activity is still open, and NetworkUtils reports no connection.
 */
package com.tellara.pvms.mvp.model.http;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 网络状态变化广播: 页面打开期间网络断开时提示用户
 */
public class NetWorkChangReceiver extends BroadcastReceiver {

    private final Activity mActivity;

    public NetWorkChangReceiver(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The finishing check skips the toast once the activity is closing.
        if (!mActivity.isFinishing() && !NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络连接已断开，请检查网络设置");
        }
    }
}
