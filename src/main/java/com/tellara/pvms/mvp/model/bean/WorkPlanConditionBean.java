package com.tellara.pvms.mvp.model.bean;

/** 巡检计划筛选条件 */
public class WorkPlanConditionBean {
}
