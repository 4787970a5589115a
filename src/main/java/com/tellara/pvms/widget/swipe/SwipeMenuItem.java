/*
 * Chained settings for one menu button. SwipeMenuRecyclerView reads them directly as package
 * fields when it draws and hit-tests the menu.
 */
package com.tellara.pvms.widget.swipe;

import android.content.Context;

/**
 * 侧滑菜单中的一个按钮
 */
public class SwipeMenuItem {

    /**
     * When text is null, only the background rectangle is drawn.
     */
    String text;
    int backgroundColor;
    int textColor;
    /** 文字大小（sp） */
    int textSize = 14;
    /** 宽度（px） */
    int width;
    /**
     * Pixels from the row's top; zero or less makes the button span the row's full height.
     */
    int height;

    public SwipeMenuItem(Context context) {
    }

    public SwipeMenuItem setText(String text) {
        this.text = text;
        return this;
    }

    public SwipeMenuItem setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.textColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int sp) {
        this.textSize = sp;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.width = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.height = height;
        return this;
    }
}
