/*
 * Device control reply with two separate result strings, one on the outer object and one inside
 * data next to a message.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 设备控制结果 (aslp DeviceControlASLP): data.result success/refresh/其他
 */
public class DeviceContralBean {

    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;
        private String message;

        public String getResult() {
            return result;
        }

        public String getMessage() {
            return message;
        }
    }
}
