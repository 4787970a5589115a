/*
 * Department and user tree. The root has id, pid, text and children. ChildrenBean has the same
 * four fields and a children list of its own type, so the tree can nest to any depth. The root and
 * child types differ even though their fields match.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 部门/人员树 (getDepartmentOrUserById)
 */
public class DepartMentUserBean {

    private String id;
    private String pid;
    private String text;
    /**
     * The root's children use ChildrenBean, so code walking the tree handles the root separately
     * from the nodes below it.
     */
    private List<ChildrenBean> children;

    public String getId() {
        return id;
    }

    public String getPid() {
        return pid;
    }

    public String getText() {
        return text;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public static class ChildrenBean {
        private String id;
        private String pid;
        private String text;
        /**
         * A recursive walk must stop where children is null or empty, since leaf nodes may carry
         * either.
         */
        private List<ChildrenBean> children;

        public String getId() {
            return id;
        }

        public String getPid() {
            return pid;
        }

        public String getText() {
            return text;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }
    }
}
