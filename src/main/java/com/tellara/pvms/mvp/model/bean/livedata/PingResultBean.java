/*
 * Ping reply holding a String result at the top level and a separate boolean result inside data.
 * data is null when absent.
 */
package com.tellara.pvms.mvp.model.bean.livedata;

/** 视频设备 ping 检测 */
public class PingResultBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private boolean result;

        public boolean isResult() {
            return result;
        }
    }
}
