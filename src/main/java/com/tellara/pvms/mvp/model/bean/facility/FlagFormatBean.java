/*
 * Sign specification option as an id and display text pair, read-only.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 标牌规格 (fms getLableSpecificationList)
 */
public class FlagFormatBean {

    private String id;
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
