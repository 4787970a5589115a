/*
 * Carries a list of area records, each an InfoMapBean whose five String fields match the uppercase
 * keys in the sample comment below.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

public class VideoAreaIdListBean {
    /**
     * AREA_CODE : 2020000001
     * AREA_NAME : ????????
     * ID : 2c908139fa9d8217b4c6cfea589b00eb
     * PID : 0
     * PRO_ID : eplat
     */

    private List<InfoMapBean> infoMap;

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this bean; it is
     * null if never set.
     */
    public List<InfoMapBean> getInfoMap() {
        return infoMap;
    }

    public void setInfoMap(List<InfoMapBean> infoMap) {
        this.infoMap = infoMap;
    }

    /**
     * AREA_CODE, PID and the other values are all Strings, so codes that look numeric are compared
     * as text, and any of them may be null.
     */
    public static class InfoMapBean {
        private String AREA_NAME;
        private String AREA_CODE;
        private String PRO_ID;
        private String PID;
        private String ID;

        public String getAREA_NAME() {
            return AREA_NAME;
        }

        public void setAREA_NAME(String AREA_NAME) {
            this.AREA_NAME = AREA_NAME;
        }

        public String getAREA_CODE() {
            return AREA_CODE;
        }

        public void setAREA_CODE(String AREA_CODE) {
            this.AREA_CODE = AREA_CODE;
        }

        public String getPRO_ID() {
            return PRO_ID;
        }

        public void setPRO_ID(String PRO_ID) {
            this.PRO_ID = PRO_ID;
        }

        public String getPID() {
            return PID;
        }

        public void setPID(String PID) {
            this.PID = PID;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }
    }
}
