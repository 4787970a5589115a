// Stand-in for MNImageBrowser (com.maning.imagebrowserlibrary), written from this app's calls.
// Tells the phone's make from Build.MANUFACTURER (false for all three on an emulator or under Robolectric).
package com.maning.imagebrowserlibrary.utils.immersionbar;

import android.os.Build;

public class OSUtils {

    public static boolean isEMUI() {
        // Unlike the library, which reads ROM system properties, this checks only the maker name.
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMIUI() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOPPO() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
