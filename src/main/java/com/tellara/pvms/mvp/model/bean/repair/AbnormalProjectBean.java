/*
 * Read-only wrapper with one extra level: the field named list holds a ListBean object, not a
 * List, and the actual rows sit in its items. Callers reach them through getList().getItems(),
 * where either step can return null.
 */
package com.tellara.pvms.mvp.model.bean.repair;

import java.util.List;

/** 异常项目 */
public class AbnormalProjectBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<AbnormalProject> items;

        public List<AbnormalProject> getItems() {
            return items;
        }

        public static class AbnormalProject {
            private String id;
            private String abnormalName;

            public String getId() {
                return id;
            }

            public String getAbnormalName() {
                return abnormalName;
            }
        }
    }
}
