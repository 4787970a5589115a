/*
 * Defines a greenDAO entity for an account used at login, keeping the username, password, server
 * address, port and project name; LoginInfoDao maps it to the LOGIN_INFO table. Username is
 * unique, so there is one row per account name.
 */
package com.tellara.pvms.mvp.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 登录过的用户(登录页的历史账号)
 */
@Entity
public class LoginInfo {

    /**
     * Null until the row is inserted; LoginInfoDao then copies the SQLite row id back into it.
     */
    @Id(autoincrement = true)
    private Long id;
    @Unique
    private String username;
    private String password;
    private String serverIp;
    private String serverPort;
    private String projectName;

    /**
     * Leaves id and projectName null, so an insert gets a fresh key and a NULL PROJECT_NAME
     * column.
     */
    public LoginInfo(String username, String password, String serverIp, String serverPort) {
        this.username = username;
        this.password = password;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
    }

    /**
     * Same as the four-argument form but also sets projectName; id stays null.
     */
    public LoginInfo(String username, String password, String serverIp, String serverPort, String projectName) {
        this.username = username;
        this.password = password;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.projectName = projectName;
    }

    /**
     * Full constructor that LoginInfoDao.readEntity calls with the cursor's columns in table
     * order, id first.
     */
    public LoginInfo(Long id, String username, String password, String serverIp, String serverPort, String projectName) {
        this.id = id;
        this.username = username;
        this.password = password;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
        this.projectName = projectName;
    }

    /**
     * Blank instance for callers that fill its fields through setters.
     */
    public LoginInfo() {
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

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getServerIp() {
        return this.serverIp;
    }

    public void setServerIp(String serverIp) {
        this.serverIp = serverIp;
    }

    public String getServerPort() {
        return this.serverPort;
    }

    public void setServerPort(String serverPort) {
        this.serverPort = serverPort;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }
}
