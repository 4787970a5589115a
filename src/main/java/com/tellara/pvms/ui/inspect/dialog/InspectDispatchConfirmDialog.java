/*
 * Asks the user to confirm dispatching work to a chosen person, whose text appears in the title.
 * Confirming passes the same person object to the listener registered with
 * setOnCommitClickListener and then closes the dialog. Cancelling closes it without calling the
 * listener. Outside taps are ignored.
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
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchPersonData;

public class InspectDispatchConfirmDialog extends Dialog {

    private Context mContext;
    private InspectDispatchPersonData.ListBean personBean;
    /**
     * Read at click time, so it may be set any time before the user taps confirm.
     */
    private onCommitClickListener commitListener;
    private TextView tv_confirm_title;
    private Button btn_confirm_ok, btn_confirm_cancel;

    public InspectDispatchConfirmDialog(Context context, InspectDispatchPersonData.ListBean personBean) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.personBean = personBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_inspect_dispatch_confirm);
        initView();
    }

    private void initView() {
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is 82% of the display width, for example 1080 px gives 885.
        double width = window.getWindowManager().getDefaultDisplay().getWidth() * 0.82;
        layoutParams.width = (int) width;
        window.setAttributes(layoutParams);

        tv_confirm_title = (TextView) findViewById(R.id.tv_inspect_dispatch_confirm_dialog_title);
        btn_confirm_ok = (Button) findViewById(R.id.btn_inspect_dispatch_confirm_dialog_commit);
        btn_confirm_cancel = (Button) findViewById(R.id.btn_inspect_dispatch_confirm_dialog_cancel);
        // personBean is read here without a null check, so the constructor must receive a non-null
        // person.
        tv_confirm_title.setText("是否确定派工给“" + personBean.getText() + "”？");
        btn_confirm_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_confirm_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener the tap only closes the dialog. With a listener, the callback
                // runs before dismiss.
                if (commitListener != null) {
                    commitListener.onCommitClick(personBean);
                }
                dismiss();
            }
        });
    }

    public void setOnCommitClickListener(onCommitClickListener commitListener) {
        this.commitListener = commitListener;
    }

    public interface onCommitClickListener {
        void onCommitClick(InspectDispatchPersonData.ListBean personBean);
    }

}
