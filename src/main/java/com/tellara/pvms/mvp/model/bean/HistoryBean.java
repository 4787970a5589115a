/*
 * Holds a result string and a list of message entries, each with a title and a content string.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 历史消息 */
public class HistoryBean {
    private String result;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The upper-case field names are matched by getTITLE and getCONTENT; both read null if
         * never set.
         */
        private String TITLE;
        private String CONTENT;

        public String getTITLE() {
            return TITLE;
        }

        public String getCONTENT() {
            return CONTENT;
        }
    }
}
