/*
 * Holds one dispatch record: dispatcher name and time, repair and deputy names, a zuIfRepair flag
 * and remarks, all as strings.
 */
package com.tellara.pvms.mvp.model.bean;

/** 派工记录 */
public class MaintenanceDispatchBean {
    private String dispatchName;
    private String dispatchTime;
    private String repairName;
    private String deputyName;
    /**
     * zuIfRepair is kept under its own name and as a string; nothing here maps it to a boolean.
     */
    private String zuIfRepair;
    private String remarks;

    public String getDispatchName() {
        return dispatchName;
    }

    public String getDispatchTime() {
        return dispatchTime;
    }

    public String getRepairName() {
        return repairName;
    }

    public String getDeputyName() {
        return deputyName;
    }

    public String getZuIfRepair() {
        return zuIfRepair;
    }

    public String getRemarks() {
        return remarks;
    }
}
