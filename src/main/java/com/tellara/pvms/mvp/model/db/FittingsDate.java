/*
 * Defines a greenDAO entity that stores, for each unique CacheName, a start and an end push value
 * together with the user they belong to.
 */
package com.tellara.pvms.mvp.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 缓存的推送时段
 */
@Entity
public class FittingsDate {

    /**
     * Left null before insert so the database assigns the next key.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * Unique within the table, so a plain insert of a second row with the same CacheName is
     * rejected by the constraint.
     */
    @Unique
    private String CacheName;
    /**
     * StartPush and EndPush are primitives, so an entity built with the no-argument constructor
     * holds 0 for both rather than null.
     */
    private int StartPush;
    private int EndPush;
    private String CurrentUser;

    public FittingsDate(Long id, String CacheName, int StartPush, int EndPush, String CurrentUser) {
        this.id = id;
        this.CacheName = CacheName;
        this.StartPush = StartPush;
        this.EndPush = EndPush;
        this.CurrentUser = CurrentUser;
    }

    public FittingsDate() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCacheName() {
        return this.CacheName;
    }

    public void setCacheName(String CacheName) {
        this.CacheName = CacheName;
    }

    public int getStartPush() {
        return this.StartPush;
    }

    public void setStartPush(int StartPush) {
        this.StartPush = StartPush;
    }

    public int getEndPush() {
        return this.EndPush;
    }

    public void setEndPush(int EndPush) {
        this.EndPush = EndPush;
    }

    public String getCurrentUser() {
        return this.CurrentUser;
    }

    public void setCurrentUser(String CurrentUser) {
        this.CurrentUser = CurrentUser;
    }
}
