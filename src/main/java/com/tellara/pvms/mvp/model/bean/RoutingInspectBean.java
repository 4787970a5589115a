/*
 * Serializable holder of ten String fields, each with a getter and setter and no logic of its own.
 * Because every field is a String, Java serialization can write the whole object.
 */
package com.tellara.pvms.mvp.model.bean;

import java.io.Serializable;

public class RoutingInspectBean implements Serializable {

    private String id;
    private String planName;
    private String planStatus;
    private String createUser;
    /**
     * planRate, finishNum and unFinishNum are text, so numeric work needs parsing.
     * Integer.parseInt turns "5" into 5, but null or content such as "5%" throws
     * NumberFormatException.
     */
    private String planRate;
    private String createDate;
    /**
     * Start and end dates are separate Strings. Nothing here checks that either is a valid date or
     * that the start comes before the end.
     */
    private String planValidStartDate;
    private String planValidEndDate;
    private String finishNum;
    private String unFinishNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanStatus() {
        return planStatus;
    }

    public void setPlanStatus(String planStatus) {
        this.planStatus = planStatus;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getPlanRate() {
        return planRate;
    }

    public void setPlanRate(String planRate) {
        this.planRate = planRate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPlanValidStartDate() {
        return planValidStartDate;
    }

    public void setPlanValidStartDate(String planValidStartDate) {
        this.planValidStartDate = planValidStartDate;
    }

    public String getPlanValidEndDate() {
        return planValidEndDate;
    }

    public void setPlanValidEndDate(String planValidEndDate) {
        this.planValidEndDate = planValidEndDate;
    }

    public String getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(String finishNum) {
        this.finishNum = finishNum;
    }

    public String getUnFinishNum() {
        return unFinishNum;
    }

    public void setUnFinishNum(String unFinishNum) {
        this.unFinishNum = unFinishNum;
    }
}
