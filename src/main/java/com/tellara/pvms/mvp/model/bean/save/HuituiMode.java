/*
 * Holds a list of entries, each pairing an id with a value and a selection flag.
 */
package com.tellara.pvms.mvp.model.bean.save;

import java.util.List;

/** 可回退层级 */
public class HuituiMode {
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    public static class ResultListBean {
        private String id;
        private String value;
        /**
         * selected is the only field with a setter, so it is the one piece of state callers change
         * after parsing; it starts as false.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
