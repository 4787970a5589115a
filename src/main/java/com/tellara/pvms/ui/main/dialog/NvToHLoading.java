/*
 * Shows a full-screen loading dialog that plays a frame animation from the layout's progress
 * image. onCreate sets the content, sizes the window to the display, finds the views, starts the
 * animation, and blocks dismissal by touching outside.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tellara.pvms.R;

//竖屏变横屏好用弹框
public class NvToHLoading extends Dialog {
    private ImageView imageView;
    private String mTitle;
    private AnimationDrawable animationDrawable;
    private RotateAnimation mAnim;
    private Activity activity;
    private LinearLayout llBackCor;

    /**
     * The Activity is kept as a field, but this class never reads it.
     */
    public NvToHLoading(Activity context, int themeResId) {
        super(context, themeResId);
        this.activity = context;
    }

    public NvToHLoading(Activity context, int themeResId, String title) {
        super(context, themeResId);
        this.mTitle = title;
        this.activity = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_login);
        // Width and height are set to the display's full size, so the dialog covers the whole
        // screen.
        Window window=getWindow();
        window.setGravity(Gravity.CENTER);
        //获得窗口属性
        WindowManager.LayoutParams p = window.getAttributes();
        //设置窗口宽度为屏幕宽度
        p.width=(int) (1*window.getWindowManager().getDefaultDisplay().getWidth());
        //设置窗口高度为屏幕高度
        p.height=(int) (1*window.getWindowManager().getDefaultDisplay().getHeight());
        //将设置好的属性set回去
        window.setAttributes(p);
        // Must run after setContentView, because initView looks up views in the inflated layout
        // and initData uses what it finds.
        initView();
        initData();
        setCanceledOnTouchOutside(false);
    }

    private void initView() {
        imageView = findViewById(R.id.iv_progress_h);
        llBackCor = findViewById(R.id.ll_loading);
        // The image's drawable must be an AnimationDrawable, or this cast throws a
        // ClassCastException.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
    }

    private void initData() {
        imageView.setVisibility(View.VISIBLE);
        // Starts the frame animation; nothing in this class stops it.
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();

    }
}
