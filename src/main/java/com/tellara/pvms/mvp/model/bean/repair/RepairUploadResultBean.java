/*
 * Holds a parsed upload response as nested getter-only beans: the stored link is reached as
 * getData().getData().getAttrs().getUrl(), and result sits beside the inner data. Each level stays
 * null when that part of the response is absent, so callers must check before going deeper.
 */
package com.tellara.pvms.mvp.model.bean.repair;

/** 附件上传结果 (/portal/r/uf) */
public class RepairUploadResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String result;
        private DataBeanX data;

        public String getResult() {
            return result;
        }

        public DataBeanX getData() {
            return data;
        }

        public static class DataBeanX {
            private AttrsBean attrs;

            public AttrsBean getAttrs() {
                return attrs;
            }

            public static class AttrsBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
