/*
 * Holds the editable data for one flag entry. An instance is built either in full by the
 * nine-argument constructor, which also stamps labelSeq from the clock, or from an id alone, with
 * the other fields then filled by setters. LabelPoloInfo.getFlagEditData uses the id-only path and
 * copies each field from a LabelFlag.
 */
package com.tellara.pvms.mvp.model.bean.facility;

public class FlagEditData {

    private String id;
    private String flagType;
    private String flagName;
    private String flagFormat;
    private String flagImage;
    private String flagId;
    /**
     * Sequence string: the full constructor fills it from the clock, while the id-only constructor
     * leaves it null until setLabelSeq is called.
     */
    private String labelSeq;
    private String remark;
    private String authorityDept;
    private String authorityDeptName;

    public String getLabelSeq() {
        return labelSeq;
    }

    public void setLabelSeq(String labelSeq) {
        this.labelSeq = labelSeq;
    }

    public String getAuthorityDept() {
        return authorityDept;
    }

    public void setAuthorityDept(String authorityDept) {
        this.authorityDept = authorityDept;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The last parameter, flagRemark, fills the remark field. labelSeq is not taken from the
     * caller at all.
     */
    public FlagEditData(String id, String flagType, String flagName, String flagFormat, String flagImage, String flagId, String authorityDept, String authorityDeptName, String flagRemark) {
        this.id = id;
        this.flagType = flagType;
        this.flagName = flagName;
        this.flagFormat = flagFormat;
        this.flagImage = flagImage;
        this.flagId = flagId;
        this.remark = flagRemark;
        this.authorityDept = authorityDept;
        this.authorityDeptName = authorityDeptName;
        // Uses the current time in milliseconds as text, so a clock reading of 1234 gives "1234";
        // two objects built within the same millisecond get equal labelSeq values.
        this.labelSeq = String.valueOf(System.currentTimeMillis());
    }

    /**
     * Sets only id; every other field, labelSeq included, stays null until a setter fills it.
     */
    public FlagEditData(String id) {
        this.id = id;
    }

    public String getAuthorityDeptName() {
        return authorityDeptName;
    }

    public void setAuthorityDeptName(String authorityDeptName) {
        this.authorityDeptName = authorityDeptName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFlagType() {
        return flagType;
    }

    public void setFlagType(String flagType) {
        this.flagType = flagType;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public String getFlagFormat() {
        return flagFormat;
    }

    public void setFlagFormat(String flagFormat) {
        this.flagFormat = flagFormat;
    }

    public String getFlagImage() {
        return flagImage;
    }

    public void setFlagImage(String flagImage) {
        this.flagImage = flagImage;
    }

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }
}
