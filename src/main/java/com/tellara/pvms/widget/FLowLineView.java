/*
 * Draws a horizontal step chart: each FlowChart in the list becomes a dot centred in an
 * equal-width cell along one row, neighbouring dots are joined by line segments, and each node's
 * bottomName is written under its dot. The setters store state and ask for a redraw or relayout.
 * onMeasure takes the height from the dot radius plus one or two text lines. onDraw colours dots
 * up to and including mCurrent blue, segments before mCurrent blue, and only the current node's
 * label blue.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向流程图：节点圆点连线，节点下方写名称；当前节点及之前的节点为蓝色
 */
public class FLowLineView extends View {

    private static final int DONE_COLOR = Color.parseColor("#2999F7");
    private static final int TODO_COLOR = Color.parseColor("#BBBDBE");
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<FlowChart> mFlowCharts = new ArrayList<>();
    private int mCurrent;
    private boolean mDoubleBottom;

    public FLowLineView(Context context) {
        this(context, null);
    }

    public FLowLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(12 * getResources().getDisplayMetrics().density);
    }

    public void setFlowCharts(List<FlowChart> flowCharts) {
        // A null list is replaced with an empty one so onDraw can take its size without a null
        // check; a non-null list is kept by reference, so later changes to it appear at the next
        // draw.
        mFlowCharts = flowCharts == null ? new ArrayList<>() : flowCharts;
        requestLayout();
        invalidate();
    }

    /** 当前所处节点（从 0 起） */
    public void setTag(int current) {
        // No range check is made: a negative value leaves every node grey, and a value at or past
        // the last index makes every dot and segment blue.
        mCurrent = current;
        invalidate();
    }

    /** 名称过长时是否分两行显示全部文字 */
    public void setDoubleBottom(boolean doubleBottom) {
        mDoubleBottom = doubleBottom;
        requestLayout();
    }

    public void setTextSize(float px) {
        mTextPaint.setTextSize(px);
        requestLayout();
    }

    private float radius() {
        return 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int lines = mDoubleBottom ? 2 : 1;
        // Four radii leave room around the dot, which is centred two radii below the top padding,
        // and each label line adds one font spacing; e.g. at density 2 the radius is 12 px, giving
        // 48 px plus the text lines.
        int height = (int) (radius() * 4 + mTextPaint.getFontSpacing() * lines) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mFlowCharts.size();
        if (n == 0) {
            return;
        }
        float r = radius();
        // Each node gets an equal share of the inner width and sits at its cell centre; with 4
        // nodes in 400 px the centres are at 50, 150, 250 and 350 plus the left padding.
        float cellWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / n;
        float cy = getPaddingTop() + r * 2;
        for (int i = 0; i < n; i++) {
            float cx = getPaddingLeft() + cellWidth * (i + 0.5f);
            int color = i <= mCurrent ? DONE_COLOR : TODO_COLOR;
            if (i < n - 1) {
                // The segment from node i to node i+1 is blue only when i is before the current
                // node, so it turns blue once the node it leads to is reached.
                mPaint.setColor(i < mCurrent ? DONE_COLOR : TODO_COLOR);
                canvas.drawLine(cx, cy, cx + cellWidth, cy, mPaint);
            }
            mPaint.setColor(color);
            canvas.drawCircle(cx, cy, r, mPaint);
            mTextPaint.setColor(i == mCurrent ? DONE_COLOR : Color.DKGRAY);
            // Ascent is negative, so subtracting it puts the baseline low enough that the top of
            // the text starts one radius below the dot's bottom edge.
            drawName(canvas, mFlowCharts.get(i).getBottomName(), cx, cy + r * 2 - mTextPaint.ascent(), cellWidth);
        }
    }

    private void drawName(Canvas canvas, String name, float cx, float y, float maxWidth) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // breakText counts how many leading characters fit in one cell width; in single-line mode
        // the rest is cut off with no ellipsis.
        int count = mTextPaint.breakText(name, true, maxWidth, null);
        if (!mDoubleBottom || count >= name.length()) {
            canvas.drawText(name, 0, count, cx, y, mTextPaint);
            return;
        }
        canvas.drawText(name, 0, count, cx, y, mTextPaint);
        // The second line starts where the first stopped and is itself cut at the cell width, so a
        // name longer than two cell widths is still truncated.
        String rest = name.substring(count);
        int count2 = mTextPaint.breakText(rest, true, maxWidth, null);
        canvas.drawText(rest, 0, count2, cx, y + mTextPaint.getFontSpacing(), mTextPaint);
    }
}
