/*
 * A ProgressDialog whose one addition, cpdGetProgress, returns the current progress value.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 下载进度框
 */
public class CommonProgressDialog extends ProgressDialog {

    public CommonProgressDialog(Context context) {
        super(context);
    }

    /** 当前进度 */
    public int cpdGetProgress() {
        return getProgress();
    }
}
