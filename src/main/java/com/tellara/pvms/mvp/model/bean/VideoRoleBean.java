/*
 * Holds a result string and a boolean data flag, which reads false when never set.
 */
package com.tellara.pvms.mvp.model.bean;

/** 视频权限 */
public class VideoRoleBean {
    private String result;
    private boolean data;

    public String getResult() {
        return result;
    }

    public boolean isData() {
        return data;
    }
}
