/*
 * Shows the dialog_delete_worklog layout as a centered dialog with no title, 82% of the display
 * width, which a tap outside cannot close. No listeners are attached to its views here.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.tellara.pvms.R;

public class WorklogDeleteDialog extends Dialog {
    private Context mContext;
    public WorklogDeleteDialog(Context context) {
        super(context, R.style.dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_delete_worklog);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        android.view.WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 720-pixel display gives 590.4, which is cut down to 590.
        params.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.82);
        window.setAttributes(params);
    }
}
