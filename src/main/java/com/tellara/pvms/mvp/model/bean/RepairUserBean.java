/*
 * Holds a list of people, each a USERID and USERNAME string pair read through getters; nothing in
 * the class sets them.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 报修人 */
public class RepairUserBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String USERID;
        private String USERNAME;

        public String getUSERID() {
            return USERID;
        }

        public String getUSERNAME() {
            return USERNAME;
        }
    }
}
