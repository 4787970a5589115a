/*
 * Holds one user's record as twelve string fields, read through getters only. Three constructors
 * are offered: an empty one, a seven-argument form that leaves id, uid, departmentName, roleName
 * and imgUrl null, and an eleven-argument form that sets everything but imgUrl. No code here
 * assigns imgUrl.
 */
package com.tellara.pvms.mvp.model.bean;

import java.io.Serializable;

/** 用户管理: 用户信息 */
public class UserBean implements Serializable {
    private String id;
    private String uid;
    private String userName;
    private String sex; // 0男 1女
    private String departmentName;
    private String roleName;
    private String mobile;
    private String isManager; // 0 管理员
    private String isActive; // 0 启用
    private String deptId;
    private String roleId;
    private String imgUrl;

    public UserBean() {
    }

    /**
     * All seven arguments are Strings, so swapping two of them, such as sex and mobile, still
     * compiles and silently stores the wrong values.
     */
    public UserBean(String userName, String sex, String mobile, String isManager, String isActive, String deptId, String roleId) {
        this.userName = userName;
        this.sex = sex;
        this.mobile = mobile;
        this.isManager = isManager;
        this.isActive = isActive;
        this.deptId = deptId;
        this.roleId = roleId;
    }

    /**
     * Here departmentName and roleName sit between sex and mobile, so this argument order differs
     * from the seven-argument form.
     */
    public UserBean(String id, String uid, String userName, String sex, String departmentName, String roleName, String mobile, String isManager, String isActive, String deptId, String roleId) {
        this.id = id;
        this.uid = uid;
        this.userName = userName;
        this.sex = sex;
        this.departmentName = departmentName;
        this.roleName = roleName;
        this.mobile = mobile;
        this.isManager = isManager;
        this.isActive = isActive;
        this.deptId = deptId;
        this.roleId = roleId;
    }

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getSex() {
        return sex;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The flag is text, so compare it with "0".equals(value), which also treats a null flag as not
     * matching instead of throwing.
     */
    public String getIsManager() {
        return isManager;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
