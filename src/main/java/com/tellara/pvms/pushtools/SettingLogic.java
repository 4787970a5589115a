/*
 * Groups push housekeeping around a stored context. clearNotification empties the status bar
 * through the system, MiPush and JPush. pushStatus reads the current user's online-status records,
 * stores the result under the OrResponse preference and clears notifications when the user is
 * offline.
 */
package com.tellara.pvms.pushtools;

import android.app.NotificationManager;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.db.OnlineStatusInfo;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * 推送设置：清除通知、按在线状态决定是否响应推送
 */
public class SettingLogic {

    private final Context context;

    public SettingLogic(Context context) {
        this.context = context;
    }

    /** 清除通知栏里本应用的通知（系统、小米、极光） */
    public void clearNotification() {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
        MiPushClient.clearNotification(context);
        JPushInterface.clearAllNotifications(context);
    }

    /** 当前用户在线（没有记录时视为在线）才响应推送；离线时清除通知 */
    public void pushStatus(DataManager dataManager) {
        List<OnlineStatusInfo> infos = dataManager.queryOnlineStatusInfo(Constants.NEW_UID);
        // A null or empty result counts as online; otherwise only the first record is consulted.
        boolean online = infos == null || infos.isEmpty() || infos.get(0).getLineStatus();
        SPUtils.getInstance().put("OrResponse", online);
        if (!online) {
            clearNotification();
        }
    }
}
