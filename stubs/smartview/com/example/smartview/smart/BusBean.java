// Stand-in for com.example.smartview.smart (the app maker's unpublished module), written from this app's calls.
package com.example.smartview.smart;

import java.util.List;

/** 业务联动（getDeviceLink）接口的返回。 */
public class BusBean {
    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<Object> list;

        public List<Object> getList() {
            return list;
        }
    }
}
