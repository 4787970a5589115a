/*
 * Carries one person's details, set once through the constructor; only userName can be read back,
 * and the other six fields have no getter in this class.
 */
package com.tellara.pvms.mvp.model.bean;

/** 创建项目时添加的人员 */
public class ProjectUser {
    private String userName;
    private String mobile;
    private String roleId;
    private String unitId;
    private String postName;
    /**
     * sex and isManager are ints here, so a value that was never passed in reads 0.
     */
    private int sex;
    private int isManager;

    public ProjectUser(String userName, String mobile, String roleId, String unitId, String postName, int sex, int isManager) {
        this.userName = userName;
        this.mobile = mobile;
        this.roleId = roleId;
        this.unitId = unitId;
        this.postName = postName;
        this.sex = sex;
        this.isManager = isManager;
    }

    public String getUserName() {
        return userName;
    }
}
