/*
 * Read-only list of subscription settings, each with an id, a CID and an isOpen flag. isOpen is
 * kept as a String rather than a boolean, so checks must compare text.
 */
package com.tellara.pvms.mvp.model.bean.main;

import java.util.List;

/** 消息订阅配置 */
public class SubscribeMessageBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String CID;
        private String isOpen;

        public String getId() {
            return id;
        }

        public String getCID() {
            return CID;
        }

        public String getIsOpen() {
            return isOpen;
        }
    }
}
