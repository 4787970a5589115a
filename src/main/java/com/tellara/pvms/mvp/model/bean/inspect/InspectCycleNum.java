/*
 * Two counts for a round, totalNum and finishNum, each 0 when not filled.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

/** 轮次的巡检项数量 */
public class InspectCycleNum {
    private int totalNum;
    private int finishNum;

    public int getTotalNum() {
        return totalNum;
    }

    public int getFinishNum() {
        return finishNum;
    }
}
