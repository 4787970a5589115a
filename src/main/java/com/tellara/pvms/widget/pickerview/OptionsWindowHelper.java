/*
 * Builds a year/month/day picker dialog from shared static lists and turns the three picked
 * indices into zero-padded yyyy-MM-dd strings, which go to the caller's listener as start and end
 * dates. The lists run from START_YEAR to the current year. initData rebuilds them only when their
 * year count no longer matches that span. builder and getOptions1Items both call initData before
 * reading the lists, so neither depends on the other having run first.
 */
package com.tellara.pvms.widget.pickerview;

import android.app.Activity;

import com.tellara.pvms.ui.main.dialog.CharacterPickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 年/月/日 三级选择的起止日期对话框
 */
public class OptionsWindowHelper {

    /**
     * Year at index 0 of the year column; getSelectDate adds the picked year index back onto it.
     */
    private static final int START_YEAR = 2015;
    /**
     * Parallel lists: options2Items.get(i) holds the months of year i, and
     * options3Items.get(i).get(j) holds the days of month j in that year.
     */
    private static List<String> options1Items;
    private static List<List<String>> options2Items;
    private static List<List<List<String>>> options3Items;

    /** 选定起止日期后的回调 */
    public interface OnOptionsSelectListener {
        void onOptionsSelect(String startDate, String endDate);
    }

    public static CharacterPickerDialog builder(Activity activity, final OnOptionsSelectListener listener) {
        CharacterPickerDialog dialog = new CharacterPickerDialog(activity);
        // Must run before setPicker, which receives these shared lists.
        initData();
        dialog.setPicker(options1Items, options2Items, options3Items);
        dialog.setSelectOptions(0, 0, 0);
        dialog.setOnoptionsSelectListener(new CharacterPickerDialog.OnOptionsSelectListener() {
            @Override
            public String getSelectDate(int year, int month, int day) {
                // The indices are zero-based, so month and day get 1 added before padding: year
                // index 3, month index 1 and day index 8 give "2018-02-09".
                return (START_YEAR + year) + "-" + two(month + 1) + "-" + two(day + 1);
            }

            @Override
            public void onOptionsSelect(String start, String end) {
                listener.onOptionsSelect(start, end);
            }
        });
        return dialog;
    }

    /** 可选的年份（“2015年”…今年） */
    public static List<String> getOptions1Items() {
        initData();
        // The shared static list itself is returned, so changes made by a caller also reach the
        // picker.
        return options1Items;
    }

    private static String two(int n) {
        // Pads to two digits: 9 becomes "09", while 12 stays "12".
        return n < 10 ? "0" + n : String.valueOf(n);
    }

    private static void initData() {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // The count differs when the lists were never built or the current year has moved past the
        // last listed year; otherwise the cached lists are kept.
        if (options1Items != null && options1Items.size() == thisYear - START_YEAR + 1) {
            return;
        }
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        Calendar c = Calendar.getInstance();
        for (int y = START_YEAR; y <= thisYear; y++) {
            options1Items.add(y + "年");
            List<String> months = new ArrayList<>();
            List<List<String>> monthDays = new ArrayList<>();
            for (int m = 1; m <= 12; m++) {
                months.add(m + "月");
                // clear() drops fields left from the previous month, and Calendar months are
                // zero-based, hence m - 1.
                c.clear();
                c.set(y, m - 1, 1);
                List<String> days = new ArrayList<>();
                // getActualMaximum follows the real calendar, so February gets 29 days in leap
                // years and 28 otherwise.
                for (int d = 1; d <= c.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                    days.add(d + "日");
                }
                monthDays.add(days);
            }
            options2Items.add(months);
            options3Items.add(monthDays);
        }
    }
}
