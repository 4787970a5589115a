/*
 * Rewrites strings for server requests and display: one method URL-encodes a few reserved
 * characters in a field value, and the rest turn relative image, flag and signature paths into
 * absolute portal URLs. Each absolute URL is built from the server IP and port of the logged-in
 * user's stored info, with the session id in Constants.NEW_SID put into its sid parameter. Any
 * input that does not match the expected prefix gives an empty string.
 */
package com.tellara.pvms.util;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.app.MyApplication;
import com.tellara.pvms.mvp.model.db.LoginInfo;
import com.tellara.pvms.util.compresshelper.StringUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class UriUtil {
    /**
     * A holder class defers creating the single instance until getInstance is first called, and
     * class initialization keeps that creation thread-safe.
     */
    private static class SingletonHolder {
        private static UriUtil instance = new UriUtil();
    }

    public static UriUtil getInstance() {
        return UriUtil.SingletonHolder.instance;
    }

    /**
     * 用于解析后台接收的字段中的特殊字符
     *
     * @param name
     * @return
     */
    public String replaceSpecialCharacters(String name) {
        // Replaces "%" first, because the later encodings each begin with "%" and would be encoded
        // a second time otherwise; e.g. "a+b" becomes "a%2Bb", where doing "%" last would give
        // "a%252Bb". Only these four characters are touched.
        return name.replace("%", replaceString("%"))
                .replace("+", replaceString("+"))
                .replace("$", replaceString("$"))
                .replace("#", replaceString("#"));
    }

    private String replaceString(String characters) {
        String encode = null;
        try {
            // "utf-8" is a charset every JVM supports, so the catch is not reached in practice and
            // the encoded form of the single character is returned.
            encode = URLEncoder.encode(characters, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encode;
    }

    /**
     * 是否需要替换图片地址
     * 以 ../apps 开头才需要替换
     *
     * @param url
     * @return
     */
    public static boolean isImageUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        }
        return url.startsWith("../apps");
    }

    /**
     * 替换图片地址
     *
     * @return
     */
    public static String replaceImageUrl(String url) {
        if (!isImageUrl(url)) {
            return "";
        }
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        // The base points at the portal root, and the relative path with its leading "../" removed
        // is appended to it.
        String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/";

        // Drops the three characters of "../", so "../apps/x.png?a=1&sid=null" yields
        // ".../portal/apps/x.png?a=1&sid=null" before the sid swap.
        String newStr = url.substring(3);
        String replaceUrl = baseUrl + newStr;
        //替换为当前的sid
        replaceUrl = replaceUrl.replace("&sid=null", "&sid=" + Constants.NEW_SID);
        return replaceUrl;
    }

    /**
     * 是否是新的标志路径
     *
     * @param url
     * @return
     */
    public static boolean isFlagUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return false;
        }
        return url.startsWith("./df?");
    }

    /**
     * 替换标志路径地址
     *
     * @return
     */
    public static String replaceFlagUrl(String url) {
        if (!isFlagUrl(url)) {
            return "";
        }
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/df";
        // Drops "./df" and keeps the query starting at "?", so "./df?id=1&sid=null" becomes
        // ".../portal/r/df?id=1&sid=" followed by NEW_SID.
        String newStr = url.substring(4);
        String replaceUrl = baseUrl + newStr;
        // 替换为当前的sid
        String finalUrl = replaceUrl.replace("&sid=null", "&sid=" + Constants.NEW_SID);
        return finalUrl;
    }

    /**
     * 替换电子签章标志路径地址
     *
     * @return
     */
    public static String replaceSignUrl(String url) {
        if (StringUtil.isEmpty(url)) {
            return "";
        }
        if (!url.startsWith("./df?")) {
            return "";
        }
        LoginInfo userInfo = MyApplication.getAppComponent().getDataManager().getUserInfo();
        String baseUrl = "http://" + userInfo.getServerIp() + ":" + userInfo.getServerPort() + "/portal/r/df";

        //取问号开始的参数部分拼到新地址后
        int index = url.indexOf("?");
        String newStr = url.substring(index);
        String replaceUrl = baseUrl + newStr;
        //替换sid
        String finalUrl = replaceUrl.replace("&sid=", "&sid=" + Constants.NEW_SID);
        return finalUrl;
    }
}
