/*
 * A text view that, once needReDraw is set, also paints a one-line fraction: a coloured numerator,
 * a black slash and a coloured denominator. The text size comes from mTextSize, scaled to the
 * screen against a 720x1280 baseline. The start x of each part moves left as its string gets
 * longer. The setters only store values, so callers must trigger a redraw themselves.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.tellara.pvms.util.SystemUtil;

/**
 * 描述：参数调节控件（分数）
 */
public class FractionView extends AppCompatTextView {
    private Paint mPaint = new Paint();
    private String molecular = "0";// 分子
    private int molecularColor = Color.RED;
    private String denominator = "0";// 分母
    private int denominatorColor = Color.WHITE;

    private int mTextSize = 16;

    /**
     * False by default, so onDraw only draws the base text view content until a caller enables it.
     */
    private boolean needReDraw = false;

    private Context mContext;

    public FractionView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    /**
     * 分子分母在同一行的分数样式
     */
    public FractionView(Context context, String molecular, int molecularColor, String denominator, int denominatorColor) {
        super(context);
        mContext = context;
        this.molecular = molecular;
        this.molecularColor = molecularColor;
        this.denominator = denominator;
        this.denominatorColor = denominatorColor;
        init();
    }

    public void setMolecular(String molecular) {
        this.molecular = molecular;
    }

    public void setMolecularColor(int molecularColor) {
        this.molecularColor = molecularColor;
    }

    public void setDenominator(String denominator) {
        this.denominator = denominator;
    }

    public void setDenominatorColor(int denominatorColor) {
        this.denominatorColor = denominatorColor;
    }

    public void setmTextSize(int mTextSize) {
        this.mTextSize = mTextSize;
    }

    public void setNeedReDraw(boolean needReDraw) {
        this.needReDraw = needReDraw;
    }

    private void init() {
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!needReDraw) return;
        int width = getWidth();
        int height = getHeight();

        //画分子
        mPaint.setColor(molecularColor);
        // Recomputed from the screen size on every draw.
        int mTextSizeTemp = getPercentTextSize(mContext, mTextSize);
        mPaint.setTextSize(mTextSizeTemp);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // 抗锯齿
        mPaint.setTypeface(Typeface.DEFAULT);

        int startX;
        // Longer numerators start further left: 1 character at 12 dp, 2 at 8 dp, 3 or more at 5
        // dp.
        if (molecular.length() < 2){
            startX = SystemUtil.dp2px( 12);
        } else if (molecular.length() < 3){
            startX = SystemUtil.dp2px( 8);
        } else {
            startX = SystemUtil.dp2px( 5);
        }
        // The numerator's baseline sits 1 dp below the vertical centre, and the denominator below
        // uses the same baseline.
        canvas.drawText(molecular, startX, height / 2 + SystemUtil.dp2px( 1), mPaint);// 1是线条
        //画中间一条斜线
        mPaint.setColor(Color.BLACK);
        // Draws the slash from lower left (centre - 3 dp, height - 10 dp) to upper right (centre +
        // 3 dp, 5 dp).
        canvas.drawLine(width / 2 - SystemUtil.dp2px( 3), height - SystemUtil.dp2px( 10), width / 2 + SystemUtil.dp2px( 3), SystemUtil.dp2px( 5), mPaint);
        //画分母
        mPaint.setColor(denominatorColor);
        mPaint.setTextSize(mTextSizeTemp);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG); // 抗锯齿
        mPaint.setTypeface(Typeface.DEFAULT);

        // Offsets from the centre shrink with length: under 3 characters 8 dp, exactly 3 at 5 dp,
        // 4 or more at 2 dp.
        if (denominator.length() < 3){
            startX = width / 2 + SystemUtil.dp2px( 8);
        } else if (denominator.length() < 4){
            startX = width / 2 + SystemUtil.dp2px( 5);
        } else {
            startX = width / 2 + SystemUtil.dp2px( 2);
        }
        canvas.drawText(denominator, startX, height / 2 + SystemUtil.dp2px( 1), mPaint);
    }

    /**
     * Uses the smaller of the width and height ratios against 720x1280. On 1080x1920 both ratios
     * are 1.5, so 16 becomes 24. On 720x1600 the minimum is 1, so 16 stays 16.
     */
    public int getPercentTextSize(Context context, int textSize) {
        int screenHeight = getScreenHeight(context);
        int screenWidth = getScreenWidth(context);
        float f1 = screenWidth / 720.0f;
        float f2 = screenHeight / 1280.0f;
        float mTextSizePercent = Math.min(f1, f2);
        int mTextSizeTemp = Math.round(textSize * mTextSizePercent);
        return mTextSizeTemp;
    }

    /**
     * Reads the pixel width of the default display from the window service. getScreenHeight below
     * does the same for the height.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
}
