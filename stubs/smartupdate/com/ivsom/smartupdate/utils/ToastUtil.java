// Stand-in for com.ivsom.smartupdate (the company's update module), written from this app's calls.
package com.ivsom.smartupdate.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
