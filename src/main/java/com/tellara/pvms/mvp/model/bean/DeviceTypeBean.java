/*
 * Device category list nested as data.list, with entries of id, device_type, type_name and
 * picture_name. There are getters and setters at every level.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 设备分类列表 (DeviceInfoASLP, fastjson 由 MyHttpResponse 转换)
 */
public class DeviceTypeBean {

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
             * device_type and type_name are separate strings, a type value and its display name,
             * and neither is checked against the other.
             */
            private String device_type;
            private String type_name;
            /**
             * picture_name is a plain string with no path handling here, so whoever displays it
             * decides how to resolve it.
             */
            private String picture_name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getDevice_type() {
                return device_type;
            }

            public void setDevice_type(String device_type) {
                this.device_type = device_type;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getPicture_name() {
                return picture_name;
            }

            public void setPicture_name(String picture_name) {
                this.picture_name = picture_name;
            }
        }
    }
}
