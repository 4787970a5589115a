package com.tellara.pvms.mvp.model.bean;

/** 统计数据 */
public class StaticDataBean {
}
