/*
 * Wraps result and msg strings around a data object holding one rtmpStr string; check getData()
 * for null before reading rtmpStr.
 */
package com.tellara.pvms.mvp.model.bean;

/** 视频播放地址 */
public class VideoUrlbean {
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
        private String rtmpStr;

        public String getRtmpStr() {
            return rtmpStr;
        }
    }
}
