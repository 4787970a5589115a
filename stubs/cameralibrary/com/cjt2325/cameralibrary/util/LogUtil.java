// Stand-in for cjt2325 CameraView (com.cjt2325.cameralibrary), written from this app's calls: no camera.
package com.cjt2325.cameralibrary.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "CJT";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
