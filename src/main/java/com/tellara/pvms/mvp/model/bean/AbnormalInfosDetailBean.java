/*
 * Wraps one abnormalListInfo object. It holds the abnormal record's id, name, remarks, device name
 * and strategy id as strings, all read through getters only.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 异常详情 (mobile_selectAbnormalInfosDetailById)
 */
public class AbnormalInfosDetailBean {

    /**
     * Null when the response has no abnormalListInfo, so callers reading its fields must check it
     * first.
     */
    private AbnormalListInfoBean abnormalListInfo;

    public AbnormalListInfoBean getAbnormalListInfo() {
        return abnormalListInfo;
    }

    public static class AbnormalListInfoBean {
        private String abnormalInfoId;
        private String abnormalName;
        private String abnormalRemarks;
        /**
         * Read through getDeivceName with the same spelling, so renaming either one changes the
         * bean property name.
         */
        private String deivceName;
        private String strategyId;

        public String getAbnormalInfoId() {
            return abnormalInfoId;
        }

        public String getAbnormalName() {
            return abnormalName;
        }

        public String getAbnormalRemarks() {
            return abnormalRemarks;
        }

        public String getDeivceName() {
            return deivceName;
        }

        public String getStrategyId() {
            return strategyId;
        }
    }
}
