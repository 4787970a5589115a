/*
 * Sign name entry with id, text, name and markImg strings. It implements Serializable and holds
 * only String fields, so the whole object can go through Java serialization.
 */
package com.tellara.pvms.mvp.model.bean.facility;

import java.io.Serializable;

/**
 * 标牌名称 (fms getLableKindTypeList / getLabelInfoListByName)
 */
public class FlagNameBean implements Serializable {

    private String id;
    private String text;
    private String name;
    private String markImg;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getName() {
        return name;
    }

    public String getMarkImg() {
        return markImg;
    }
}
