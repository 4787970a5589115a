/*
 * Reads the display width in pixels from an Activity's resources, and hides the soft keyboard
 * using a given EditText's window token.
 */
package com.tellara.pvms.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 屏幕与软键盘工具
 */
public class ScreenUtils {

    public static int getScreenWidth(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /** 收起软键盘 */
    public static void hideKB(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The token comes from the EditText, so it must be attached to a window. Flag 0 puts
            // no restriction on how the keyboard was shown.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
