package com.tellara.pvms.mvp.model.bean;

/** 刷新会话 */
public class RefreshSid {
}
