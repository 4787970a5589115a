/*
 * Read-only description of one sign mounted on a pole, with display names, an address, an image
 * reference and a list of picture files. No field is set within the class.
 */
package com.tellara.pvms.mvp.model.bean.facility;

import java.util.List;

/**
 * 杆件上的标牌信息 (fms getFacilityGisInfo)
 */
public class FacilityFlagLocationBean {

    private String pid;//杆件id
    private String name;
    private String markImg;
    private String lablePoleName;
    private String addr;
    private String descName;
    /**
     * This is null, not empty, when it is never filled.
     */
    private List<String> picFile;

    public String getPid() {
        return pid;
    }

    public String getName() {
        return name;
    }

    public String getMarkImg() {
        return markImg;
    }

    public String getLablePoleName() {
        return lablePoleName;
    }

    public String getAddr() {
        return addr;
    }

    public String getDescName() {
        return descName;
    }

    public List<String> getPicFile() {
        return picFile;
    }
}
