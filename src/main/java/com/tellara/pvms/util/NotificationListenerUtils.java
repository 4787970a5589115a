/*
 * Makes the system rebind this app's notification listener by disabling and then re-enabling each
 * matching service component. The single shared instance holds no state.
 */
package com.tellara.pvms.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/**
 * 重新绑定本应用的通知监听服务（先禁用再启用组件），用于刷新桌面角标
 */
public class NotificationListenerUtils {

    private static final NotificationListenerUtils INSTANCE = new NotificationListenerUtils();

    public static NotificationListenerUtils getInstance() {
        return INSTANCE;
    }

    public void toggleNotificationListenerService(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent("android.service.notification.NotificationListenerService");
        intent.setPackage(context.getPackageName());
        // The query finds only services in this package that answer the listener action. If none
        // are declared, the loop does nothing.
        for (ResolveInfo info : pm.queryIntentServices(intent, 0)) {
            ComponentName cn = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            // DONT_KILL_APP keeps the app process alive across both state changes. Disable runs
            // before enable, so the component ends up enabled.
            pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            pm.setComponentEnabledSetting(cn, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
