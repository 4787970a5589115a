/*
 * Shows a map scale bar: refreshScaleView reads the map's metres per pixel, picks the largest
 * round distance from DISTANCES whose bar fits within 80 dp, and stores the bar length and its
 * label. onDraw then draws the label just above a line of that length at the bottom left of the
 * view.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.maps.AMap;

/**
 * 地图比例尺：取不超过 maxWidth 像素的整数距离，画一条标尺并标出距离
 */
public class MapScaleView extends View {

    private static final int[] DISTANCES = {5, 10, 20, 50, 100, 200, 500, 1000, 2000, 5000, 10000, 20000,
            50000, 100000, 200000, 500000, 1000000, 2000000};
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private String mText = "";
    private float mLineWidth;

    public MapScaleView(Context context) {
        this(context, null);
    }

    public MapScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mPaint.setColor(Color.DKGRAY);
        mPaint.setStrokeWidth(2 * mDensity);
        mPaint.setTextSize(11 * mDensity);
    }

    /** 按地图当前的 米/像素 刷新 */
    public void refreshScaleView(AMap aMap) {
        float metersPerPixel = aMap.getScalePerPixel();
        // A non-positive scale is skipped, keeping the previous bar and label and avoiding a
        // division by zero below.
        if (metersPerPixel <= 0) {
            return;
        }
        float maxWidth = 80 * mDensity;
        int meters = DISTANCES[0];
        // DISTANCES is ascending, so the last distance that fits wins; if none fits, 5 m is kept
        // even though its bar is longer than the limit. E.g. at 3 m/px and density 2 the limit is
        // 160 px: 200 m gives about 67 px and 500 m about 167 px, so 200 m is chosen.
        for (int d : DISTANCES) {
            if (d / metersPerPixel <= maxWidth) {
                meters = d;
            }
        }
        mLineWidth = meters / metersPerPixel;
        // Every distance from 1000 up is a whole number of kilometres, so the integer division
        // loses nothing; 2000 becomes 2公里.
        mText = meters >= 1000 ? meters / 1000 + "公里" : meters + "米";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Empty until the first refresh with a positive scale, so nothing is drawn before then.
        if (mText.isEmpty()) {
            return;
        }
        float left = getPaddingLeft();
        float y = getHeight() - getPaddingBottom() - mPaint.getStrokeWidth();
        canvas.drawText(mText, left, y - 4 * mDensity, mPaint);
        canvas.drawLine(left, y, left + mLineWidth, y, mPaint);
    }
}
