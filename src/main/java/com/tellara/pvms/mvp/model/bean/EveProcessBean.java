/*
 * Holds one boolean, has, read through isHas. It stays false when the key is absent.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 事件是否已发起流程 (ivsom_eventToProcess)
 */
public class EveProcessBean {

    private boolean has;

    public boolean isHas() {
        return has;
    }
}
