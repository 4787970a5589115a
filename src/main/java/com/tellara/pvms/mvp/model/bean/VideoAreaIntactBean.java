/*
 * Holds a list of per-area rows, each with an area name and two rate strings, exposed through
 * getters only.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 区域视频在线率/完好率 */
public class VideoAreaIntactBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String areaName;
        private String onlineRate; // 以@@分隔的每日数值
        /**
         * Stored as raw text like onlineRate; no splitting or parsing happens here.
         */
        private String wholeRate;

        public String getAreaName() {
            return areaName;
        }

        public String getOnlineRate() {
            return onlineRate;
        }

        public String getWholeRate() {
            return wholeRate;
        }
    }
}
