package com.tellara.pvms.mvp.model.bean.repair;

/** 已上传的报修附件 */
public class RepairUploadFileBean {
}
