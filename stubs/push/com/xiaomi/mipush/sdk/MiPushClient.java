// Stand-in for Xiaomi MiPush (com.xiaomi.mipush), written from this app's calls: registers nothing, no reg id.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void enablePush(Context context) {
    }

    public static String getRegId(Context context) {
        return "";
    }

    public static void setAlias(Context context, String alias, String category) {
    }

    public static void clearNotification(Context context) {
    }
}
