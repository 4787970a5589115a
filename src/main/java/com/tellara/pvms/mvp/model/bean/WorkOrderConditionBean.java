package com.tellara.pvms.mvp.model.bean;

/** 工单筛选条件 */
public class WorkOrderConditionBean {
}
