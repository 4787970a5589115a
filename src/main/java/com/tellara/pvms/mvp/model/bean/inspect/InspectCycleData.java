/*
 * Read-only list of inspection rounds for a plan, with a total count. Each MaindataBean row keeps
 * its id, planId, round number, dates and two status fields as strings.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

import java.util.List;

/** 巡检计划的轮次 */
public class InspectCycleData {
    private int total;
    private List<MaindataBean> maindata;

    public int getTotal() {
        return total;
    }

    public List<MaindataBean> getMaindata() {
        return maindata;
    }

    public static class MaindataBean {
        private String id;
        private String planId;
        /**
         * cycleNum is a String, so sorting rows by it orders them as text; for example, "10" comes
         * before "2".
         */
        private String cycleNum;
        private String cycleStartDate;
        private String cycleEndDate;
        private String status;
        private String taskStatus;

        public String getId() {
            return id;
        }

        public String getPlanId() {
            return planId;
        }

        public String getCycleNum() {
            return cycleNum;
        }

        public String getCycleStartDate() {
            return cycleStartDate;
        }

        public String getCycleEndDate() {
            return cycleEndDate;
        }

        public String getStatus() {
            return status;
        }

        public String getTaskStatus() {
            return taskStatus;
        }
    }
}
