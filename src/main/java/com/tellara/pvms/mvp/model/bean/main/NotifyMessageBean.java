/*
 * One page of notifications: total is a separate count, not list.size(). Each ListBean row carries
 * TYPE_NAME, CONTENT and CREATEDATE strings, read through upper-case getters.
 */
package com.tellara.pvms.mvp.model.bean.main;

import java.util.List;

/** 消息通知列表 */
public class NotifyMessageBean {
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String TYPE_NAME;
        private String CONTENT;
        private String CREATEDATE;

        public String getTYPE_NAME() {
            return TYPE_NAME;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public String getCREATEDATE() {
            return CREATEDATE;
        }
    }
}
