package com.tellara.pvms.mvp.model.bean;

/** 在线用户数统计 */
public class UserOnlineCountBean {
}
