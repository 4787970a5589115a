/*
 * Read-only code/value pair, PARAM_CODE and PARAM_VALUE, both strings.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 事件默认参数 (perception_getToEventDefault): PARAM_CODE -> PARAM_VALUE
 */
public class EventDefaultBean {

    /**
     * Both fields are strings, so a numeric default must be parsed from PARAM_VALUE by the caller.
     */
    private String PARAM_CODE;
    private String PARAM_VALUE;

    public String getPARAM_CODE() {
        return PARAM_CODE;
    }

    public String getPARAM_VALUE() {
        return PARAM_VALUE;
    }
}
