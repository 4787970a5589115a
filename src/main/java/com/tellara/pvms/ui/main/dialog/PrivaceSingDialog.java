/*
 * Shows a single message string in the privaceDialog style, putting it into the layout's tv_msg
 * view when the dialog is created.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellara.pvms.R;

public class PrivaceSingDialog extends Dialog {

    Context mContext;

    private String mContent;

    /**
     * The message is held until onCreate, which sets it as the text.
     */
    public PrivaceSingDialog(@NonNull Context context, String msg) {
        super(context, R.style.privaceDialog);
        mContext = context;
        mContent = msg;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_along_privace);

        TextView msg = findViewById(R.id.tv_msg);
        msg.setText(mContent);
    }

    @Override
    public void show() {
        super.show();
    }
}
