/*
 * One junction direction as an id, a short sectionName and a fullName. The class only exposes
 * fields filled from outside.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 路口方向 (fms getFacilityJunctionDirect)
 */
public class FacilityJunctionDirectBean {

    private String id;
    private String sectionName;
    private String fullName;

    public String getId() {
        return id;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getFullName() {
        return fullName;
    }
}
