/*
 * Shows a centred confirmation dialog with a message and two buttons whose taps are forwarded to
 * an EnSureSetOnClickListener. The message is taken from the constructor, and the view is built in
 * onCreate, where the window is also set to 82% of the screen width.
 */
package com.tellara.pvms.ui.main.dialog;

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

public class MessageHintDialog extends Dialog{
      private TextView tvmsg;
      private String msg ;
      private Button cancel,enSure;
      /**
       * Receives both button taps; neither tap dismisses the dialog itself, so closing it is up to
       * the listener.
       */
      private EnSureSetOnClickListener enSureSetOnClickListener;


     public MessageHintDialog(Context context) {
         super(context);
     }
    public interface EnSureSetOnClickListener{
         void setOnEnSureClickListener();
         void setOnCancelClickListener();
    }
    public void setOnClickListener(EnSureSetOnClickListener enSureSetOnClickListener){
         this.enSureSetOnClickListener = enSureSetOnClickListener;
    }
    public MessageHintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The only constructor that sets msg; with the others, the message view is given null text.
     */
    public MessageHintDialog(Context context, String msg) {
        super(context);
        this.msg = msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dropping the title bar has to be requested before setContentView, otherwise Android
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_messge_hint);
        tvmsg = (TextView) findViewById(R.id.tv_phone_num);
        cancel = findViewById(R.id.btn_cancle);
        enSure = findViewById(R.id.btn_commit);
        tvmsg.setText(msg);
        setCanceledOnTouchOutside(true);
        // The width is 82% of the display width, truncated by the int cast: a 1080-pixel display
        // gives 885.
        Window window=getWindow();
        window.setGravity(Gravity.CENTER);
        //获得窗口属性
        WindowManager.LayoutParams p = window.getAttributes();
        //设置窗口宽度为屏幕宽度的82%
        p.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth()*0.82);
        //将设置好的属性set回去
        window.setAttributes(p);
         // The listener is called without a null check, so it must be set before the user can tap
         // either button.
         cancel.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 enSureSetOnClickListener.setOnCancelClickListener();
             }
         });
        enSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                enSureSetOnClickListener.setOnEnSureClickListener();
            }
        });
    }

}
