/*
 * Renders photo watermarks. The two public builders pass their labelled lines to drawLines, which
 * draws them as white text on a translucent black box. The two addBitmap2Bitmap methods paste that
 * box onto a mutable ARGB_8888 copy of the photo, at the lower left or centred at the bottom.
 * Empty texts are skipped, so the box height follows the number of non-empty lines.
 */
package com.tellara.pvms.util.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍照水印：把标题、时间、地址、拍摄人画成水印图，再拼到照片上
 */
public class BitmapUtil {

    /** 时间水印（照片左下角），宽度随文字 */
    public static Bitmap AddTimeWatermark(Context context, String time, String addr, String userName, String markTitle) {
        // A width of 0 makes drawLines size the box to the widest line. The labelled lines are
        // never empty, so they are always drawn even when the value is empty or null.
        return drawLines(context, 0, markTitle, time, "地址：" + addr, "拍摄人：" + userName);
    }

    /** 标记水印（照片底部），宽度为 width */
    public static Bitmap addFlagTimeWatermark(Context context, int width, String time, String location, String addr,
                                              String userName, String markTitle) {
        // The given width fixes the box, so lines longer than it are cut at the right edge.
        return drawLines(context, width, markTitle, time, "坐标：" + location, "地址：" + addr, "拍摄人：" + userName);
    }

    /** 水印画在照片左下角 */
    public static Bitmap addBitmap2Bitmap(Bitmap photo, Bitmap mark) {
        // The copy is made mutable because a Canvas cannot draw into an immutable bitmap; the
        // original photo is left unchanged.
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        // The mark sits 10 px from the left and bottom edges. Math.max pins it to the top when it
        // is taller than the photo.
        new Canvas(result).drawBitmap(mark, 10, Math.max(0, result.getHeight() - mark.getHeight() - 10), null);
        return result;
    }

    /** 水印画在照片底部居中 */
    public static Bitmap addBitmap2Bitmap2(Bitmap photo, Bitmap mark) {
        Bitmap result = photo.copy(Bitmap.Config.ARGB_8888, true);
        // A mark wider than the photo gets a negative x and is cropped on both sides.
        new Canvas(result).drawBitmap(mark, (result.getWidth() - mark.getWidth()) / 2f,
                Math.max(0, result.getHeight() - mark.getHeight() - 10), null);
        return result;
    }

    private static Bitmap drawLines(Context context, int width, String... texts) {
        List<String> lines = new ArrayList<>();
        for (String t : texts) {
            if (!TextUtils.isEmpty(t)) {
                lines.add(t);
            }
        }
        float density = context.getResources().getDisplayMetrics().density;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        int pad = (int) (8 * density);
        float lineHeight = paint.getFontSpacing();
        // Auto width is the widest measured line plus padding on both sides.
        if (width <= 0) {
            float max = 0;
            for (String line : lines) {
                max = Math.max(max, paint.measureText(line));
            }
            width = (int) max + pad * 2;
        }
        // Example at density 2: pad is 16 px and text size 28 px, so three lines give (int)(3 ×
        // fontSpacing) + 32 px.
        int height = (int) (lineHeight * lines.size()) + pad * 2;
        // Math.max keeps both dimensions at least 1, since createBitmap rejects non-positive
        // sizes.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0x66000000);
        // ascent is negative, so subtracting it moves the first baseline down until the top of the
        // text sits at pad.
        float y = pad - paint.ascent();
        for (String line : lines) {
            canvas.drawText(line, pad, y, paint);
            y += lineHeight;
        }
        return bitmap;
    }
}
