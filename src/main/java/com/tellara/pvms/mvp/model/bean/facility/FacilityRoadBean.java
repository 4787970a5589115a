/*
 * Node of a recursive road tree: each node lists its children as more FacilityRoadBean objects, so
 * a walk recurses through getChildren. Every field except pId comes from outside the class.
 */
package com.tellara.pvms.mvp.model.bean.facility;

import java.util.List;

/**
 * 道路/路段/路口树节点 (fms getRoadSectionCrossByKeyword), children 为下级节点
 */
public class FacilityRoadBean {

    private String id;
    private String pId;//父节点id(本地设置)
    private String adminName;
    private String fullName;
    private String iconCls;
    private String roadClass;
    private String type;
    private List<FacilityRoadBean> children;

    public String getId() {
        return id;
    }

    public String getpId() {
        return pId;
    }

    /**
     * This is the only setter, so a parent link exists only after a caller walks the tree and
     * assigns it. Before that, getpId returns null.
     */
    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIconCls() {
        return iconCls;
    }

    public String getRoadClass() {
        return roadClass;
    }

    public String getType() {
        return type;
    }

    public List<FacilityRoadBean> getChildren() {
        return children;
    }
}
