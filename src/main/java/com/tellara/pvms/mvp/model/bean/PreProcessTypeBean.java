/*
 * Wraps a list of entries whose fields are named in upper case, each with a getter and setter. The
 * outer object only holds the list reference, which is null until set and is returned as-is, so
 * changes made through it affect this bean.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

public class PreProcessTypeBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * Field names are upper case and the accessors use them exactly as they stand, so a getter
         * such as getPNO maps directly to field PNO.
         */
        private String BIG5NAME;
        private String CNNAME;
        private String ENNAME;
        /**
         * The two booleans and ORDERINDEX are primitives. When never set they read false and 0, so
         * an absent value can't be told apart from an explicit false or 0.
         */
        private boolean ISLEAF;
        private boolean ISSYS;
        private String ITEMNO;
        private String NAME;
        private int ORDERINDEX;
        private String PNO;

        public String getPNO() {
            return PNO;
        }

        public void setPNO(String PNO) {
            this.PNO = PNO;
        }

        public String getCNNAME() {
            return CNNAME;
        }

        public void setCNNAME(String CNNAME) {
            this.CNNAME = CNNAME;
        }

        public String getITEMNO() {
            return ITEMNO;
        }

        public void setITEMNO(String ITEMNO) {
            this.ITEMNO = ITEMNO;
        }

        /**
         * Boolean accessors use the is-prefix form, giving isISSYS and isISLEAF.
         */
        public boolean isISSYS() {
            return ISSYS;
        }

        public void setISSYS(boolean ISSYS) {
            this.ISSYS = ISSYS;
        }

        public String getENNAME() {
            return ENNAME;
        }

        public void setENNAME(String ENNAME) {
            this.ENNAME = ENNAME;
        }

        public String getBIG5NAME() {
            return BIG5NAME;
        }

        public void setBIG5NAME(String BIG5NAME) {
            this.BIG5NAME = BIG5NAME;
        }

        public int getORDERINDEX() {
            return ORDERINDEX;
        }

        public void setORDERINDEX(int ORDERINDEX) {
            this.ORDERINDEX = ORDERINDEX;
        }

        public boolean isISLEAF() {
            return ISLEAF;
        }

        public void setISLEAF(boolean ISLEAF) {
            this.ISLEAF = ISLEAF;
        }

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }
    }
}
