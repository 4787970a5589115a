/*
 * Holds a list of ID and RESPONSE_NAME string pairs; the list stays null unless filled, so callers
 * check it before iterating.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 响应级别 */
public class ResponseLevelBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String ID;
        private String RESPONSE_NAME;

        public String getID() {
            return ID;
        }

        public String getRESPONSE_NAME() {
            return RESPONSE_NAME;
        }
    }
}
