/*
 * Holds a single result string and exposes it through one getter.
 */
package com.tellara.pvms.mvp.model.bean;

/** 用户上线状态 */
public class TestBean {
    private String result;

    public String getResult() {
        return result;
    }
}
