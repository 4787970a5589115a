/*
 * Draws a horizontal progress bar as two rectangles centred vertically: a reached part from the
 * left up to the progress fraction and an unreached part for the rest, each with its own colour
 * and thickness. Progress, max and colour setters only redraw. The height setters relayout because
 * onMeasure takes the view's height from the thicker bar plus padding.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向进度条：已完成部分与未完成部分两种颜色
 */
public class NumberProgressBar extends View {

    private final Paint mReachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mUnreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays positive because setMax ignores zero and negative values, so the division in onDraw
     * never divides by zero.
     */
    private int mMax = 100;
    private int mProgress;
    private float mReachedBarHeight;
    private float mUnreachedBarHeight;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mReachedBarHeight = 2 * density;
        mUnreachedBarHeight = density;
        mReachedPaint.setColor(Color.rgb(66, 145, 241));
        mUnreachedPaint.setColor(Color.rgb(204, 204, 204));
    }

    public void setMax(int max) {
        if (max > 0) {
            mMax = max;
            invalidate();
        }
    }

    public void setProgress(int progress) {
        // Clamped to 0..mMax using the max at the time of the call; setMax does not re-clamp a
        // value already stored.
        mProgress = Math.max(0, Math.min(progress, mMax));
        invalidate();
    }

    public void setReachedBarColor(int color) {
        mReachedPaint.setColor(color);
        invalidate();
    }

    public void setUnreachedBarColor(int color) {
        mUnreachedPaint.setColor(color);
        invalidate();
    }

    public void setReachedBarHeight(float height) {
        mReachedBarHeight = height;
        requestLayout();
    }

    public void setUnreachedBarHeight(float height) {
        mUnreachedBarHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The thicker bar's height is truncated to whole pixels, e.g. 2.5 px becomes 2.
        int height = (int) Math.max(mReachedBarHeight, mUnreachedBarHeight) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Computed in float with the multiplication first; e.g. 300 px of width at progress 25 of
        // 100 gives a 75 px reached part.
        float reached = width * mProgress / mMax;
        float cy = getHeight() / 2f;
        // The unreached part starts where the reached part ends, so the two never overlap.
        canvas.drawRect(left + reached, cy - mUnreachedBarHeight / 2, left + width, cy + mUnreachedBarHeight / 2, mUnreachedPaint);
        canvas.drawRect(left, cy - mReachedBarHeight / 2, left + reached, cy + mReachedBarHeight / 2, mReachedPaint);
    }
}
