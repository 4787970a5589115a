/*
 * Adds the shared emoji filter to an EditText while keeping every filter it already has.
 */
package com.tellara.pvms.util;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;

/**
 * 给输入框加上禁止表情的过滤（保留原有过滤器）
 */
public class CheckEmojiUtil {

    public static void addEmojiListener(EditText editText) {
        InputFilter[] old = editText.getFilters();
        // copyOf keeps the existing filters at their indexes and adds one empty slot at the end
        // for the emoji filter.
        InputFilter[] filters = Arrays.copyOf(old, old.length + 1);
        filters[old.length] = EmojiInputFilter.getInstance();
        editText.setFilters(filters);
    }
}
