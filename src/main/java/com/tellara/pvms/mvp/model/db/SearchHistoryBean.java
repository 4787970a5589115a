/*
 * Defines a greenDAO entity for one saved search, holding the username, a type string and the
 * search content; SearchHistoryBeanDao stores it in SEARCH_HISTORY_BEAN.
 */
package com.tellara.pvms.mvp.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 工单搜索历史
 */
@Entity
public class SearchHistoryBean {

    @Id(autoincrement = true)
    private Long id;
    /**
     * None of these fields is unique, so the same content can be saved many times for the same
     * user and type.
     */
    private String username;
    private String type;
    private String searchContent;

    /**
     * A null id leaves key assignment to the database on insert.
     */
    public SearchHistoryBean(Long id, String username, String type, String searchContent) {
        this.id = id;
        this.username = username;
        this.type = type;
        this.searchContent = searchContent;
    }

    public SearchHistoryBean() {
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

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSearchContent() {
        return this.searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }
}
