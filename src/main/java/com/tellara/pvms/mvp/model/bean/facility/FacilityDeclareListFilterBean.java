/*
 * One status filter choice as a CODE and STATUS string pair, both null until filled from outside.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 申报单状态筛选项 (ivsom_mobile_list_status)
 */
public class FacilityDeclareListFilterBean {

    private String CODE;
    private String STATUS;

    public String getCODE() {
        return CODE;
    }

    public String getSTATUS() {
        return STATUS;
    }
}
