/*
 * Holds an id and a display-text pair as read-only strings.
 */
package com.tellara.pvms.mvp.model.bean;

/** 建议流程 */
public class SoaProcessBean {
    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
