/*
 * A greenDAO entity for one stored position fix. It records who (userId), when (a text time plus a
 * separate long millisecond value), where (lat, lng) and a free-text address. UserLocationInfoDao
 * maps each field to one column of its table.
 */
package com.tellara.pvms.mvp.model.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 待上传的用户定位轨迹
 */
@Entity
public class UserLocationInfo {

    /**
     * Null until the entity is inserted. The DAO then writes the generated row id back through
     * setId, and its hasKey treats null as "not yet stored".
     */
    @Id(autoincrement = true)
    private Long id;
    private String userId;
    private String timeDate;
    /**
     * Primitive, so the column is NOT NULL and a value never set is stored as 0. Nothing in this
     * class ties it to timeDate.
     */
    private long timeDateMilliseconds;
    private double lat;
    private double lng;
    private String address;

    /**
     * The DAO's readEntity passes cursor columns 0 to 6 in this parameter order. Reordering
     * parameters of the same type (the two Strings or the two doubles) would still compile but
     * silently swap values.
     */
    public UserLocationInfo(Long id, String userId, String timeDate, long timeDateMilliseconds, double lat, double lng, String address) {
        this.id = id;
        this.userId = userId;
        this.timeDate = timeDate;
        this.timeDateMilliseconds = timeDateMilliseconds;
        this.lat = lat;
        this.lng = lng;
        this.address = address;
    }

    public UserLocationInfo() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTimeDate() {
        return this.timeDate;
    }

    public void setTimeDate(String timeDate) {
        this.timeDate = timeDate;
    }

    public long getTimeDateMilliseconds() {
        return this.timeDateMilliseconds;
    }

    public void setTimeDateMilliseconds(long timeDateMilliseconds) {
        this.timeDateMilliseconds = timeDateMilliseconds;
    }

    public double getLat() {
        return this.lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return this.lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
