/*
 * Defines a greenDAO entity recording one user name together with a boolean status flag;
 * OnlineStatusInfoDao stores it in ONLINE_STATUS_INFO.
 */
package com.tellara.pvms.mvp.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户在线状态
 */
@Entity
public class OnlineStatusInfo {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Not unique, so several rows may carry the same user.
     */
    private String user;
    /**
     * A primitive, so it defaults to false, and the DAO stores it as 1 or 0, never NULL.
     */
    private boolean lineStatus;

    public OnlineStatusInfo(String user, boolean lineStatus) {
        this.user = user;
        this.lineStatus = lineStatus;
    }

    public OnlineStatusInfo(Long id, String user, boolean lineStatus) {
        this.id = id;
        this.user = user;
        this.lineStatus = lineStatus;
    }

    public OnlineStatusInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser() {
        return this.user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public boolean getLineStatus() {
        return this.lineStatus;
    }

    public void setLineStatus(boolean lineStatus) {
        this.lineStatus = lineStatus;
    }
}
