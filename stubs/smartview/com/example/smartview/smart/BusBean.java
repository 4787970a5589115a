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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String type;
            private String title;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
