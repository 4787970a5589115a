/*
 * Builds a bottom-anchored, full-width dialog for choosing a start and end date with a
 * CharacterPickerView wheel. The OK button turns the wheel's three current positions into a date
 * string through the listener's getSelectDate. That string goes into the start or end text,
 * depending on which radio button is checked. A shared TextWatcher re-checks both texts after
 * every change and enables the query button only while start is not after end. The query button
 * hands both texts to onOptionsSelect and closes the dialog.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import com.tellara.pvms.R;
import com.tellara.pvms.widget.pickerview.CharacterPickerView;

import java.util.Calendar;
import java.util.List;

/**
 * 条件选择器
 */
public class CharacterPickerDialog extends Dialog implements View.OnClickListener {


    /**
     * Stays null until setOnoptionsSelectListener is called; while null, OK writes the placeholder
     * "-" and the query button reports nothing before dismissing.
     */
    private OnOptionsSelectListener optionsSelectListener;
    private final Button btnOk, btnCancel, btnSubmit;
    private final RadioButton rb_start, rb_end;
    private final TextView tv_start, tv_end, tv_hint;
    private final CharacterPickerView pickerView;
    /**
     * The constructor gives each clickable view one of these tags, and onClick dispatches by
     * comparing tag strings, so a new button needs both a tag and a matching branch there.
     */
    private static final String TAG_OK = "ok";
    private static final String TAG_CANCEL = "cancel";
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_RB_START = "start";
    private static final String TAG_RB_END = "end";
    private final View        rootView;

    // 日期监听函数
    public interface OnOptionsSelectListener {

        // 根据选择器当前位置得到日期文本
        String getSelectDate(int year, int month, int day);

        // 点击查询时回调开始和结束时间
        void onOptionsSelect(String start, String end);


    }

    /**
     * Sets up the window first, then inflates and wires the views, and finally fills in default
     * dates so the validity check runs once before the dialog is shown.
     */
    public CharacterPickerDialog(Context context) {
        super(context, R.style.dialog);

        // Places the dialog at the bottom with no decor padding and stretches it to the full
        // screen width, with height fitted to the content.
        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);  //此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.j_timepopwindow_anim_style);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        this.setCanceledOnTouchOutside(true);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_person_date_picker, null);

        btnOk =  (Button) rootView.findViewById(R.id.btn_person_date_picker_ok);
        btnOk.setTag(TAG_OK);
        btnCancel =  (Button) rootView.findViewById(R.id.btn_person_date_picker_Cancel);
        btnCancel.setTag(TAG_CANCEL);
        btnSubmit =  (Button) rootView.findViewById(R.id.btn_person_date_picker_Submit);
        btnSubmit.setTag(TAG_SUBMIT);
        rb_start =  (RadioButton) rootView.findViewById(R.id.rb_person_date_picker_start);
        rb_start.setTag(TAG_RB_START);
        rb_end =  (RadioButton) rootView.findViewById(R.id.rb_person_date_picker_end);
        rb_end.setTag(TAG_RB_END);

        tv_start =  (TextView) rootView.findViewById(R.id.tv_person_date_picker_start);
        tv_end =  (TextView) rootView.findViewById(R.id.tv_person_date_picker_end);
        tv_hint =  (TextView) rootView.findViewById(R.id.tv_person_date_picker_hint);

        btnOk.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        rb_start.setOnClickListener(this);
        rb_end.setOnClickListener(this);

        pickerView = (CharacterPickerView) rootView.findViewById(R.id.j_optionspicker);

        setContentView(rootView);

