/*
 * Shows a two-button prompt with a caller-supplied title and tells an optional listener which
 * button was pressed, closing after either one. The window is resized only when getWindow returns
 * a window.
 */
package com.tellara.pvms.ui.inspect.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.tellara.pvms.R;

public class UpdateDeviceLocationDialog extends Dialog {

    private Context mContext;
    private onDialogClickListener clickListener;
    private TextView tv_confirm_title;
    private Button btn_confirm_ok, btn_confirm_cancel;
    /**
     * Kept until onCreate, when the title view exists to receive it.
     */
    private String mTitle;

    public UpdateDeviceLocationDialog(Context context, String title) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_device_location);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        // getWindow can return null, so resizing is skipped in that case rather than failing.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Width is 82% of the display width, for example 1080 px gives 885.
            double width = window.getWindowManager().getDefaultDisplay().getWidth() * 0.82;
            layoutParams.width = (int) width;
            window.setAttributes(layoutParams);
        }

        tv_confirm_title = (TextView) findViewById(R.id.tv_update_device_location_dialog_title);
        btn_confirm_ok = (Button) findViewById(R.id.btn_update_device_location_dialog_commit);
        btn_confirm_cancel = (Button) findViewById(R.id.btn_update_device_location_dialog_cancel);
        tv_confirm_title.setText(mTitle);
        btn_confirm_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel also reports to the listener, so the caller hears about refusals as well
                // as OK. Closing with the back key calls neither callback.
                if (clickListener != null) {
                    clickListener.onCancelClick();
                }
                dismiss();
            }
        });
        btn_confirm_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onOkClick();
                }
                dismiss();
            }
        });
    }

    /**
     * The field is read at click time, so the listener can be set before or after show.
     */
    public void setOnDialogClickListener(onDialogClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Each callback runs before the dialog is dismissed.
     */
    public interface onDialogClickListener {
        void onCancelClick();

        void onOkClick();
    }
}
