/*
 * Small road section as id, name and fullName strings, read-only here and null until filled from
 * outside.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 小路段 (fms getFacilitySmallSection)
 */
public class FacilitySectionSmallBean {

    private String id;
    private String name;
    private String fullName;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFullName() {
        return fullName;
    }
}
