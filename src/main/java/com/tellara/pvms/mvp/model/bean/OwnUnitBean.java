/*
 * Wraps a list of ID and DEPARTMENTNAME pairs under data.list, with setters at every level.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 设备所属单位 */
public class OwnUnitBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Same entry shape as MaintainUnitBean, but nested one level deeper under data and with
         * setters, so the two types cannot be used in place of each other.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The upper-case names are matched by getID/setID and
             * getDEPARTMENTNAME/setDEPARTMENTNAME.
             */
            private String ID;
            private String DEPARTMENTNAME;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getDEPARTMENTNAME() {
                return DEPARTMENTNAME;
            }

            public void setDEPARTMENTNAME(String DEPARTMENTNAME) {
                this.DEPARTMENTNAME = DEPARTMENTNAME;
            }
        }
    }
}
