/*
 * Department entry for a sign as an id and authorityDeptName pair, with getters only.
 */
package com.tellara.pvms.mvp.model.bean.facility;

/**
 * 标牌主管单位 (fms getauthorityDeptList)
 */
public class FlagDept {

    private String id;
    private String authorityDeptName;

    public String getId() {
        return id;
    }

    public String getAuthorityDeptName() {
        return authorityDeptName;
    }
}
