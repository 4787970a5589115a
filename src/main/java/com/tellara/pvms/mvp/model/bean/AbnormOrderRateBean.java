/*
 * Report response with result and msg strings and a data list whose entries each hold one double,
 * REPAIRDEALRATE.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 工单处理率报表 (ivsom_getOrderRateReportInfo)
 */
public class AbnormOrderRateBean {

    private String result;
    private String msg;
    private List<DataBean> data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive double left unset stays 0.0, so a missing rate reads the same as a real
         * zero.
         */
        private double REPAIRDEALRATE;

        public double getREPAIRDEALRATE() {
            return REPAIRDEALRATE;
        }
    }
}
