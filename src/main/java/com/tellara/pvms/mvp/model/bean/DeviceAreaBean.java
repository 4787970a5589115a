/*
 * Area tree nested as result, then data, then list, then a child list of ChildBean nodes. Each
 * ChildBean holds id, pid, name and its own child list. Reaching the top nodes goes through
 * getData().getList().getChild(), and each step may return null.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 设备区域树 (DeviceInfoASLP initArea)
 */
public class DeviceAreaBean {

    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * list is a single ListBean object, not a collection. The collection sits one level deeper
         * in child.
         */
        private ListBean list;

        public ListBean getList() {
            return list;
        }

        public static class ListBean {
            private List<ChildBean> child;

            public List<ChildBean> getChild() {
                return child;
            }

            public static class ChildBean {
                private String id;
                private String pid;
                private String name;
                /**
                 * The self-referencing list allows any depth, and recursion ends where child is
                 * null or empty.
                 */
                private List<ChildBean> child;

                public String getId() {
                    return id;
                }

                public String getPid() {
                    return pid;
                }

                public String getName() {
                    return name;
                }

                public List<ChildBean> getChild() {
                    return child;
                }
            }
        }
    }
}
