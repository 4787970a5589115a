/*
 * Read-only record of recipient candidates, split into an owner side and a maintain side; each
 * side is a list of departments holding ChildBean people. OwnerChirldBean and MaintainChirldBean
 * have identical fields, but as separate types a list of one cannot be passed where the other is
 * expected. Nothing in the class sets a field, so all values come from outside, and lists that are
 * never filled are null.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 日志接收人: 业主单位与运维单位的部门及人员 */
public class WorklogReceiveBean {
    private String ownerId;
    private String ownerName;
    private String maintainId;
    private String departmentName;
    private List<OwnerChirldBean> ownerChirld;
    private List<MaintainChirldBean> maintainChirld;

    public String getOwnerId() {
        return ownerId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getMaintainId() {
        return maintainId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public List<OwnerChirldBean> getOwnerChirld() {
        return ownerChirld;
    }

    public List<MaintainChirldBean> getMaintainChirld() {
        return maintainChirld;
    }

    public static class OwnerChirldBean {
        private String id;
        private String departmentName;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public List<ChildBean> getChild() {
            return child;
        }
    }

    public static class MaintainChirldBean {
        private String id;
        private String departmentName;
        private List<ChildBean> child;

        public String getId() {
            return id;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public List<ChildBean> getChild() {
            return child;
        }
    }

    /**
     * Shares its simple name with WorkReceiveBean.ChildBean in the same package. This one has no
     * checked flag and no setters.
     */
    public static class ChildBean {
        private String UID;
        private String photoUrl;
        private String userName;

        public String getUID() {
            return UID;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getUserName() {
            return userName;
        }
    }
}
