/*
 * Report response with result and msg strings and a data list whose entries each hold one double,
 * ABNORMALDEALRATE.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 异常处理率报表 (ivsom_getAbnormalRateReportInfo)
 */
public class AbnormRateBean {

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
         * A primitive field left unset stays 0.0, so an absent rate cannot be told apart from a
         * real 0.
         */
        private double ABNORMALDEALRATE;

        public double getABNORMALDEALRATE() {
            return ABNORMALDEALRATE;
        }
    }
}
