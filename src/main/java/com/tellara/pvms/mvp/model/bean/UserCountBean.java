package com.tellara.pvms.mvp.model.bean;

/** 系统用户数统计 */
public class UserCountBean {
}
