/*
 * Holds the data for one record: GIS text, type and batch ids, road, direction and section
 * strings, a picture file and a list of LabelFlag entries. getFlagEditData turns that label list
 * into new FlagEditData objects, which are separate from the stored labels. All other members are
 * plain accessors.
 */
package com.tellara.pvms.mvp.model.bean.facility;

import java.util.ArrayList;
import java.util.List;

public class LabelPoloInfo {


    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    /**
     * May stay null; getFlagEditData treats null as an empty list.
     */
    private List<LabelFlag> labelList;

    private String gis;
    private String poloTypeId;
    private String poloBatchId;
    /**
     * fRoadId and fRoadDirectionId use accessors named getfRoadId and setfRoadId (lower-case f
     * after get or set), separate from roadId.
     */
    private String fRoadId;
    private String fRoadDirectionId;
    private String picFile;

    private String roadSectionDirection;
    private String sectionNum;
    private String descName;
    private String roadId;


    /**
     * Builds a fresh list on every call, with one FlagEditData per LabelFlag in list order. Each
     * entry is made through the id-only constructor and setters, so no clock stamp is applied. For
     * example, two labels give a two-item list, and a null labelList gives an empty list.
     */
    public List<FlagEditData> getFlagEditData() {
        List<FlagEditData> flagEditData = new ArrayList<>();
        if (labelList == null)
            return flagEditData;

        for (LabelFlag labelFlag : labelList) {
            // Each entry is a new object, so editing the returned data does not change the
            // LabelFlag entries held in labelList.
            FlagEditData data = new FlagEditData(labelFlag.getId());
            data.setFlagType(labelFlag.getLableTypeName());
            data.setFlagName(labelFlag.getLableName());
            data.setFlagFormat(labelFlag.getLableSpecification());
            data.setFlagImage(labelFlag.getMarkImg());
            data.setFlagId(labelFlag.getSpecificationId());
            data.setLabelSeq(labelFlag.getLabelSeq());
            data.setAuthorityDept(labelFlag.getAuthorityDept());
            data.setAuthorityDeptName(labelFlag.getAuthorityDeptName());
            data.setRemark(labelFlag.getRemark());
            flagEditData.add(data);
        }
        return flagEditData;
    }

    public String getDescName() {
        return descName;
    }

    public void setDescName(String descName) {
        this.descName = descName;
    }

    public String getRoadSectionDirection() {
        return roadSectionDirection;
    }

    public void setRoadSectionDirection(String roadSectionDirection) {
        this.roadSectionDirection = roadSectionDirection;
    }

    public String getSectionNum() {
        return sectionNum;
    }

    public void setSectionNum(String sectionNum) {
        this.sectionNum = sectionNum;
    }

    public String getGis() {
        return gis;
    }

    public void setGis(String gis) {
        this.gis = gis;
    }

    public String getfRoadId() {
        return fRoadId;
    }

    public void setfRoadId(String fRoadId) {
        this.fRoadId = fRoadId;
    }

    public String getPoloTypeId() {
        return poloTypeId;
    }

    public void setPoloTypeId(String poloTypeId) {
        this.poloTypeId = poloTypeId;
    }

    public String getfRoadDirectionId() {
        return fRoadDirectionId;
    }

    public void setfRoadDirectionId(String fRoadDirectionId) {
        this.fRoadDirectionId = fRoadDirectionId;
    }

    public String getPoloBatchId() {
        return poloBatchId;
    }

    public void setPoloBatchId(String poloBatchId) {
        this.poloBatchId = poloBatchId;
    }

    public String getPicFile() {
        return picFile;
    }

    public void setPicFile(String picFile) {
        this.picFile = picFile;
    }

    public List<LabelFlag> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<LabelFlag> labelList) {
        this.labelList = labelList;
    }

}
