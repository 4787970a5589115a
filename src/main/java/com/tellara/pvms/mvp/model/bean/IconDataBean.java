/*
 * Holds a response envelope whose DataBean carries a flat set of counters: integer counts for
 * abnormal, repair, event, online, normal and task items, String rate fields beside several of
 * them, and a few further String values. Like the exception history bean, it is a plain mutable
 * holder with only getters and setters, so every rate is stored as received and is never computed
 * from the counts next to it. Callers read getData() and then the counters, and must allow for a
 * null DataBean, because none is created here.
 */
package com.tellara.pvms.mvp.model.bean;

public class IconDataBean {

    /**
     * Null until setData is called; getData hands back the stored instance itself rather than a
     * copy.
     */
    private DataBean data;
    private String msg;
    private String id;
    private String result;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * Its simple name matches HistoryExceptionBean.DataBean, so code that uses both must qualify
     * at least one of them.
     */
    public static class DataBean {

        /**
         * Counts are primitive ints defaulting to 0, so an unset count cannot be told apart from a
         * real zero.
         */
        private int abnormalDealCount;
        /**
         * Rates are Strings held next to their counts; nothing here divides abnormalDealCount by
         * abnormalTotal or checks that the two agree, so a count of 3 with a rate of "0" is kept
         * as given.
         */
        private String abnormalDealRate;
        private int abnormalIconCount;
        private int abnormalTotal;
        private int eventIconCount;
        private int normalCount;
        private String normalRate;
        private int onlineCount;
        private String onlineRate;
        private int repairDealCount;
        private String repairDealRate;
        private int repairIconCount;
        private int unApprovalCount;
        private int repairTotal;
        /**
         * total is stored independently; no code here checks it against normalCount, onlineCount
         * or any other count.
         */
        private int total;
        private String pushTag;
        private String deviceRefreshTime;// 设备变化时间
        private int todoTaskIconCount;// 待办任务
        /**
         * x and y are Strings with no numeric parsing, so a caller needing numbers must parse them
         * itself and handle null or non-numeric text.
         */
        private String x;
        private String y;
        private int fhTaskIconCount;
        private int sgTaskIconCount;


        /**
         * Accessors do not follow the order of the field declarations, so find each getter and
         * setter pair by name, not by position.
         */
        public int getFhTaskIconCount() {
            return fhTaskIconCount;
        }

        public void setFhTaskIconCount(int fhTaskIconCount) {
            this.fhTaskIconCount = fhTaskIconCount;
        }

        public int getSgTaskIconCount() {
            return sgTaskIconCount;
        }

        public void setSgTaskIconCount(int sgTaskIconCount) {
            this.sgTaskIconCount = sgTaskIconCount;
        }

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
            this.y = y;
        }

        public int getAbnormalDealCount() {
            return abnormalDealCount;
        }

        public void setAbnormalDealCount(int abnormalDealCount) {
            this.abnormalDealCount = abnormalDealCount;
        }

        public String getPushTag() {
            return pushTag;
        }

        public void setPushTag(String pushTag) {
            this.pushTag = pushTag;
        }

        public String getDeviceRefreshTime() {
            return deviceRefreshTime;
        }

        public void setDeviceRefreshTime(String deviceRefreshTime) {
            this.deviceRefreshTime = deviceRefreshTime;
        }

        public String getAbnormalDealRate() {
            return abnormalDealRate;
        }

        public void setAbnormalDealRate(String abnormalDealRate) {
            this.abnormalDealRate = abnormalDealRate;
        }

        public int getAbnormalIconCount() {
            return abnormalIconCount;
        }

        public void setAbnormalIconCount(int abnormalIconCount) {
            this.abnormalIconCount = abnormalIconCount;
        }

        public int getAbnormalTotal() {
            return abnormalTotal;
        }

        public void setAbnormalTotal(int abnormalTotal) {
            this.abnormalTotal = abnormalTotal;
        }

        public int getEventIconCount() {
            return eventIconCount;
        }

        public void setEventIconCount(int eventIconCount) {
            this.eventIconCount = eventIconCount;
        }

        public int getNormalCount() {
            return normalCount;
        }

        public void setNormalCount(int normalCount) {
            this.normalCount = normalCount;
        }

        public String getNormalRate() {
            return normalRate;
        }

        public void setNormalRate(String normalRate) {
            this.normalRate = normalRate;
        }

        public int getOnlineCount() {
            return onlineCount;
        }

        public void setOnlineCount(int onlineCount) {
            this.onlineCount = onlineCount;
        }

        public String getOnlineRate() {
            return onlineRate;
        }

        public void setOnlineRate(String onlineRate) {
            this.onlineRate = onlineRate;
        }

        public int getRepairDealCount() {
            return repairDealCount;
        }

        public void setRepairDealCount(int repairDealCount) {
            this.repairDealCount = repairDealCount;
        }

        public String getRepairDealRate() {
            return repairDealRate;
        }

        public void setRepairDealRate(String repairDealRate) {
            this.repairDealRate = repairDealRate;
        }

        public int getRepairIconCount() {
            return repairIconCount;
        }

        public void setRepairIconCount(int repairIconCount) {
            this.repairIconCount = repairIconCount;
        }

        public int getUnApprovalCount() {
            return unApprovalCount;
        }

        public void setUnApprovalCount(int unApprovalCount) {
            this.unApprovalCount = unApprovalCount;
        }

        public int getRepairTotal() {
            return repairTotal;
        }

        public void setRepairTotal(int repairTotal) {
            this.repairTotal = repairTotal;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTodoTaskIconCount() {
            return todoTaskIconCount;
        }

        /**
         * Stores the value as given; negative counts are not rejected.
         */
        public void setTodoTaskIconCount(int todoTaskIconCount) {
            this.todoTaskIconCount = todoTaskIconCount;
        }
    }
}
