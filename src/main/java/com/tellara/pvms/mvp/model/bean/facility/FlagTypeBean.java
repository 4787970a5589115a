/*
 * Sign type option as an id and display text pair, read-only.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 标牌类型 (fms getLableFlagTypeList)
 */
public class FlagTypeBean {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
