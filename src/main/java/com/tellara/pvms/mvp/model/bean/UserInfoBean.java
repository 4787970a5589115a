/*
 * Holds the logged-in user's profile strings, along with display settings and per-menu permission
 * flags, all read through getters. Every flag and id is a string, so checks against values such as
 * "false" or "1" must use string equality, not ==.
 */
package com.tellara.pvms.mvp.model.bean;

/** 当前登录用户信息(GetUserInfo) */
public class UserInfoBean {
    private String userName;
    private String userNo;
    private String departmentName;
    private String roleName;
    private String email;
    private String companyName;
    private String mobile;
    /**
     * photo is kept as a plain string with no URL handling here.
     */
    private String photo;
    private String userDeartmentId; // 用户所属部门, "false" 表示无部门
    private String applyFacilityFlag; // 设施申报标识 01/02
    private String location; // 设备合并显示配置
    private String roleList; // 水印轮询时间
    private String changeMenu; // 以下菜单权限 "1" 为有
    /**
     * addMenu through facilityMenu are read the same way as changeMenu; a null flag is not "1", so
     * "1".equals(flag) treats it as absent.
     */
    private String addMenu;
    private String workMenu;
    private String deviceMenu;
    private String videoMenu;
    private String facilityMenu;

    public String getUserName() {
        return userName;
    }

    public String getUserNo() {
        return userNo;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUserDeartmentId() {
        return userDeartmentId;
    }

    public String getApplyFacilityFlag() {
        return applyFacilityFlag;
    }

    public String getLocation() {
        return location;
    }

    public String getRoleList() {
        return roleList;
    }

    public String getChangeMenu() {
        return changeMenu;
    }

    public String getAddMenu() {
        return addMenu;
    }

    public String getWorkMenu() {
        return workMenu;
    }

    public String getDeviceMenu() {
        return deviceMenu;
    }

    public String getVideoMenu() {
        return videoMenu;
    }

    public String getFacilityMenu() {
        return facilityMenu;
    }
}
