/*
 * Defines a greenDAO entity storing one search text tied to a username;
 * RepairDeviceHistorySearchDao keeps these in REPAIR_DEVICE_HISTORY_SEARCH.
 */
package com.tellara.pvms.mvp.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 报修设备搜索历史
 */
@Entity
public class RepairDeviceHistorySearch {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Neither field is unique, so repeating the same search for the same user adds another row.
     */
    private String username;
    private String searchText;

    /**
     * Passing a null id leaves key assignment to the database on insert.
     */
    public RepairDeviceHistorySearch(Long id, String username, String searchText) {
        this.id = id;
        this.username = username;
        this.searchText = searchText;
    }

    public RepairDeviceHistorySearch() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getSearchText() {
        return this.searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
