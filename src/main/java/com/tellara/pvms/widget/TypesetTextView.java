/*
 * Lays text out with its own line breaks: setAdaptiveText measures the text one character at a
 * time with the view's paint and inserts a newline whenever the next character would pass the
 * content width, so lines break at any character rather than only between words.
 */
package com.tellara.pvms.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 中英文混排时按实际宽度逐字换行的 TextView（避免英文单词整体换行留下大片空白）
 */
public class TypesetTextView extends AppCompatTextView {

    public TypesetTextView(Context context) {
        super(context);
    }

    public TypesetTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 按当前宽度重新排版 text，需在控件测量后（post 中）调用 */
    public void setAdaptiveText(String text) {
        if (text == null) {
            text = "";
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the view has been laid out the width is zero or less, so the text is set without
        // extra breaks.
        if (width <= 0) {
            setText(text);
            return;
        }
        TextPaint paint = getPaint();
        StringBuilder sb = new StringBuilder();
        float lineWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Existing newlines are kept and reset the running width.
            if (c == '\n') {
                sb.append(c);
                lineWidth = 0;
                continue;
            }
            float w = paint.measureText(String.valueOf(c));
            // E.g. with a 100 px width and 30 px glyphs, three fit in 90 px and the fourth would
            // reach 120, so a break goes before it.
            if (lineWidth + w > width) {
                sb.append('\n');
                lineWidth = 0;
            }
            sb.append(c);
            lineWidth += w;
        }
        setText(sb.toString());
    }
}
