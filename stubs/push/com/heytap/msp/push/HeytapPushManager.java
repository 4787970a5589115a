// Stand-in for OPPO HeytapPush (com.heytap.msp), written from this app's calls: registers nothing,
// so the callback is never called.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }

    public static void getRegister() {
    }
}
