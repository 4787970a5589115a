/*
 * Holds one TYPE_CODE and TYPE_NAME string pair, read-only, with the upper-case names kept as they
 * stand.
 */
package com.tellara.pvms.mvp.model.bean;

/** 故障分类 */
public class SysTroubleTypeBean {
    private String TYPE_CODE;
    private String TYPE_NAME;

    public String getTYPE_CODE() {
        return TYPE_CODE;
    }

    public String getTYPE_NAME() {
        return TYPE_NAME;
    }
}
