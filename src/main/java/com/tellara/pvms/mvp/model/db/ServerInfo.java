/*
 * Defines a greenDAO entity for a server address, made of an IP string and a port string, which
 * ServerInfoDao keeps in SERVER_INFO.
 */
package com.tellara.pvms.mvp.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Unique;

/**
 * 用过的服务器地址(服务器设置页列表)
 */
@Entity
public class ServerInfo {

    @Id(autoincrement = true)
    private Long id;
    /**
     * Only serverIp is unique, so the same IP with two different ports cannot be stored as two
     * rows.
     */
    @Unique
    private String serverIp;
    private String serverPort;

    /**
     * Leaves id null so an insert receives a fresh key.
     */
    public ServerInfo(String serverIp, String serverPort) {
        this.serverIp = serverIp;
        this.serverPort = serverPort;
    }

    public ServerInfo(Long id, String serverIp, String serverPort) {
        this.id = id;
        this.serverIp = serverIp;
        this.serverPort = serverPort;
    }

    public ServerInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
