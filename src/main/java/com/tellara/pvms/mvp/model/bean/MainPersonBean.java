/*
 * Wraps a list of id/text string pairs under data.result, with setters at every level so the list
 * can also be built or replaced in code.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 设备维护人/管理人 */
public class MainPersonBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Here result is a list of entries, unlike the result string in other beans of this
         * package; getResult returns that list, or null if unset.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String id;
            private String text;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
