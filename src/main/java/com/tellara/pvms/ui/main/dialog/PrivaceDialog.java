/*
 * Shows an alarm summary dialog styled with privaceDialog. The name, status, duty person and
 * completion time are copied from a VideoStataBean into four text views when the dialog is
 * created.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.VideoStataBean;

public class PrivaceDialog extends Dialog {

    Context mContext;

    private VideoStataBean videoStataBean;

    /**
     * The bean is only stored here and is read in onCreate, so it must be non-null by the time the
     * dialog is first shown.
     */
    public PrivaceDialog(@NonNull Context context, VideoStataBean msg) {
        super(context, R.style.privaceDialog);
        mContext = context;
        videoStataBean = msg;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privace);

        // Each bean getter maps to one text view: the alarm name goes into tv_msg, and the others
        // go into views named after their fields.
        TextView msg = findViewById(R.id.tv_msg);
        TextView tv_alarmStatus = findViewById(R.id.tv_alarmStatus);
        TextView tv_dutyPerson = findViewById(R.id.tv_dutyPerson);
        TextView tv_completeTime = findViewById(R.id.tv_completeTime);
        String alarmName = videoStataBean.getAlarmName();
        String alarmStatus = videoStataBean.getAlarmStatus();
        String dutyPerson = videoStataBean.getDutyPerson();
        String completeTime = videoStataBean.getCompleteTime();
        msg.setText(alarmName);
        tv_alarmStatus.setText(alarmStatus);
        tv_dutyPerson.setText(dutyPerson);
        tv_completeTime.setText(completeTime);
    }

    /**
     * Only delegates to Dialog.show; it adds no behaviour.
     */
    @Override
    public void show() {
        super.show();
    }
}
