/*
 * Wraps a PopupWindow built from a Builder. The constructor inflates the layout, picks a fixed or
 * wrap-content size, and sets focus, outside touch, background and animation. It can also dim the
 * host Activity, which happens right away at construction, before any show call. Both dismiss()
 * and the PopupWindow's own dismiss callback restore full brightness, however the popup closes.
 */
package com.tellara.pvms.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通用弹窗（builder 模式）：指定布局、大小、动画和背景透明度
 */
public class CustomPopupWindow implements PopupWindow.OnDismissListener {

    private final PopupWindow mPopupWindow;
    private final View contentview;
    private Activity mActivity;

    public CustomPopupWindow(Builder builder) {
        // With a null parent, layout params on the root of the layout file are not applied; the
        // size comes from the builder instead.
        contentview = LayoutInflater.from(builder.context).inflate(builder.contentviewid, null);
        // If either dimension is 0, the default, both fall back to WRAP_CONTENT, so a width set
        // alone is ignored.
        if (builder.width == 0 || builder.height == 0) {
            mPopupWindow = new PopupWindow(contentview, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, builder.fouse);
        } else {
            mPopupWindow = new PopupWindow(contentview, builder.width, builder.height, builder.fouse);
        }
        mPopupWindow.setOutsideTouchable(builder.outsidecancel);
        // A fully transparent background, so only the inflated layout is visible.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00));
        mPopupWindow.setAnimationStyle(builder.animstyle);
        // Only an alpha strictly between 0 and 1 dims. 0, the default, and 1 leave mActivity null,
        // so later setWindowAlpha calls do nothing.
        if (builder.alpha > 0 && builder.alpha < 1.0f) {
            mActivity = builder.activity;
            setWindowAlpha(builder.alpha);
        }
        mPopupWindow.setOnDismissListener(this);
    }

    private void setWindowAlpha(float alpha) {
        // mActivity is null when no dimming was requested.
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = alpha;
            mActivity.getWindow().setAttributes(lp);
        }
    }

    public void dismiss() {
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // Brightness is reset even when the popup was not showing; onDismiss sets it again when
        // the popup does close.
        setWindowAlpha(1.0f);
    }

    /** 弹窗是否正在显示 */
    public boolean getPopWindowShow() {
        return mPopupWindow.isShowing();
    }

    /** 获取弹窗布局中的子控件 */
    public View getItemView(int viewid) {
        return contentview.findViewById(viewid);
    }

    /** 相对于父控件的位置显示 */
    public CustomPopupWindow showAtLocation(View parent, int gravity, int x, int y) {
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    /** 以某个控件为锚点显示（有偏移） */
    public CustomPopupWindow showAsLaction(View targetview, int gravity, int offx, int offy) {
        // Gravity comes last in the framework call, not second as in this method's parameters.
        mPopupWindow.showAsDropDown(targetview, offx, offy, gravity);
        return this;
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(1.0f);
    }

    public static class Builder {
        /**
         * 0 means no dimming; see the range check in the constructor.
         */
        private float alpha = 0.0f;
        private Activity activity;
        /**
         * Required, since the layout is inflated with this context.
         */
        private Context context;
        private int contentviewid;
        private int width;
        private int height;
        /**
         * Passed as the PopupWindow constructor's focusable argument.
         */
        private boolean fouse;
        private boolean outsidecancel;
        private int animstyle;

        public Builder() {
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setContentView(int contentviewid) {
            this.contentviewid = contentviewid;
            return this;
        }

        public Builder setwidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setheight(int height) {
            this.height = height;
            return this;
        }

        public Builder setFouse(boolean fouse) {
            this.fouse = fouse;
            return this;
        }

        public Builder setOutSideCancel(boolean outsidecancel) {
            this.outsidecancel = outsidecancel;
            return this;
        }

        public Builder setAnimationStyle(int animstyle) {
            this.animstyle = animstyle;
            return this;
        }

        /** 设置屏幕背景透明度 */
        public Builder setBackGroudAlpha(Activity activity, float alpha) {
            this.activity = activity;
            this.alpha = alpha;
            return this;
        }

        /**
         * Each call builds a new popup, and each one with a valid alpha dims the Activity again.
         */
        public CustomPopupWindow builder() {
            return new CustomPopupWindow(this);
        }
    }
}
