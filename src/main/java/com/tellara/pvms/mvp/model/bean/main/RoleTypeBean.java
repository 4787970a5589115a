/*
 * Role switch option fixed by its constructor except for select, the only mutable field. setSelect
 * changes just this object, so clearing the other options is up to the caller.
 */
package com.tellara.pvms.mvp.model.bean.main;

/** 首页角色切换项 */
public class RoleTypeBean {
    private String id;
    private String roleName;
    private boolean select;
    private int sort;

    public RoleTypeBean(String id, String roleName, boolean select, int sort) {
        this.id = id;
        this.roleName = roleName;
        this.select = select;
        this.sort = sort;
    }

    public String getRoleName() {
        return roleName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getSort() {
        return sort;
    }
}
