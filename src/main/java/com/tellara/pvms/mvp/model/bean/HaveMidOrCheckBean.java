/*
 * Holds two int counts, theirData and ownData, inside DataBean, with setters as well as getters at
 * both levels.
 */
package com.tellara.pvms.mvp.model.bean;

/** 链路下中间表数量(linkHaveMidOrCheck) */
public class HaveMidOrCheckBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * int fields default to 0, so a count that was never set reads the same as a real zero.
         */
        private int theirData;
        private int ownData;

        public int getTheirData() {
            return theirData;
        }

        public void setTheirData(int theirData) {
            this.theirData = theirData;
        }

        public int getOwnData() {
            return ownData;
        }

        public void setOwnData(int ownData) {
            this.ownData = ownData;
        }
    }
}
