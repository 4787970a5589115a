/*
 * Holds a list of ID and DEPARTMENTNAME string pairs directly, without a data wrapper.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 用户维护单位 */
public class MaintainUnitBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Same two fields as OwnUnitBean.DataBean.ListBean, but without setters.
         */
        private String ID;
        private String DEPARTMENTNAME;

        public String getID() {
            return ID;
        }

        public String getDEPARTMENTNAME() {
            return DEPARTMENTNAME;
        }
    }
}
