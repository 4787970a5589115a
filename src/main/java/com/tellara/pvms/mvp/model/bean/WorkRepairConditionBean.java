package com.tellara.pvms.mvp.model.bean;

/** 报修筛选条件 */
public class WorkRepairConditionBean {
}
