/*
 * Coordinate helpers. They check longitude and latitude strings, parse decimal or
 * degree-minute-second text, and format an AMap LatLng for the server and for display.
 */
package com.tellara.pvms.util;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;

/**
 * 经纬度工具
 */
public class LatLngUtils {

    /** x 为经度、y 为纬度，两者都是有效数字（且不同时为 0）时返回 true */
    public static boolean isLatLng(String x, String y) {
        if (TextUtils.isEmpty(x) || TextUtils.isEmpty(y)) {
            return false;
        }
        double lon;
        double lat;
        try {
            // toDu throws NumberFormatException for text that is not numeric, and that makes the
            // check return false.
            lon = toDu(x);
            lat = toDu(y);
        } catch (NumberFormatException e) {
            return false;
        }
        // (0, 0) is treated as unset. Other values must lie within ±180 for longitude and ±90 for
        // latitude.
        if (lon == 0 && lat == 0) {
            return false;
        }
        return Math.abs(lon) <= 180 && Math.abs(lat) <= 90;
    }

    /** 提交给服务器的 gis 字段：["经度","纬度"] */
    public static String toGisString(LatLng latLng) {
        return "[\"" + latLng.longitude + "\",\"" + latLng.latitude + "\"]";
    }

    /** 界面显示：经度,纬度（6 位小数） */
    public static String toShowString(LatLng latLng) {
        // Produces longitude before latitude with six decimals, for example
        // "116.390139,39.907000".
        return String.format("%.6f,%.6f", latLng.longitude, latLng.latitude);
    }

    /** 坐标字符串转成度：支持 116.39 与 116°23'24.5" 两种写法，空串为 0 */
    static double toDu(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        String s = value.trim();
        if (!s.contains("°")) {
            return Double.parseDouble(s);
        }
        // Splits on degree, minute and second marks, in both ASCII and prime forms. Part i is
        // divided by 60 to the power i; for example, 116°23'24.5" gives 116 + 23/60 + 24.5/3600 ≈
        // 116.390139.
        String[] parts = s.split("[°'′\"″]");
        double du = 0;
        for (int i = 0; i < parts.length && i < 3; i++) {
            // Empty parts, such as the one after a trailing mark, are skipped, and only the first
            // three parts count.
            if (!parts[i].trim().isEmpty()) {
                du += Double.parseDouble(parts[i].trim()) / Math.pow(60, i);
            }
        }
        return du;
    }
}
