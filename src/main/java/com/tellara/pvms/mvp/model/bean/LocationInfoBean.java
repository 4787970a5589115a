/*
 * Wraps a result string and a DataBean holding two position string pairs, x/y and baiduX/baiduY.
 */
package com.tellara.pvms.mvp.model.bean;

/** 设备经纬度 */
public class LocationInfoBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * All four values are strings, so they must be parsed before any numeric use; each is null
         * if unset.
         */
        private String x;
        private String y;
        private String baiduX;
        private String baiduY;

        public String getX() {
            return x;
        }

        public String getY() {
            return y;
        }

        public String getBaiduX() {
            return baiduX;
        }

        public String getBaiduY() {
            return baiduY;
        }
    }
}
