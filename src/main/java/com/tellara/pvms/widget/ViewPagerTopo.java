/*
 * A ViewPager whose paging can be switched off: while canScroll is false both interception and its
 * own touch handling return false without calling the superclass, so swipes do not change the page
 * and touches stay with the child views.
 */
package com.tellara.pvms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可以禁止左右滑动的 ViewPager
 */
public class ViewPagerTopo extends ViewPager {

    private boolean canScroll = true;

    public ViewPagerTopo(Context context) {
        super(context);
    }

    public ViewPagerTopo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canScroll && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canScroll && super.onTouchEvent(ev);
    }
}
