/*
 * Area record that is fixed once constructed, with getters only. It implements Serializable so it
 * can travel as an Intent extra.
 */
package com.tellara.pvms.mvp.model.bean;

import java.io.Serializable;

/**
 * 区域信息 (区域宫格 -> AreaMapActivity, Intent 键 "AREA_INFOS")
 */
public class AreaDataBean implements Serializable {

    private String areaCode;
    private String name;
    private int count;
    /**
     * lat and lont are strings, so they must be parsed before use as coordinates, and a
     * non-numeric value fails at that parse.
     */
    private String lat;
    private String lont;
    private String areaId;

    /**
     * The constructor is the only place fields are set. Argument order is areaCode, name, count,
     * lat, lont, areaId, so swapping the two strings lat and lont compiles silently.
     */
    public AreaDataBean(String areaCode, String name, int count, String lat, String lont, String areaId) {
        this.areaCode = areaCode;
        this.name = name;
        this.count = count;
        this.lat = lat;
        this.lont = lont;
        this.areaId = areaId;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getLat() {
        return lat;
    }

    public String getLont() {
        return lont;
    }

    public String getAreaId() {
        return areaId;
    }
}
