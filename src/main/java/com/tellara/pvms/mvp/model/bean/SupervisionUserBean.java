/*
 * Wraps result and msg strings around a data object naming one supervision target by department
 * id, department name and superviseUid; getData() is null unless filled, so callers check it
 * before reading.
 */
package com.tellara.pvms.mvp.model.bean;

/** 督办对象 */
public class SupervisionUserBean {
    private String result;
    private String msg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String departmentId;
        private String departmentName;
        private String superviseUid;

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getSuperviseUid() {
            return superviseUid;
        }
    }
}
