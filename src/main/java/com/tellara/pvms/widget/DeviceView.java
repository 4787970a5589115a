/*
 * A view that draws a topology of connection lines on top of its child views. Callers pass in
 * coordinates or lists of line beans through the setters. Each setter stores its input and calls
 * invalidate, which leads to dispatchDraw. dispatchDraw rebuilds the paints, keeps the canvas in
 * mCanvas and runs the paint helpers in a fixed order. The helpers and drawTria draw through that
 * stored canvas and the shared mPaint, whose colour each helper resets. They therefore only work
 * during a draw pass.
 */
package com.tellara.pvms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.R;
import com.tellara.pvms.mvp.model.bean.PowerLineBean;
import com.tellara.pvms.mvp.model.bean.TopoLineBean;

import java.util.ArrayList;

public class DeviceView extends View {

    private Canvas mCanvas;
    private Paint mPaint;
    private Paint selectWkPaint;
    private Paint selectDkPaint;

    /**
     * End points of the single line that dispatchDraw draws first. All four are 0 until the two
     * setters run.
     */
    private int parMbpX = 0;
    private int parMbpY = 0;
    private int midToParMbpX = 0;
    private int midToParMbpY = 0;
    /**
     * Holds an item id, not a list index. paintLines compares it with each bean's getItemId, and
     * the default 0 matches beans whose id is 0.
     */
    private int selectLines;

    //本级电源线链路
    private int localStartx;
    private int localStarty;
    private int localEndx;
    private int localEndy;

    //初始化选择的压接处信息
    private int newwkStartX;
    private int newwkStartY;
    private int newwkEndX;
    private int newwkEndY;
    private int newdkStartX;
    private int newdkStartY;
    private int newdkEndX;
    private int newdkEndY;


    /**
     * Both lists start empty, so the loops that draw them do nothing until a setter replaces them.
     */
    private ArrayList<TopoLineBean> mLineBeans = new ArrayList<>();
    private ArrayList<PowerLineBean> mPowerLineBeans = new ArrayList<>();


    public DeviceView(Context context) {
        this(context, null);
    }

    public DeviceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        LogUtils.d("initView");
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        LogUtils.d("onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void dispatchDraw(Canvas canvas) {
        // The superclass draws the children first, so every line below is painted over them.
        super.dispatchDraw(canvas);
        // The paints are rebuilt on every pass. The two highlight paints keep the default fill
        // style and have a 12 px width, against 6 px for mPaint.
        mPaint = new Paint();
        mPaint.setColor(this.getResources().getColor(R.color.color_3BD134));
        mPaint.setStrokeWidth(6);
        mPaint.setStyle(Paint.Style.STROKE);
        selectWkPaint = new Paint();
        selectWkPaint.setColor(this.getResources().getColor(R.color.color_7cfc00));
        selectWkPaint.setStrokeWidth(12);

        selectDkPaint = new Paint();
        selectDkPaint.setColor(this.getResources().getColor(R.color.color_A52A2A));
        selectDkPaint.setStrokeWidth(12);

        mCanvas = canvas;

        LogUtils.d("onDraw" + mLineBeans.size());
        // Drawn with the green colour just set. If neither setter has run, it is a zero-length
        // line at the origin.
        mCanvas.drawLine(parMbpX, parMbpY, midToParMbpX, midToParMbpY, mPaint);

        //合环联络的用电设备
        paintLines(mLineBeans);
        paintLocalLines();
        paintNewWk();
        //连接用电设备和电源设备
        paintPowerRelation(mPowerLineBeans);
    }

    //绘制设备与电源调出联系线
    private void paintPowerRelation(ArrayList<PowerLineBean> mPowerLineBeans) {
        // Each PowerLineBean gives one straight line in colour E43F19, from its Dk point to its
        // Son point.
        for (int n = 0; n < mPowerLineBeans.size(); n++) {
            mPaint.setColor(this.getResources().getColor(R.color.color_E43F19));
            mCanvas.drawLine(mPowerLineBeans.get(n).getDkX(), mPowerLineBeans.get(n).getDkY(),
                    mPowerLineBeans.get(n).getSonX(), mPowerLineBeans.get(n).getSonY(), mPaint);
        }
    }

    @SuppressLint("ResourceAsColor")
    private void paintNewWk() {
        // The dk segment is drawn first in colour E43F19, then the wk segment in green. Both stay
        // at zero coordinates until their setters run.
        mPaint.setColor(this.getResources().getColor(R.color.color_E43F19));
        mCanvas.drawLine(newdkStartX, newdkStartY, newdkEndX, newdkEndY, mPaint);
        mPaint.setColor(this.getResources().getColor(R.color.color_3BD134));
        mCanvas.drawLine(newwkStartX, newwkStartY, newwkEndX, newwkEndY, mPaint);
    }

    @SuppressLint("ResourceAsColor")
    private void paintLocalLines() {
        mPaint.setColor(this.getResources().getColor(R.color.color_E43F19));

        // Two arrowed lines are drawn, the second shifted 100 px to the right. Each ends in a
        // triangle 15 px long and 10 px wide at its base.
        drawTria(localStartx, localStarty, localEndx, localEndy, 15, 5);
        drawTria(localStartx + 100, localStarty, localEndx + 100, localEndy, 15, 5);
    }


