/*
 * Device model list nested as data.list, with entries holding an id, a model name and two port
 * counts. There are getters and setters at every level.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 设备型号列表 (DeviceInfoASLP, fastjson 由 MyHttpResponse 转换)
 */
public class DeviceModelBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String model_name;
            /**
             * port_num uses snake case while powerPortNum uses camel case, so the two count keys
             * follow different naming styles.
             */
            private int port_num;//业务端口个数
            /**
             * Both counts are primitive ints, so an absent key leaves 0, which reads the same as a
             * model with no such ports.
             */
            private int powerPortNum;//供电口个数

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            /**
             * The getter names keep the underscore, getPort_num, so the bean property is port_num
             * and matches the field.
             */
            public int getPort_num() {
                return port_num;
            }

            public void setPort_num(int port_num) {
                this.port_num = port_num;
            }

            public int getPowerPortNum() {
                return powerPortNum;
            }

            public void setPowerPortNum(int powerPortNum) {
                this.powerPortNum = powerPortNum;
            }
        }
    }
}
