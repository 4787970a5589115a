/*
 * Wraps a list of entries, each holding four int time values exposed through getters and setters.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 响应等级详细
 */
public class ResponseLevelDetailBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * All four are primitive ints, so an unset value reads as 0 and values are limited to the
         * int range. MaintenanceRepairBean stores its like-named values as Strings, so they must
         * be parsed before any comparison.
         */
        private int REAL_TIME;
        private int RESPONSE_TIME;
        private int RESTORE_TIME;
        private int REACH_TIME;

        public int getREAL_TIME() {
            return REAL_TIME;
        }

        public void setREAL_TIME(int REAL_TIME) {
            this.REAL_TIME = REAL_TIME;
        }

        public int getRESPONSE_TIME() {
            return RESPONSE_TIME;
        }

        public void setRESPONSE_TIME(int RESPONSE_TIME) {
            this.RESPONSE_TIME = RESPONSE_TIME;
        }

        public int getRESTORE_TIME() {
            return RESTORE_TIME;
        }

        public void setRESTORE_TIME(int RESTORE_TIME) {
            this.RESTORE_TIME = RESTORE_TIME;
        }

        public int getREACH_TIME() {
            return REACH_TIME;
        }

        public void setREACH_TIME(int REACH_TIME) {
            this.REACH_TIME = REACH_TIME;
        }
    }
}
