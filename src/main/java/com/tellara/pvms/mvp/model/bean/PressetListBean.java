/*
 * Wraps a result string and a data object holding one string, res, which is returned as received
 * with no parsing here.
 */
package com.tellara.pvms.mvp.model.bean;

/** 预置位接口返回，data.res为预置位列表的JSON */
public class PressetListBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String res;

        public String getRes() {
            return res;
        }
    }
}
