/*
 * Describes a unit by id and name, together with its list of posts, each a roleId and postName
 * pair. The nested class also implements Serializable, because serializing a unit whose list holds
 * posts would otherwise fail with NotSerializableException.
 */
package com.tellara.pvms.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

/** 所属单位及其岗位 */
public class UnitBean implements Serializable {
    private String unitId;
    private String unitName;
    private List<PostInfosBean> postInfos;

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public List<PostInfosBean> getPostInfos() {
        return postInfos;
    }

    public static class PostInfosBean implements Serializable {
        private String roleId;
        private String postName;

        public String getRoleId() {
            return roleId;
        }

        public String getPostName() {
            return postName;
        }
    }
}
