/*
 * Holds the push application key and secret as mutable static strings.
 */
package com.tellara.pvms.pushtools.oppo;

/**
 * OPPO（HeyTap）推送的应用参数，在 OPPO 开放平台申请
 */
public class AppParam {
    public static String appKey = "";
    public static String appSecret = "";
}
