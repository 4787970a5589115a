/*
 * Its four constructors each fill the code plus one payload shape: a string, an int with a work
 * type, or a map LatLng with an address. Fields a constructor does not set stay null or 0. With no
 * setters, an event cannot change after construction.
 */
package com.tellara.pvms.mvp.model.event;

import com.amap.api.maps.model.LatLng;

/**
 * RxBus 事件: code 区分事件, 其余为附带的数据
 */
public class CommonEvent {

    private int code;
    private String temp_str;
    private int temp_value;
    private String work_type;
    private LatLng latLng;
    private String address;

    public CommonEvent(int code) {
        this.code = code;
    }

    public CommonEvent(int code, String temp_str) {
        this.code = code;
        this.temp_str = temp_str;
    }

    public CommonEvent(int code, int temp_value, String work_type) {
        this.code = code;
        this.temp_value = temp_value;
        this.work_type = work_type;
    }

    public CommonEvent(int code, LatLng latLng, String address) {
        this.code = code;
        this.latLng = latLng;
        this.address = address;
    }

    public int getCode() {
        return code;
    }

    public String getTemp_str() {
        return temp_str;
    }

    public int getTemp_value() {
        return temp_value;
    }

    public String getWork_type() {
        return work_type;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddress() {
        return address;
    }
}
