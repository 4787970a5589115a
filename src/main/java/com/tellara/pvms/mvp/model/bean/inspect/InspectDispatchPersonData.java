/*
 * Read-only list of people available for dispatch, each an id plus display text. The list is null
 * until filled from outside.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

import java.util.List;

/** 巡检派工可选人员 */
public class InspectDispatchPersonData {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String text;

        public String getId() {
            return id;
        }

        public String getText() {
            return text;
        }
    }
}
