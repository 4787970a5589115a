package com.tellara.pvms.mvp.model;

/** 找回项目 */
public class ProjectInfo {
}
