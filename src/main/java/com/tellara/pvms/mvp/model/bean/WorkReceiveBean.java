/*
 * Models a three-level pick tree for choosing log recipients: DepartmentTypeBean holds
 * DepartmentBean nodes, which hold ChildBean people, and every level has its own checked flag.
 * Unlike the read-only beans nearby, these nodes are built through constructors and their flags
 * are flipped through setChecked, so the tree is assembled and edited in code. Checking a node
 * never touches its children or its parent, so keeping the levels consistent is up to whoever
 * calls setChecked.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 日志接收人选择: 单位类型 > 部门 > 人员 */
public class WorkReceiveBean {
    private List<DepartmentTypeBean> departmentTypeBeans;

    public List<DepartmentTypeBean> getDepartmentTypeBeans() {
        return departmentTypeBeans;
    }

    /**
     * Replaces the reference outright. The list is stored as given, not copied.
     */
    public void setDepartmentTypeBeans(List<DepartmentTypeBean> departmentTypeBeans) {
        this.departmentTypeBeans = departmentTypeBeans;
    }

    public static class DepartmentTypeBean {
        private String id;
        private String name;
        private boolean checked;
        private List<DepartmentBean> departmentBeanList;

        /**
         * The department list is kept by reference, so later edits to the caller's list show up in
         * this node.
         */
        public DepartmentTypeBean(String id, String name, boolean checked, List<DepartmentBean> departmentBeanList) {
            this.id = id;
            this.name = name;
            this.checked = checked;
            this.departmentBeanList = departmentBeanList;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<DepartmentBean> getDepartmentBeanList() {
            return departmentBeanList;
        }
    }

    public static class DepartmentBean {
        private String id;
        private String name;
        private boolean checked;
        private List<ChildBean> childBeanList;

        public DepartmentBean(String id, String name, boolean checked, List<ChildBean> childBeanList) {
            this.id = id;
            this.name = name;
            this.checked = checked;
            this.childBeanList = childBeanList;
        }

        public String getName() {
            return name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<ChildBean> getChildBeanList() {
            return childBeanList;
        }
    }

    /**
     * This is distinct from WorklogReceiveBean.ChildBean, which shares the simple name but has no
     * checked flag, so imports must pick the right one.
     */
    public static class ChildBean {
        private String UID;
        private String photoUrl;
        private String userName;
        private boolean checked;

        /**
         * Leaves every field null and checked false. Only the four-argument constructor sets UID,
         * photoUrl and userName, because no setter exists for them.
         */
        public ChildBean() {
        }

        public ChildBean(String UID, String photoUrl, String userName, boolean checked) {
            this.UID = UID;
            this.photoUrl = photoUrl;
            this.userName = userName;
            this.checked = checked;
        }

        public String getUID() {
            return UID;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getUserName() {
            return userName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
