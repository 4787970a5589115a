/*
 * Holds a list of AbnormalLevel entries. Each entry is a flat record of an item number, names in
 * several forms, a parent number, an order index, and system and leaf flags. All accessors get and
 * set fields directly, with no checks, and toString prints every field.
 */
package com.tellara.pvms.mvp.model.bean.repair;

import java.util.List;

public class AbnormalLevelBean {
    /**
     * The list is null until setList is called. getList hands back the stored reference, so
     * changes made through it affect this bean.
     */
    private List<AbnormalLevel> list;

    public List<AbnormalLevel> getList() {
        return list;
    }

    public void setList(List<AbnormalLevel> list) {
        this.list = list;
    }

    public static class AbnormalLevel {
        private String PNO;//父节点编号
        private String CNNAME;
        private String ITEMNO;
        /**
         * ISSYS and ISLEAF default to false and ORDERINDEX defaults to 0 when never set, as with
         * any Java field.
         */
        private boolean ISSYS;
        private String ENNAME;
        private String BIG5NAME;
        private int ORDERINDEX;
        private boolean ISLEAF;//默认false
        private String NAME;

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
         * Boolean getters add the is prefix to the field name unchanged, so the accessor for ISSYS
         * is isISSYS and the one for ISLEAF is isISLEAF.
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

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, and a null one prints as 'null'. ISSYS,
            // ORDERINDEX and ISLEAF print unquoted, for example ISSYS=false, ORDERINDEX=3.
            return "AbnormalLevel{" +
                    "PNO='" + PNO + '\'' +
                    ", CNNAME='" + CNNAME + '\'' +
                    ", ITEMNO='" + ITEMNO + '\'' +
                    ", ISSYS=" + ISSYS +
                    ", ENNAME='" + ENNAME + '\'' +
                    ", BIG5NAME='" + BIG5NAME + '\'' +
                    ", ORDERINDEX=" + ORDERINDEX +
                    ", ISLEAF=" + ISLEAF +
                    ", NAME='" + NAME + '\'' +
                    '}';
        }
    }
}
