/*
 * Immutable pair of a power channel name and its default state string. Both are fixed at
 * construction and have no setters.
 */
package com.tellara.pvms.mvp.model.bean.livedata;

/** 电源路数与默认状态(on/off) */
public class PowerDefaultBean {
    private String name;
    private String defaultState;

    public PowerDefaultBean(String name, String defaultState) {
        this.name = name;
        this.defaultState = defaultState;
    }

    public String getName() {
        return name;
    }

    public String getDefaultState() {
        return defaultState;
    }
}