    //连接用电设备和电源设备
    @SuppressLint("ResourceAsColor")
    private void paintLines(ArrayList<TopoLineBean> mLineBeans) {
        for (int m = 0; m < mLineBeans.size(); m++) {
            mPaint.setColor(this.getResources().getColor(R.color.color_3BD134));
            // A wk X of 0 means the bean has no wk end, so its line is skipped. The dk branch
            // below uses the same test on its dk X.
            if (mLineBeans.get(m).getWkX() != 0) {
                // A bean whose id equals selectLines is drawn with the thicker highlight paint
                // instead of mPaint.
                if (mLineBeans.get(m).getItemId() == selectLines) {
                    mCanvas.drawLine(mLineBeans.get(m).getWkX(), mLineBeans.get(m).getWkY(),
                            mLineBeans.get(m).getSonX(), mLineBeans.get(m).getSonY(), selectWkPaint);
                } else {
                    mCanvas.drawLine(mLineBeans.get(m).getWkX(), mLineBeans.get(m).getWkY(),
                            mLineBeans.get(m).getSonX(), mLineBeans.get(m).getSonY(), mPaint);
                }
            }
            mPaint.setColor(this.getResources().getColor(R.color.color_E43F19));
            if (mLineBeans.get(m).getDkX() != 0) {
                if (mLineBeans.get(m).getItemId() == selectLines) {
                    // The dk line ends 10 px below the son point, so it does not lie on top of the
                    // wk line that ends at the son point itself.
                    mCanvas.drawLine(mLineBeans.get(m).getDkX(), mLineBeans.get(m).getDkY(),
                            mLineBeans.get(m).getSonX(), mLineBeans.get(m).getSonY() + 10, selectDkPaint);
                } else {
                    mCanvas.drawLine(mLineBeans.get(m).getDkX(), mLineBeans.get(m).getDkY(),
                            mLineBeans.get(m).getSonX(), mLineBeans.get(m).getSonY() + 10, mPaint);
                }
            }
        }
    }

    public void setParentMbpspos(float x, float y) {
        // Casting to int drops the fraction, for example 12.9 becomes 12.
        this.parMbpX = (int) x;
        this.parMbpY = (int) y;
        invalidate();
    }

    /*
     * 联合合环联络的头
     * */
    public void setMiddleToParMbpPos(float x, float y) {
        this.midToParMbpX = (int) x;
        this.midToParMbpY = (int) y;
        invalidate();
    }

    /*
     * 设置 本级电源连线信息
     * */
    public void setLocalPowerLink(int statx, int starty, int endx, int endy, int color) {
        this.localStartx = statx;
        this.localStarty = starty;
        this.localEndx = endx;
        this.localEndy = endy;
        invalidate();
    }

    /*
     * 设置 压接处信息
     * */
    public void setNewDeviceWKLink(int statx, int starty, int endx, int endy, int color) {
        this.newwkStartX = statx;
        this.newwkStartY = starty;
        this.newwkEndX = endx;
        this.newwkEndY = endy;
        invalidate();
    }

    public void setNewDeviceDKLink(int statx, int starty, int endx, int endy, int color) {
        this.newdkStartX = statx;
        this.newdkStartY = starty;
        this.newdkEndX = endx;
        this.newdkEndY = endy;
        invalidate();
    }

    public void setSonMbpspos(ArrayList<TopoLineBean> lineBeans) {
        // The caller's list is kept by reference, so later changes to it show up on the next
        // redraw.
        this.mLineBeans = lineBeans;
        invalidate();
    }

    public void setHightLight(int index) {
        this.selectLines = index;
        invalidate();
    }

    public void clearLines() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }


    public void setPowerRelation(ArrayList<PowerLineBean> mPowerLineBeans) {
        this.mPowerLineBeans = mPowerLineBeans;
        invalidate();
    }

    /**
     * Draws the line, then an outlined triangle whose tip is at (toX, toY). The triangle is
     * outlined because mPaint uses the STROKE style. Example: from (0,0) to (0,100) with heigth 15
     * and bottom 5, juli is 100 and the base centre is (0,85). The corners are (5,85) and (-5,85).
     */
    public void drawTria(float fromX, float fromY, float toX, float toY, int heigth, int bottom) {

        mCanvas.drawLine(fromX, fromY, toX, toY, mPaint);
        // If both ends are the same point, juli is 0 and the offsets below become NaN.
        float juli = (float) Math.sqrt((toX - fromX) * (toX - fromX) + (toY - fromY) * (toY - fromY));

        float juliX = (toX - fromX);
        float juliY = (toY - fromY);

        // Steps back heigth pixels from the tip along the line's unit vector (juliX/juli,
        // juliY/juli) to find the centre of the triangle's base.
        float dianX = (toX - heigth / juli * juliX);
        float dianY = (toY - heigth / juli * juliY);

        float startDianX = (fromX + heigth / juli * juliX);
        float startDianY = (fromY + heigth / juli * juliY);

        Path path = new Path();

        path.moveTo(toX, toY);// 此点为多边形的起点
        // (juliY, -juliX)/juli is the unit perpendicular to the line. Adding and subtracting
        // bottom times it gives the two base corners.
        path.lineTo(dianX + bottom / juli * juliY, dianY - bottom / juli * juliX);
        path.lineTo(dianX - bottom / juli * juliY, dianY + bottom / juli * juliX);
        path.close(); // 使这些点构成封闭的多边形
        mCanvas.drawPath(path, mPaint);
    }

}
