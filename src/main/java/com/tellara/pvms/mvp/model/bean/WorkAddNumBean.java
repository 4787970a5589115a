/*
 * Wraps a data object with two ints, totalNum and addNum, each 0 when unset; getData() itself is
 * null unless filled.
 */
package com.tellara.pvms.mvp.model.bean;

/** 工作台今日新增 */
public class WorkAddNumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalNum;
        private int addNum;

        public int getTotalNum() {
            return totalNum;
        }

        public int getAddNum() {
            return addNum;
        }
    }
}