        // The watcher is attached before the two setText calls below, so those calls already run
        // the range check and set the submit button's initial state.
        tv_start.addTextChangedListener(textWatcher);
        tv_end.addTextChangedListener(textWatcher);
        // Calendar.MONTH is zero-based, hence the +1: an internal value of 5 becomes 6 and is
        // padded to "06". The start day is written as an unpadded "1", which parseInt reads the
        // same as "01".
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        String m_month = "" + month;
        if (month < 10) {
            m_month = "0" + month;
        }
        String m_day = "" + day;
        if (day < 10) {
            m_day = "0" + day;
        }
        tv_start.setText(year + "-" + m_month + "-1");
        tv_end.setText(year + "-" + m_month + "-" + m_day);

    }


    /**
     * Shared by both date texts; afterTextChanged re-reads both of them whichever one changed.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String start = tv_start.getText().toString();
            String end = tv_end.getText().toString();
            String[] start_tmp = start.split("-");
            String[] end_tmp = end.split("-");
            // A text that splits into fewer than three parts is not checked, and the submit button
            // keeps its previous state. This covers the "-" written when no listener is set.
            if (start_tmp.length < 3 || end_tmp.length < 3) {
                return;
            }
            int start_year = Integer.parseInt(start_tmp[0]);
            int start_month = Integer.parseInt(start_tmp[1]);
            int start_day = Integer.parseInt(start_tmp[2]);
            int end_year = Integer.parseInt(end_tmp[0]);
            int end_month = Integer.parseInt(end_tmp[1]);
            int end_day = Integer.parseInt(end_tmp[2]);
            // Compares year, then month, then day, and treats equal dates as valid. For example,
            // the same year and month with start day 20 and end day 3 disables the button, while
            // days 3 and 20 enable it.
            if (start_year > end_year) {
                setSubmitDisable(true);
            } else if (start_year == end_year) {
                if (start_month > end_month) {
                    setSubmitDisable(true);
                } else if (start_month == end_month) {
                    if (start_day > end_day) {
                        setSubmitDisable(true);
                    } else {
                        setSubmitDisable(false);
                    }
                } else {
                    setSubmitDisable(false);
                }
            } else {
                setSubmitDisable(false);
            }
        }
    };

    /**
     * Keeps the button's text, colour and enabled flag in step; the disabled text tells the user
     * that the start must come before the end.
     */
    private void setSubmitDisable(boolean isDisable) {
        if (isDisable) {
            btnSubmit.setText("开始时间须小于结束时间");
            btnSubmit.setBackgroundColor(Color.parseColor("#969696"));
            btnSubmit.setEnabled(false);
        } else {
            btnSubmit.setEnabled(true);
            btnSubmit.setText("查询");
            btnSubmit.setBackgroundColor(Color.parseColor("#0B8FFE"));
        }

    }

    /**
     * Gives callers direct access to the wheel for settings that have no wrapper here.
     */
    public CharacterPickerView getPickerView() {
        return pickerView;
    }

    /**
     * 不联动的多级选项
     *
     * @param optionsItems
     */
    public void setPicker(List<String> optionsItems) {
        // Levels that are not given are passed as null, so only a single column of items is
        // supplied.
        pickerView.setPicker(optionsItems, null, null);
    }


    /**
     * 不联动的多级选项
     *
     * @param options1Items
     * @param options2Items
     */
    public void setPicker(List<String> options1Items,
                                 List<List<String>> options2Items) {
        pickerView.setPicker(options1Items, options2Items, null);
    }

    /**
     * 不联动的多级选项
     *
     * @param options1Items
     * @param options2Items
     * @param options3Items
     */
    public void setPicker(List<String> options1Items,
                                 List<List<String>> options2Items,
                                 List<List<List<String>>> options3Items) {
        pickerView.setPicker(options1Items, options2Items, options3Items);
    }


    /**
     * 设置选中的item位置
     *
     * @param option1
     */
    public void setSelectOptions(int option1) {
        // Positions for levels not given are reset to 0.
        pickerView.setSelectOptions(option1, 0, 0);
    }

    /**
     * 设置选中的item位置
     *
     * @param option1
     * @param option2
     */
    public void setSelectOptions(int option1, int option2) {
        pickerView.setSelectOptions(option1, option2, 0);
    }

    /**
     * 设置选中的item位置
     *
     * @param option1
     * @param option2
     * @param option3
     */
    public void setSelectOptions(int option1, int option2, int option3) {
        pickerView.setSelectOptions(option1, option2, option3);
    }

    /**
     * 设置是否循环滚动
     *
     * @param cyclic
     */
    public void setCyclic(boolean cyclic) {
        pickerView.setCyclic(cyclic);
    }


    @Override
    public void onClick(View v) {
        // Only the five views registered in the constructor reach this method, and each one
        // carries a String tag.
        String tag = (String) v.getTag();
        if (tag.equals(TAG_CANCEL)) {
            dismiss();
        } else if (tag.equals(TAG_OK)) {
            String selectDate = "-";
            // The three wheel indices are passed to getSelectDate as year, month and day; turning
            // them into text is left entirely to the listener.
            int[] optionsCurrentItems = pickerView.getCurrentItems();
            if (optionsSelectListener != null) {
                selectDate = optionsSelectListener.getSelectDate(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2]);
            }

            // The target text depends on the start radio alone, so any other state writes to the
            // end text. Either write fires the watcher and re-validates.
            if (rb_start.isChecked()) {
                tv_start.setText(selectDate);
            } else {
                tv_end.setText(selectDate);
            }

        } else if (tag.equals(TAG_RB_START)) {

            // The two radio buttons are kept mutually exclusive by hand here, and the hint text
            // shows which date OK will set.
            rb_start.setChecked(true);
            rb_end.setChecked(false);
            tv_hint.setText("选择开始时间");
        } else if (tag.equals(TAG_RB_END)) {
            rb_start.setChecked(false);
            rb_end.setChecked(true);
            tv_hint.setText("选择结束时间");

        } else if (tag.equals(TAG_SUBMIT)) {

            // This branch is reachable only while the button is enabled, that is, while start is
            // not after end. The dialog closes whether or not a listener is set.
            if (optionsSelectListener != null) {
                optionsSelectListener.onOptionsSelect(tv_start.getText().toString(), tv_end.getText().toString());
            }
            dismiss();
        }
    }

    /**
     * 设置选择监听
     *
     * @param optionsSelectListener
     */
    public void setOnoptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.optionsSelectListener = optionsSelectListener;
    }


}
