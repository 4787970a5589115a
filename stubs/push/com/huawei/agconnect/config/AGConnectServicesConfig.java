// Stand-in for Huawei AGConnect (com.huawei.agconnect), written from this app's calls: no agconnect-services.json,
// every value is empty.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {

    public static AGConnectServicesConfig fromContext(Context context) {
        return new AGConnectServicesConfig();
    }

    public String getString(String path) {
        return "";
    }
}
