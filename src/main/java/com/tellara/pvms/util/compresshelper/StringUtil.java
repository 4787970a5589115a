/*
 * Tests for null or blank strings, and turns a numeric string into its whole-number part as text.
 */
package com.tellara.pvms.util.compresshelper;

/**
 * 字符串工具
 */
public class StringUtil {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /** 把数字字符串转成整数字符串（如 "12.0" -> "12"），不是数字时返回 "0" */
    public static String getIntNotNull(String str) {
        try {
            // The cast to long truncates toward zero: "12.9" gives "12" and "-3.7" gives "-3".
            // Null, blank or non-numeric input lands in the catch and gives "0".
            return String.valueOf((long) Double.parseDouble(str.trim()));
        } catch (Exception e) {
            return "0";
        }
    }
}
