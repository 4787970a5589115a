/*
 * Holds a list of rows, each carrying only a string id; nothing in the class assigns either field.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 预置位列表 */
public class PreListBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
