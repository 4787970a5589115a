/*
 * Bottom-anchored, full-width dialog that lets the user pick a road section or intersection and
 * then a direction in two linked picker columns. The caller fills the columns with setPicker, may
 * preselect with setSelectOptions, and receives both chosen indexes through the OK button's
 * listener.
 */
package com.tellara.pvms.ui.facility.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.pickerview.CharacterPickerView;

import java.util.List;

/**
 * 路段/路口位置选择：第一列为路段(路口)，第二列为方向(上行、中间、下行 / 入口、中间、出口)
 */
public class FacilitySectionPickerDialog extends Dialog {

    private final CharacterPickerView pickerView;
    private OnOptionsSelectListener optionsSelectListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int option1, int option2);
    }

    public FacilitySectionPickerDialog(Activity activity, String title) {
        super(activity, R.style.dialog);
        // Inflated without a parent and then set as the whole dialog content.
        View view = getLayoutInflater().inflate(R.layout.dialog_facility_section_picker, null);
        ((TextView) view.findViewById(R.id.tv_section_picker_title)).setText(title);
        pickerView = view.findViewById(R.id.picker_section);
        view.findViewById(R.id.btn_section_picker_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btn_section_picker_ok).setOnClickListener(v -> {
            // Reads the current index of each column. The dialog is not dismissed here, so it
            // stays open unless the listener closes it.
            int[] items = pickerView.getCurrentItems();
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(items[0], items[1]);
            }
        });
        setContentView(view);
        setCanceledOnTouchOutside(true);
        // Anchors the dialog to the bottom and stretches it across the screen width when a window
        // is available.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    public void setPicker(List<String> options1, List<List<String>> options2) {
        // The third column gets null, so the picker shows only two columns.
        pickerView.setPicker(options1, options2, null);
    }

    public void setSelectOptions(int option1, int option2) {
        // The index for the unused third column is fixed at 0.
        pickerView.setSelectOptions(option1, option2, 0);
    }

    public void setOptionsSelectListener(OnOptionsSelectListener listener) {
        this.optionsSelectListener = listener;
    }
}
