/*
 * Wraps one UID string, which is set only through the constructor and has no getter.
 */
package com.tellara.pvms.mvp.model.bean;

/** 日志接收人 */
public class SelectUserBean {
    private String UID;

    public SelectUserBean(String UID) {
        this.UID = UID;
    }
}
