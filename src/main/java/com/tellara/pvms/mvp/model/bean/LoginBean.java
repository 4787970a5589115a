/*
 * Holds a result string, a msg string and a DataBean with a sid string and an int status.
 */
package com.tellara.pvms.mvp.model.bean;

/** 登录返回 */
public class LoginBean {
    private String result;
    private String msg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String sid;
        /**
         * status is an int, so it reads 0 when never set.
         */
        private int status;

        public String getSid() {
            return sid;
        }

        public int getStatus() {
            return status;
        }
    }
}
