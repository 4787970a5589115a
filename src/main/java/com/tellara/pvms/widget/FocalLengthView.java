/*
 * A drag control for choosing a focal length. When idle, it draws a circle with the current label
 * at its centre. A touch-down inside the horizontal band around that circle switches it into touch
 * mode. In touch mode it draws a vertical scale of dots with a pill indicator at progressY.
 * Dragging moves progressY within 0..totalBarHeight and maps it linearly from totalCount down to
 * 0. It then notifies the listener and looks up the label in data. One second after release, a
 * posted runnable returns the view to its idle look.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 焦距调节控件
 */
public class FocalLengthView extends View {
    /**
     * 曲线画笔
     */
    private Paint paint;
    private int width;
    private int height;
    /**
     * 外圈半径
     */
    private int bigRadius;
    private RectF startRect;
    /**
     * 每个点的margin
     */
    private int margin;
    private int smallRadius;
    private int middleRadius;
    /**
     * 刻度画笔
     */
    private Paint pointPaint;
    /**
     * 总刻度长度
     */
    private int totalBarHeight;
    private RectF rectF;
    private TextPaint textPaint;
    /**
     * Pixel offset of the indicator from the top of the scale. 0 maps to totalCount and
     * totalBarHeight maps to 0.
     */
    private float progressY;
    private Rect textRect;
    private boolean isTouch;
    private Handler mHandler;
    private float downY;
    /**
     * 焦距最小值
     */
    private float minFocalLength = 1;
    private DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
    private List<Integer> data;
    /**
     * Replaced by the size of the list in setData, so the highest value equals the number of
     * entries.
     */
    private int totalCount = 100;
    private boolean isForbid;
    private FocalLengthChangeListener focalLengthChangeListener;
    private String text = "1.0x";
    /**
     * Posted 1000 ms after release and removed on the next touch-down. A quick second touch
     * therefore keeps the scale shown.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            isTouch = false;
            postInvalidate();
        }
    };

    public FocalLengthView(Context context) {
        this(context, null);
    }

    public FocalLengthView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocalLengthView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mHandler = new Handler();
        paint = new Paint();
        int color = Color.parseColor("#99ffffff");
        paint.setColor(color);
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        bigRadius = SizeUtils.dp2px(15);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        margin = SizeUtils.dp2px(16);
        smallRadius = SizeUtils.dp2px(1);
        middleRadius = SizeUtils.dp2px(2.5f);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(Color.WHITE);
        // Adds 18 small-dot diameters and 24 middle-dot diameters. In dp that is 36 + 120 = 156 dp
        // of travel.
        totalBarHeight = smallRadius * 2 * 18 + middleRadius * 2 * 24;
        // Starts at the bottom, where the mapped value is 0.
        progressY = totalBarHeight;
        textRect = new Rect();
        rectF = new RectF();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("onSizeChanged", w + " : " + h);
        width = w;
        height = h;
        // The touch band spans the full width and the height of the idle circle, centred
        // vertically.
        startRect = new RectF(0, height / 2f - bigRadius, width, height / 2f + bigRadius);
    }

    public void setForbid(boolean isForbid) {
        this.isForbid = isForbid;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While forbidden, every event is consumed and the state is left unchanged.
        if (isForbid) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeCallbacks(runnable);
                performClick();
                downY = event.getY();
                float downX = event.getX();
                Log.e("onTouchEvent", downY + " : ");
                // Only a touch-down inside the band starts a drag. Otherwise isTouch stays false,
                // and returning false for the down tells Android not to send the rest of the
                // gesture.
                if (startRect.contains(downX, downY)) {
                    isTouch = true;
                    postInvalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveY = event.getY();
                if (isTouch) {
                    // Movement is incremental, because downY is moved to the latest y after each
                    // event.
                    float dx = moveY - downY;
                    progressY += dx;
                    if (progressY < 0) {
                        progressY = 0;
                    }
                    if (progressY > totalBarHeight) {
                        progressY = totalBarHeight;
                    }
                    // Linear map. Example: with totalCount 100, totalBarHeight 156 and progressY
                    // 39, the value is 100 - 25 = 75.
                    float currentFocalLength = totalCount - progressY / totalBarHeight * totalCount;
                    Log.e("onTouchEvent", downY + " : " + moveY + " : " + progressY + " : " + currentFocalLength);
                    // The value is rounded to one decimal with English symbols. The listener then
                    // gets it with its fraction cut off, so 74.96 becomes "75.0" and then 75.
                    String focalLength = decimalFormat.format(currentFocalLength).replace(",", ".");

                    if (focalLengthChangeListener != null) {
                        focalLengthChangeListener.focalLengthChange((int) Float.parseFloat(focalLength));
                    }
                    if (data != null) {
                        // Values 1..totalCount map to indices 0..totalCount-1, and a value of 0 is
                        // clamped to index 0. An entry of 250 gives the label "2.5x".
                        int index = (int) Float.parseFloat(focalLength) - 1;
                        if (index < 0) {
                            index = 0;
                        }
                        Log.e("onTouchEvent", "index:" + index + "---data:" + data.size());
                        text = decimalFormat.format(data.get(index) / 100f).replace(",", ".") + "x";
                    }
                    postInvalidate();
                }
                downY = moveY;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This is scheduled on every release, even when no drag started.
                mHandler.postDelayed(runnable, 1000);
                break;
        }
        return isTouch;
    }

    public void setCurrentFocalLength(int focalLength, String s) {
        // Inverse of the drag mapping. With focalLength 75, totalCount 100 and totalBarHeight 156,
        // progressY becomes 39. The label is s with "x" appended.
        progressY = (float) (totalCount - focalLength) / totalCount * totalBarHeight;
        text = s + "x";
        postInvalidate();
    }

    public List<Integer> getData() {
        return data;
    }

    /**
     * A null list is ignored. The first entry sets the minimum, so an empty list throws on get(0).
     */
    public void setData(List<Integer> data) {
        if (data == null) {
            return;
        }
        this.data = data;
        Integer integer = data.get(0);
        String format = decimalFormat.format(integer / 100f).replace(",", ".");
        minFocalLength = Float.parseFloat(format);
        totalCount = data.size();
        // Concatenating a float gives one decimal for whole values, so 100 becomes 1.0 and the
        // label is "1.0x".
        text = minFocalLength + "x";
        postInvalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTouch) {
            // The indicator pill moves with progressY. It is 2*margin - 2*smallRadius tall and
            // inset by smallRadius on each side.
            rectF.top = middleRadius - smallRadius + progressY;
            rectF.left = smallRadius;
            rectF.bottom = middleRadius - smallRadius + margin * 2 - smallRadius * 2 + progressY;
            rectF.right = width - smallRadius;
            // Draws 22 dots. Those at i = 0, 7, 14 and 21 are larger and white, and the rest are
            // small and translucent. Dots under the pill are skipped.
            for (int i = 0; i < 22; i++) {
                if (i % 7 == 0) {
                    int y = margin +
                            middleRadius * 2 * i +
                            smallRadius * 2 * 6 * i / 7 +
                            middleRadius * 2 * i / 7 +
                            middleRadius;
                    int x = width / 2;
                    if (!rectF.contains(x, y)) {
                        pointPaint.setColor(Color.WHITE);
                        canvas.drawCircle(x, y, middleRadius, pointPaint);
                    }
                } else {
                    // Adds up the diameters of the dots above. For i = 1 this gives margin +
                    // 4*middleRadius + smallRadius.
                    int y = margin +
                            middleRadius * 2 * i +
                            smallRadius * 2 * (i - 1 - i / 7) +
                            middleRadius * 2 * (i / 7 + 1) +
                            smallRadius;
                    int x = width / 2;
                    if (!rectF.contains(x, y)) {
                        pointPaint.setColor(Color.parseColor("#66ffffff"));
                        canvas.drawCircle(x, y, smallRadius, pointPaint);
                    }
                }
            }
            // A full 360-degree arc drawn with the stroke paint outlines the pill.
            canvas.drawArc(rectF, 0, 360, true, paint);

            textPaint.getTextBounds(text, 0, text.length(), textRect);
            // Puts the label's vertical centre bigRadius below the pill's top.
            canvas.drawText(text, width / 2f, rectF.top + bigRadius + textRect.height() / 2f - 0.5f, textPaint);
        } else {
            canvas.drawCircle(width / 2f, height / 2f, bigRadius, paint);
            textPaint.getTextBounds(text, 0, text.length(), textRect);
            canvas.drawText(text, width / 2f, height / 2f + textRect.height() / 2f - 0.5f, textPaint);
        }
    }

    public void setFocalLengthChangeListener(FocalLengthChangeListener focalLengthChangeListener) {
        this.focalLengthChangeListener = focalLengthChangeListener;
    }

    public interface FocalLengthChangeListener {
        void focalLengthChange(int focalLength);
    }


}
