/*
 * Holds a list of AbnormalSystem records, each made of six string fields: a code, a company,
 * contacts, an info text, an id and a name. Accessors store and return fields unchanged, with no
 * null checks, and toString lists all six.
 */
package com.tellara.pvms.mvp.model.bean.repair;

import java.util.List;

public class AbnormalSystemBean {
    /**
     * The list starts null. getList returns the same list object that was given to setList, not a
     * copy.
     */
    private List<AbnormalSystem> list;

    public List<AbnormalSystem> getList() {
        return list;
    }

    public void setList(List<AbnormalSystem> list) {
        this.list = list;
    }

    public static class AbnormalSystem {
        private String sysCode;
        private String sysCompany;
        private String sysContacts;
        private String sysInfor;
        /**
         * systemId and sysCode are separate fields, and nothing in this class links or checks the
         * two.
         */
        private String systemId;
        private String systemName;

        public String getSysCode() {
            return sysCode;
        }

        public void setSysCode(String sysCode) {
            this.sysCode = sysCode;
        }

        public String getSysCompany() {
            return sysCompany;
        }

        public void setSysCompany(String sysCompany) {
            this.sysCompany = sysCompany;
        }

        public String getSysContacts() {
            return sysContacts;
        }

        public void setSysContacts(String sysContacts) {
            this.sysContacts = sysContacts;
        }

        public String getSysInfor() {
            return sysInfor;
        }

        public void setSysInfor(String sysInfor) {
            this.sysInfor = sysInfor;
        }

        public String getSystemId() {
            return systemId;
        }

        public void setSystemId(String systemId) {
            this.systemId = systemId;
        }

        public String getSystemName() {
            return systemName;
        }

        public void setSystemName(String systemName) {
            this.systemName = systemName;
        }

        @Override
        public String toString() {
            // Every field is printed inside single quotes, so an unset field appears as
            // sysCode='null' rather than being left out.
            return "AbnormalSystem{" +
                    "sysCode='" + sysCode + '\'' +
                    ", sysCompany='" + sysCompany + '\'' +
                    ", sysContacts='" + sysContacts + '\'' +
                    ", sysInfor='" + sysInfor + '\'' +
                    ", systemId='" + systemId + '\'' +
                    ", systemName='" + systemName + '\'' +
                    '}';
        }
    }
}
