/*
 * Checks whether a date string falls on the current day by comparing its prefix.
 */
package com.tellara.pvms.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /** 日期字符串（yyyy-MM-dd 开头）是否是今天 */
    public static boolean isToday(String date) {
        if (date == null) {
            return false;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Any string that begins with today's yyyy-MM-dd matches, so a time after the day part
        // does not matter; null gives false.
        return date.startsWith(today);
    }
}
