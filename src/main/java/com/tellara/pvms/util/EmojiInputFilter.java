/*
 * Input filter that removes characters it treats as emoji from typed or pasted text. It is shared
 * as one stateless instance.
 */
package com.tellara.pvms.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入表情符号的输入过滤器
 */
public class EmojiInputFilter implements InputFilter {

    private static final EmojiInputFilter INSTANCE = new EmojiInputFilter();

    public static EmojiInputFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        boolean changed = false;
        // Walks the text by code point, so a surrogate pair is kept or dropped as a whole.
        // Returning null tells the framework to accept the source unchanged; otherwise the text
        // without the dropped code points replaces it.
        for (int i = start; i < end; ) {
            int cp = Character.codePointAt(source, i);
            int len = Character.charCount(cp);
            if (isEmoji(cp)) {
                changed = true;
            } else {
                sb.append(source, i, i + len);
            }
            i += len;
        }
        return changed ? sb.toString() : null;
    }

    /** 表情、杂项符号、变体选择符等 */
    static boolean isEmoji(int cp) {
        // Any code point above U+FFFF counts, which covers every supplementary plane and not only
        // emoji. Also counted are the listed BMP symbol blocks, the variation selectors, the
        // zero-width joiner and the combining enclosing keycap.
        return cp > 0xFFFF
                || (cp >= 0x2600 && cp <= 0x27BF)
                || (cp >= 0x2B00 && cp <= 0x2BFF)
                || (cp >= 0xFE00 && cp <= 0xFE0F)
                || cp == 0x200D || cp == 0x20E3;
    }
}
