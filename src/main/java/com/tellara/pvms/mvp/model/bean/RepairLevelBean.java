/*
 * Holds a list of entries, each pairing an ITEMNO code with a NAME label; the upper-case field
 * names are kept as they stand.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 报修级别 */
public class RepairLevelBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String ITEMNO;
        private String NAME;

        public String getITEMNO() {
            return ITEMNO;
        }

        public String getNAME() {
            return NAME;
        }
    }
}
