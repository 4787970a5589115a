/*
 * Wraps online video statistics: total, online, offline and collected counts as ints, plus two
 * rates as preformatted strings. Nothing here keeps onlineNum + notOnlineNum equal to totalNum or
 * recomputes a rate, so 8 online out of 10 stays whatever onlineRate says.
 */
package com.tellara.pvms.mvp.model.bean;

/** 视频在线统计 */
public class VideoOnlineStatic {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalNum;
        private int onlineNum;
        private String onlineRate;
        private int notOnlineNum;
        private String notOnlineRate;
        private int deviceCollectNum;

        public int getTotalNum() {
            return totalNum;
        }

        public int getOnlineNum() {
            return onlineNum;
        }

        public String getOnlineRate() {
            return onlineRate;
        }

        public int getNotOnlineNum() {
            return notOnlineNum;
        }

        public String getNotOnlineRate() {
            return notOnlineRate;
        }

        public int getDeviceCollectNum() {
            return deviceCollectNum;
        }
    }
}
