/*
 * Shows the report-success layout with no title; the caller sets the button handlers, and the
 * dialog stays open when the user taps outside it.
 */
package com.tellara.pvms.ui.repair.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.tellara.pvms.R;

/**
 * 报修成功提示：继续报修(btn_report_ok) / 返回(btn_report_cancel)，按钮事件由调用方设置
 */
public class RepairReportDialog extends Dialog {

    public RepairReportDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_repair_report);
        setCanceledOnTouchOutside(false);
    }
}
