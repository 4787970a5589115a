/*
 * Update result holding data.count. An absent data leaves getData() null.
 */
package com.tellara.pvms.mvp.model.bean;

/**
 * 修改事件响应预计处理时间结果 (perception_updataEventResponseDataTime)
 */
public class EventResDateBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A primitive int, so an unset count stays 0, the same as an update that changed nothing.
         */
        private int count;

        public int getCount() {
            return count;
        }
    }
}
