/*
 * Manufacturer list nested as data.list, with entries of id and fac_name. Getters and setters
 * exist at every level, so the structure can be built in code as well as read.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 设备厂商列表 (DeviceInfoASLP, fastjson 由 MyHttpResponse 转换)
 */
public class DeviceCSBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            /**
             * The getter is getFac_name, so the bean property keeps the underscore as fac_name.
             */
            private String fac_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getFac_name() {
                return fac_name;
            }

            public void setFac_name(String fac_name) {
                this.fac_name = fac_name;
            }
        }
    }
}
