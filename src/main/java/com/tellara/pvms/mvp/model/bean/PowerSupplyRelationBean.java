/*
 * Holds one supply relation: a parent node identified only by powerAdd and a list of next nodes
 * identified only by deviceName, with setters at every level.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 供电关系 */
public class PowerSupplyRelationBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Parent and children are different types with one field each, so unlike
         * LinkedDevicesBean.PowerDeviceListBean no ip, code or position is carried here.
         */
        private ParentNodeBean parentNode;
        /**
         * nextNodes is null when never assigned, so check it before iterating.
         */
        private List<NextNodesBean> nextNodes;

        public ParentNodeBean getParentNode() {
            return parentNode;
        }

        public void setParentNode(ParentNodeBean parentNode) {
            this.parentNode = parentNode;
        }

        public List<NextNodesBean> getNextNodes() {
            return nextNodes;
        }

        public void setNextNodes(List<NextNodesBean> nextNodes) {
            this.nextNodes = nextNodes;
        }

        public static class ParentNodeBean {
            private String powerAdd;

            public String getPowerAdd() {
                return powerAdd;
            }

            public void setPowerAdd(String powerAdd) {
                this.powerAdd = powerAdd;
            }
        }

        public static class NextNodesBean {
            private String deviceName;

            public String getDeviceName() {
                return deviceName;
            }

            public void setDeviceName(String deviceName) {
                this.deviceName = deviceName;
            }
        }
    }
}
