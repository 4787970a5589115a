/*
 * Holds a list of ration entries, each an id and a rationName, with getters only.
 */
package com.tellara.pvms.mvp.model;

import java.util.List;

/** 运维定额 */
public class SoaSuggestProcessBean {
    /**
     * Stays null, not empty, when the field is never filled.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String rationName;

        public String getId() {
            return id;
        }

        public String getRationName() {
            return rationName;
        }
    }
}
