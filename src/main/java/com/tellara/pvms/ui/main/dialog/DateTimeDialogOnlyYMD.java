/*
 * Wraps an Android DatePicker in an AlertDialog whose year, month and day columns can each be
 * hidden. The mix of visible columns decides a numeric type (1 to 5) that is passed back with the
 * chosen date. init builds the view, sets the starting date and measures the content. hideOrShow
 * uses that measured width to size the window after it is shown. OK reports the picked date
 * through MyOnDateSetListener and closes the dialog.
 */
package com.tellara.pvms.ui.main.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.tellara.pvms.R;

import java.util.Calendar;
import java.util.Date;

public class DateTimeDialogOnlyYMD extends AlertDialog implements
        android.view.View.OnClickListener {
    /**
     * These defaults are replaced by the public constructor; the month here counts from 1, and
     * init converts it for the picker.
     */
    private int updataYear = 2020;
    private int updataMonth = 8;
    private int updataDay = 8;
    private DatePicker mDatePicker;
    private Button okButton;
    private Button cancleButton;
    /**
     * Computed once in init and read by hideOrShow when the window is sized.
     */
    private int measureWidth;
    private MyOnDateSetListener onDateSetListener;

    /**
     * Decide which picker columns stay visible and, in onClick, which result type is reported.
     */
    private boolean isDayVisible = true;
    private boolean isMonthVisible = true;
    private boolean isYearVisible = true;


    public interface MyOnDateSetListener {
        void onDateSet(Date date, int type);
    }


    /**
     * Neither of these two constructors calls init, so no picker, buttons or measured width are
     * set up through them.
     */
    protected DateTimeDialogOnlyYMD(Context context) {
        super(context);
    }

    protected DateTimeDialogOnlyYMD(Context context, boolean cancelable,
                                    DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The month argument counts from 1 (January = 1); the flags and date must be stored before
     * init runs, because init reads them.
     */
    public DateTimeDialogOnlyYMD(Context context, MyOnDateSetListener callBack
            , boolean isDayVisible, boolean isMonthVisible, boolean isYearVisible,int updataYear , int updataMonth , int updataDay) {
        super(context);
        this.isDayVisible = isDayVisible;
        this.isMonthVisible = isMonthVisible;
        this.isYearVisible = isYearVisible;

        this.onDateSetListener = callBack;
        this.isDayVisible = isDayVisible;
        this.updataYear = updataYear;
        this.updataMonth = updataMonth;
        this.updataDay = updataDay;

        //开始初始化
        init();

    }


    private void init() {

        // LayoutInflater是布局生成器，初始化器
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = mInflater.inflate(R.layout.view_date_picker_dialog, null);
        this.setView(view);
        mDatePicker = (DatePicker) view.findViewById(R.id.datePicker);
        // DatePicker months are zero-based, so a month value of 8 is shown as the eighth month by
        // passing 7.
        mDatePicker.updateDate(updataYear, updataMonth - 1, updataDay);  // 跳回自定义的本地日期;

        LinearLayout buttonGroup = (LinearLayout) view
                .findViewById(R.id.buttonGroup);
        cancleButton = (Button) view.findViewById(R.id.cancelButton);
        okButton = (Button) view.findViewById(R.id.okButton);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(new Date());  // 这句代码无意义。
        cancleButton.setOnClickListener(this);  // 取消就是 dismiss
        okButton.setOnClickListener(this);

        // 按可见性隐藏DatePicker中对应的年、月、日选择列
        if (!isYearVisible) {
            ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0))
                    .getChildAt(0).setVisibility(View.GONE);
        }

        // Like the year branch above, this reaches into DatePicker's internal children. It takes
        // the first child's first child as the row of columns, in the order year (0), month (1)
        // and day (2).
        if (!isMonthVisible) {
            ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0))
                    .getChildAt(1).setVisibility(View.GONE);
        }

        if (!isDayVisible) {
            ((ViewGroup) ((ViewGroup) mDatePicker.getChildAt(0)).getChildAt(0))
                    .getChildAt(2).setVisibility(View.GONE);
        }

        // 将Button按钮布局进行测量
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED with size 0, so each view reports its natural width,
        // unconstrained by any parent.
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED 是父窗口的 尺寸mode是子窗口可以随意选择大小

        buttonGroup.measure(w, h);
        mDatePicker.measure(w, h);

        // 取两者中较宽的作为对话框宽度
        if (buttonGroup.getMeasuredWidth() > mDatePicker.getMeasuredWidth()) {
            // The dialog must fit the wider of the two, so the larger measured width is kept.
            measureWidth = buttonGroup.getMeasuredWidth();
        } else {
            measureWidth = mDatePicker.getMeasuredWidth();
        }

    }

    /**
     * Toggles visibility. The width is applied after show(), once the window is created, padding
     * the measured width by 100 pixels: a measured 600 becomes 700.
     */
    public void hideOrShow() {
        if (!this.isShowing()) {

            // 设置窗口显示
            this.show();
            // 动态设置对话框大小
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = measureWidth + 100;
            getWindow().setAttributes(attributes);
        } else {
            this.dismiss();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancelButton: {
                this.dismiss();
                break;
            }
            // Five visibility mixes map to types 1 to 5: year only, year and month, all three,
            // month only, day only. Any other mix, such as year and day without month, calls no
            // callback but still closes the dialog.
            case R.id.okButton: {
                //用来区别不同的调用引用，保证返回的数据不崩溃
                if (isYearVisible && !isMonthVisible && !isDayVisible) {
                    Log.e("type", "年选择器");
                    onOkButtonClick(1);
                } else if (isYearVisible && isMonthVisible && !isDayVisible) {
                    Log.e("type", "年月选择器");
                    onOkButtonClick(2);
                } else if (isYearVisible && isMonthVisible && isDayVisible) {
                    Log.e("type", "年月日选择器");
                    onOkButtonClick(3);
                } else if (!isYearVisible && isMonthVisible && !isDayVisible) {
                    Log.e("type", "只选择月份");
                    onOkButtonClick(4);
                } else if (!isYearVisible && !isMonthVisible && isDayVisible) {
                    Log.e("type", "只选择日期");
                    onOkButtonClick(5);
                }

                this.dismiss();
                break;
            }
        }
    }

    /**
     * The Calendar starts at the current moment and only year, month and day are replaced, so the
     * returned Date keeps the current time of day. The month comes zero-based straight from the
     * picker, and the type is passed through unchanged.
     */
    private void onOkButtonClick(int type) {
        // 得到选择的年月日
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mDatePicker.getYear());
        calendar.set(Calendar.MONTH, mDatePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, mDatePicker.getDayOfMonth());

        calendar.getTime();
        if (onDateSetListener != null) {
            //根据种类分别调用对应的回调函数
            if (type == 1) {
                onDateSetListener.onDateSet(calendar.getTime(), 1);
            } else if (type == 2) {
                onDateSetListener.onDateSet(calendar.getTime(), 2);
            } else if (type == 3) {
                onDateSetListener.onDateSet(calendar.getTime(), 3);
            }else if (type == 4) {
                onDateSetListener.onDateSet(calendar.getTime(), 4);
            }else if (type == 5) {
                onDateSetListener.onDateSet(calendar.getTime(), 5);
            }
        }
        // Adds 1 to the month only for this log line; the Calendar above received the zero-based
        // value.
        Log.i("testss", mDatePicker.getYear() + "====" + (mDatePicker.getMonth() + 1) + "==" + mDatePicker.getDayOfMonth());
    }

    /**
     * 更新DatePicker显示的日期
     *
     * @param yearS
     * @param monthS
     * @param dayS
     */
    public void updataTime(int yearS, int monthS, int dayS) {

        // The month goes to updateDate unchanged, so callers pass a zero-based month here, unlike
        // the constructor, which subtracts one.
        mDatePicker.updateDate(yearS, monthS, dayS);

    }

}
