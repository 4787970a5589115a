/*
 * Wraps a list of supply points, each an id and a powerAdd string, under data.getPowerGetInfoList,
 * with setters at every level.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 项目供电点列表 */
public class PowerSupInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The field name itself starts with get, so its accessors are named getGetPowerGetInfoList
         * and setGetPowerGetInfoList.
         */
        private List<GetPowerGetInfoListBean> getPowerGetInfoList;

        public List<GetPowerGetInfoListBean> getGetPowerGetInfoList() {
            return getPowerGetInfoList;
        }

        public void setGetPowerGetInfoList(List<GetPowerGetInfoListBean> getPowerGetInfoList) {
            this.getPowerGetInfoList = getPowerGetInfoList;
        }

        public static class GetPowerGetInfoListBean {
            private String id;
            /**
             * powerAdd shares its name with the fields in PowerDeviceInfo and
             * PowerSupplyRelationBean.ParentNodeBean.
             */
            private String powerAdd;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPowerAdd() {
                return powerAdd;
            }

            public void setPowerAdd(String powerAdd) {
                this.powerAdd = powerAdd;
            }
        }
    }
}
