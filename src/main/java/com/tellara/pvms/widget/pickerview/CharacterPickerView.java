/*
 * Three NumberPickers side by side form a cascading selector: the options in the second picker
 * depend on the first picker's value, and those in the third depend on the first two. setPicker
 * stores the three nested lists and fills each level in turn. A change in the first or second
 * picker refills the levels below it through the value listeners. A level whose list is null or
 * empty is hidden.
 */
package com.tellara.pvms.widget.pickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 三级联动的滚轮选择器：第二、三级的选项随前一级的选中项变化
 */
public class CharacterPickerView extends LinearLayout {

    private final NumberPicker[] mPickers = new NumberPicker[3];
    private List<String> mOptions1;
    private List<List<String>> mOptions2;
    private List<List<List<String>>> mOptions3;

    public CharacterPickerView(Context context) {
        this(context, null);
    }

    public CharacterPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 3; i++) {
            NumberPicker picker = new NumberPicker(context);
            // Blocks focus on each picker's inner text field, so values can be scrolled but not
            // typed.
            picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            mPickers[i] = picker;
        }
        mPickers[0].setOnValueChangedListener((p, oldVal, newVal) -> updateLevel2());
        mPickers[1].setOnValueChangedListener((p, oldVal, newVal) -> updateLevel3());
    }

    public void setPicker(List<String> options1, List<List<String>> options2, List<List<List<String>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
        setValues(mPickers[0], options1);
        updateLevel2();
    }

    private void updateLevel2() {
        // Level two uses the list at the first picker's index, so options2 needs one entry for
        // every first-level option; likewise options3 needs one per pair of first and second
        // indexes.
        setValues(mPickers[1], mOptions2 == null ? null : mOptions2.get(mPickers[0].getValue()));
        updateLevel3();
    }

    private void updateLevel3() {
        setValues(mPickers[2], mOptions3 == null ? null
                : mOptions3.get(mPickers[0].getValue()).get(mPickers[1].getValue()));
    }

    private static void setValues(NumberPicker picker, List<String> values) {
        if (values == null || values.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        picker.setVisibility(View.VISIBLE);
        // Keeps the current index if the new list is long enough, otherwise moves to the last
        // item; e.g. index 5 with a three-item list becomes 2.
        int value = Math.min(picker.getValue(), values.size() - 1);
        // Displayed values are cleared before the range changes because NumberPicker checks the
        // attached array against the new range, and a mismatch between a longer or shorter old
        // array and the new maximum can throw.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        picker.setValue(value);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        // Order matters: each level is refilled after the one above it is set, so the next value
        // is applied against the right list; setValue does not fire the change listener, hence the
        // explicit updates.
        mPickers[0].setValue(option1);
        updateLevel2();
        mPickers[1].setValue(option2);
        updateLevel3();
        mPickers[2].setValue(option3);
    }

    /** 是否循环滚动 */
    public void setCyclic(boolean cyclic) {
        for (NumberPicker picker : mPickers) {
            picker.setWrapSelectorWheel(cyclic);
        }
    }

    /** 三级当前选中的位置 */
    public int[] getCurrentItems() {
        // A hidden level still reports whatever value its picker holds.
        return new int[]{mPickers[0].getValue(), mPickers[1].getValue(), mPickers[2].getValue()};
    }
}
