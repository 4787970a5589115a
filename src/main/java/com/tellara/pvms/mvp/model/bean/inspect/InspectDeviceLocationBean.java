package com.tellara.pvms.mvp.model.bean.inspect;

public class InspectDeviceLocationBean {
}
