/*
 * Draws a filled circle and a stroked ring behind the normal text, centred in the view. The radius
 * is half the shorter side minus half the stroke width. The setters change a paint's colour or
 * width and redraw; the text is drawn last so it sits on top.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆形背景、带描边的文字（端口号）
 */
public class CircleTextView extends AppCompatTextView {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Until setBackColor is called, the fill uses the Paint default colour, black.
        mBackPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
    }

    public void setBackColor(int color) {
        mBackPaint.setColor(color);
        invalidate();
    }

    public void setMyStorkColor(int color) {
        mStrokePaint.setColor(color);
        invalidate();
    }

    public void setStorkWidth(int width) {
        mStrokePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setMyTextColor(int color) {
        setTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Example: a 40 by 30 view with stroke 2 gives a radius of 15 - 1 = 14, so the ring's
        // outer edge touches the short sides.
        float radius = Math.min(cx, cy) - mStrokePaint.getStrokeWidth() / 2f;
        // Fill first, then stroke, then text; any other order would cover the ring or the text.
        canvas.drawCircle(cx, cy, radius, mBackPaint);
        canvas.drawCircle(cx, cy, radius, mStrokePaint);
        super.onDraw(canvas);
    }
}
