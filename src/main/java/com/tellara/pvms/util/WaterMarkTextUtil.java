/*
 * Adds a tiled, semi-transparent text watermark over an Activity. A bitmap tile holds two rows of
 * text, each rotated 20 degrees counter-clockwise, and is cached together with the text it was
 * drawn for. It is rebuilt only when the text changes. Each call to setWaterMarkTextBg adds
 * another full-size FrameLayout to the content view with the tile as its repeating background.
 */
package com.tellara.pvms.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextPaint;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import javax.inject.Inject;

public class WaterMarkTextUtil {

    /**
     * Text size in sp; the paint size in pixels comes from SystemUtil.sp2px.
     */
    final int       textSize    =   14;
    /**
     * Text of the cached tile, compared against new text to decide whether waterBitmap can be
     * reused.
     */
    String          sText       ="";
    /**
     * Pixel gap between the two texts in a row (offset), and extra tile width (right) and
     * top/bottom padding (top).
     */
    int             offset      =   80, right = 160, top = 100;
    /**
     * sWitchPx and sHigthPx are the projected width and height of the first text drawn, computed
     * once; textLength and oneTextPx hold the latest measured text width and font pixel size.
     */
    int             sWitchPx,
                    sHigthPx,
                    oneTextPx,
                    textLength;

    float           rotate      =   20.0f;
    private BitmapDrawable waterBitmap = null;

    private static class SingletonHolder {
        private static WaterMarkTextUtil instance = new WaterMarkTextUtil();
    }

    @Inject
    public WaterMarkTextUtil() {
    }

    public static WaterMarkTextUtil getInstance() {
        return WaterMarkTextUtil.SingletonHolder.instance;
    }

    /**
     * 动态生成水印文字
     */
    public void setWaterMarkTextBg(Activity activity, String gText) {
        // Clearing the cache here forces the redraw below whenever the text differs from the one
        // last drawn.
        if(!sText.equals(gText)){
            waterBitmap  = null;
        }
        if (waterBitmap == null) {
            // sText is set before drawing, so on this path drawTextToBitmap sees gText and sText
            // equal and places the same text in all four slots.
            sText = gText;
            waterBitmap = drawTextToBitmap(activity, gText);
        }
        ViewGroup rootView = activity.findViewById(android.R.id.content);

        FrameLayout layout = new FrameLayout(activity);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, //width
                ViewGroup.LayoutParams.MATCH_PARENT  //height
        ));
        layout.setBackground(waterBitmap);
        // The new layer is added on top of the existing content, so the watermark overlays the
        // screen; a null drawable leaves the layer with no background.
        rootView.addView(layout);
    }

    /**
     * 画出水印文字
     */
    public BitmapDrawable drawTextToBitmap(Context mContext, String gText) {
        try {
            TextPaint mTextPaint1 = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint1.density = mContext.getResources().getDisplayMetrics().density;

            oneTextPx = SystemUtil.sp2px(mContext, textSize);
            mTextPaint1.setTextSize(oneTextPx);
            textLength = (int) mTextPaint1.measureText(gText);
            int stextLength = (int) mTextPaint1.measureText(sText);
            // Only measured while still zero, so later texts keep the width and height of the
            // first text ever drawn.
            if(sWitchPx == 0) {
                sWitchPx = measurementWitch(stextLength);
                sHigthPx = measurementHigth(stextLength);
            }

            int witchPx = measurementWitch(textLength);
            int highPx = measurementHigth(textLength);

            // Worked example with oneTextPx 42 and both texts 200 px wide (projections 190 by 64):
            // width 190 + 190 + 84 + 80 = 544 plus right gives 704, and height (42 + 64) * 2 = 212
            // plus 2 * top gives 412.
            int bitmapWitch = sWitchPx + witchPx + oneTextPx * 2 + offset;
            int bitmaphigth = (oneTextPx + highPx) * 2;

            // ARGB_4444 uses two bytes per pixel, half of ARGB_8888, and is enough for the faint
            // grey text.
            Bitmap bitmap = Bitmap.createBitmap(right+ bitmapWitch, top * 2 + bitmaphigth, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.TRANSPARENT);

            TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            mTextPaint.density = mContext.getResources().getDisplayMetrics().density;
            mTextPaint.setColor(Color.parseColor("#aaaaaa"));
            Typeface tf = Typeface.createFromAsset(mContext.getAssets(),"fonts/FangZhengShuSongJianTi-1.ttf");
            mTextPaint.setTypeface(tf);
            // Alpha 90 of 255 keeps the watermark faint over the content beneath it.
            mTextPaint.setAlpha(90);
            mTextPaint.setStyle(Paint.Style.FILL);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            mTextPaint.setFakeBoldText(false);  // 粗体
            mTextPaint.setTextSkewX(0);
            mTextPaint.setTextSize(oneTextPx);

            //第一行左侧文字，逆时针旋转
            canvas.translate(oneTextPx,oneTextPx + highPx + top);
            canvas.rotate(-rotate);
            canvas.drawText(gText, 0, 0, mTextPaint);
            // Undoing the rotation keeps the next translate on the unrotated axes, so row spacing
            // stays horizontal and vertical.
            canvas.rotate(rotate);
            canvas.translate( offset + witchPx + oneTextPx ,0);

            //第一行右侧文字，逆时针旋转
            canvas.rotate(-rotate);
            canvas.drawText(sText, 0, 0, mTextPaint);
            canvas.rotate(rotate);
            // Returns to the left edge and moves down one row height; the second row swaps the two
            // texts so they alternate diagonally when tiled.
            canvas.translate(-(offset + witchPx + oneTextPx),oneTextPx + highPx + top);
            //第二行左侧文字，逆时针旋转
            canvas.rotate(-rotate);
            canvas.drawText(sText, 0, 0, mTextPaint);
            canvas.rotate(rotate);
            canvas.translate(sWitchPx + offset + oneTextPx,0);

            //第二行右侧文字，逆时针旋转
            canvas.rotate(-rotate);
            canvas.drawText(gText, 0, 0, mTextPaint);

            canvas.save();
            canvas.restore();

            BitmapDrawable drawable = new BitmapDrawable(mContext.getResources(), bitmap);
            // REPEAT on both axes tiles the bitmap over the whole layer instead of stretching it.
            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            drawable.setDither(true);
            return drawable;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Horizontal projection of text rotated about 18 to 20 degrees, taken as sqrt(0.9 * L
     * squared); integer division runs first, e.g. L = 200 gives 40000 / 10 * 9 = 36000, whose root
     * 189.7 rounds up to 190.
     */
    private int measurementWitch(int textLength){
        int cTextLength = textLength * textLength;
        int mResult = ceilInt(Math.sqrt(cTextLength /10 * 9));
        return  mResult;
    }

    /**
     * Vertical counterpart, sqrt(L squared / 10); e.g. L = 200 gives 4000, whose root 63.2 rounds
     * up to 64.
     */
    private int measurementHigth(int textLength){
        int cTextLength = textLength * textLength;
        int mResult = ceilInt(Math.sqrt(cTextLength /10));
        return  mResult;
    }

    /**
     * Rounds up so measured extents are never smaller than the true value.
     */
    public  static int ceilInt(double number){
        return  (int)Math.ceil(number);
    }
}
