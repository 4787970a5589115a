/*
 * Holds a USERID and USERNAME string pair, readable through getters only.
 */
package com.tellara.pvms.mvp.model.bean;

/** 维护单位人员 */
public class MainTainUserBean {
    private String USERID;
    private String USERNAME;

    public String getUSERID() {
        return USERID;
    }

    public String getUSERNAME() {
        return USERNAME;
    }
}
