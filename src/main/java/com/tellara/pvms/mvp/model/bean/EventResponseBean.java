/*
 * Handling plan list whose entries hold an ID and a PLAN_NAME string, read-only.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 事件处置方案 (perception_getEventRespose)
 */
public class EventResponseBean {

    /**
     * Null rather than empty when the key is missing, so iteration needs a null check first.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ID;
        private String PLAN_NAME;

        public String getID() {
            return ID;
        }

        public String getPLAN_NAME() {
            return PLAN_NAME;
        }
    }
}
