/*
 * Holds one label's fields as strings, with a getter and setter for each.
 * LabelPoloInfo.getFlagEditData copies each label into a FlagEditData under other names:
 * lableTypeName becomes flagType, lableName becomes flagName, lableSpecification becomes
 * flagFormat, markImg becomes flagImage and specificationId becomes flagId. The id, labelSeq,
 * authority and remark fields keep their names.
 */
package com.tellara.pvms.mvp.model.bean.facility;

public class LabelFlag {

    private String id;
    /**
     * Not copied by getFlagEditData, which takes lableTypeName for the flag type instead.
     */
    private String lableType;
    private String lableName;
    private String lableSpecification;
    private String markImg;
    private String lableTypeName;
    private String authorityDept;
    private String authorityDeptName;
    /**
     * Copied into FlagEditData.flagId, not into its id field, which receives this class's id.
     */
    private String specificationId;
    private String remark;
    /**
     * Copied as it is into FlagEditData.labelSeq, so on that path the value comes from here and
     * not from a clock stamp.
     */
    private String labelSeq;

    public String getSpecificationId() {
        return specificationId;
    }

    public void setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
    }

    public String getAuthorityDept() {
        return authorityDept;
    }

    public void setAuthorityDept(String authorityDept) {
        this.authorityDept = authorityDept;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getAuthorityDeptName() {
        return authorityDeptName;
    }

    public void setAuthorityDeptName(String authorityDeptName) {
        this.authorityDeptName = authorityDeptName;
    }

    public String getMarkImg() {
        return markImg;
    }

    public void setMarkImg(String markImg) {
        this.markImg = markImg;
    }

    public String getLableType() {
        return lableType;
    }

    public void setLableType(String lableType) {
        this.lableType = lableType;
    }

    public String getLableSpecification() {
        return lableSpecification;
    }

    public void setLableSpecification(String lableSpecification) {
        this.lableSpecification = lableSpecification;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabelSeq() {
        return labelSeq;
    }

    public void setLabelSeq(String labelSeq) {
        this.labelSeq = labelSeq;
    }

    public String getLableTypeName() {
        return lableTypeName;
    }

    public void setLableTypeName(String lableTypeName) {
        this.lableTypeName = lableTypeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
