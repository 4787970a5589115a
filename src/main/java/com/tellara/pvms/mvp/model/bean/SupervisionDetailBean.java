/*
 * Models a supervision detail list: list.total gives a count and list.items holds the entries,
 * each with photo, name, department, time and remarks strings. total is a separate int, not
 * derived from items, so it can differ from items.size(); for example, total may read 25 while
 * items holds 10.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 督办详情 */
public class SupervisionDetailBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        /**
         * total reads 0 when the field was never set.
         */
        private int total;
        private List<ItemsBean> items;

        public int getTotal() {
            return total;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public static class ItemsBean {
            /**
             * supervisePhoto is a string reference passed through as given, with no path handling
             * here.
             */
            private String supervisePhoto;
            private String superviseName;
            private String departmentName;
            private String superviseTime;
            private String remarks;

            public String getSupervisePhoto() {
                return supervisePhoto;
            }

            public String getSuperviseName() {
                return superviseName;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public String getSuperviseTime() {
                return superviseTime;
            }

            public String getRemarks() {
                return remarks;
            }
        }
    }
}
