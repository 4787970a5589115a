/*
 * Holds a result string and a msg string plus a DataBean with complete and data strings.
 */
package com.tellara.pvms.mvp.model.bean;

/** ping结果 */
public class PingResBean {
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
        private String complete;
        /**
         * This inner data is a string, distinct from the outer data field that holds the DataBean
         * itself.
         */
        private String data;

        public String getComplete() {
            return complete;
        }

        public String getData() {
            return data;
        }
    }
}
