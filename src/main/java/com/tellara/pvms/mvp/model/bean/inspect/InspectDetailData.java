/*
 * Mutable row for one inspection round. It gathers the round fields also found in
 * InspectCycleData.MaindataBean, the totalNum and finishNum counts also found in InspectCycleNum,
 * and a list of InspectOwnerData.MaindataBean entries. Every field has a setter and no constructor
 * sets any of them, so an instance is filled field by field.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

import java.util.List;

/** 巡检详情列表的一轮 */
public class InspectDetailData {
    private String id;
    private String planId;
    private String cycleNum;
    private String cycleStartDate;
    private String cycleEndDate;
    private String status;
    private String taskStatus;
    /**
     * Both counts start at 0. A progress ratio, such as finishNum 3 over totalNum 10 giving 30
     * percent, must guard the case where totalNum is still 0.
     */
    private int totalNum;
    private int finishNum;
    private String department;
    private String protectOrgId;
    private List<InspectOwnerData.MaindataBean> ownerBeanList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public String getCycleNum() {
        return cycleNum;
    }

    public void setCycleNum(String cycleNum) {
        this.cycleNum = cycleNum;
    }

    public String getCycleStartDate() {
        return cycleStartDate;
    }

    public void setCycleStartDate(String cycleStartDate) {
        this.cycleStartDate = cycleStartDate;
    }

    public String getCycleEndDate() {
        return cycleEndDate;
    }

    public void setCycleEndDate(String cycleEndDate) {
        this.cycleEndDate = cycleEndDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setProtectOrgId(String protectOrgId) {
        this.protectOrgId = protectOrgId;
    }

    public List<InspectOwnerData.MaindataBean> getOwnerBeanList() {
        return ownerBeanList;
    }

    /**
     * Keeps the caller's list by reference rather than a copy.
     */
    public void setOwnerBeanList(List<InspectOwnerData.MaindataBean> ownerBeanList) {
        this.ownerBeanList = ownerBeanList;
    }
}
