package com.tellara.pvms.mvp.model.bean;

/**
 * 版本检查返回 (checkAppVersion; 代码中只作返回类型, 不读取字段)
 */
public class AppVersionBean {
}
