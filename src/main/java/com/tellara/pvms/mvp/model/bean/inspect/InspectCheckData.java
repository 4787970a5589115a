/*
 * Read-only payload of one inspection task, split into three parallel lists: maindata1 holds
 * devices, maindata2 holds plan items and maindata3 holds check results. The lists are flat.
 * Maindata3Bean carries both a planItemId and a deviceId, the same key names used in Maindata2Bean
 * and Maindata1Bean, so a result can be joined to its item and device by matching those strings.
 * Plan and cycle details sit beside the lists as plain strings. No field is set inside the class,
 * so lists that are never filled stay null.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

import java.util.List;

/** 巡检任务(设备、巡检项、巡检结果) */
public class InspectCheckData {
    private String planId;
    private String planName;
    private String cycleId;
    private String cycleStartDate;
    private String cycleEndDate;
    private String protectOrgName;
    /**
     * complete, like detailStatus, is kept as a String, so any check on it must be a string
     * comparison.
     */
    private String complete;
    private String pipe;
    private String department;
    private String detailStatus;
    /**
     * total is a standalone count. Nothing here ties it to the size of any of the three lists.
     */
    private int total;
    private List<Maindata1Bean> maindata1;
    private List<Maindata2Bean> maindata2;
    private List<Maindata3Bean> maindata3;

    public String getPlanId() {
        return planId;
    }

    public String getPlanName() {
        return planName;
    }

    public String getCycleId() {
        return cycleId;
    }

    public String getCycleStartDate() {
        return cycleStartDate;
    }

    public String getCycleEndDate() {
        return cycleEndDate;
    }

    public String getProtectOrgName() {
        return protectOrgName;
    }

    public String getComplete() {
        return complete;
    }

    public String getPipe() {
        return pipe;
    }

    public String getDepartment() {
        return department;
    }

    public String getDetailStatus() {
        return detailStatus;
    }

    public int getTotal() {
        return total;
    }

    public List<Maindata1Bean> getMaindata1() {
        return maindata1;
    }

    public List<Maindata2Bean> getMaindata2() {
        return maindata2;
    }

    public List<Maindata3Bean> getMaindata3() {
        return maindata3;
    }

    /**
     * Device record with two coordinate pairs, deviceLat/deviceLng and signLat/signLng, all kept
     * as strings. Any numeric use must parse them and handle null.
     */
    public static class Maindata1Bean {
        private String deviceId;
        private String deviceName;
        private String deviceLat;
        private String deviceLng;
        private String signLat;
        private String signLng;
        private String signStatus;
        private String pictureName;
        private String isControl;
        private String deviceStatus;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceLat() {
            return deviceLat;
        }

        public String getDeviceLng() {
            return deviceLng;
        }

        public String getSignLat() {
            return signLat;
        }

        public String getSignLng() {
            return signLng;
        }

        public String getSignStatus() {
            return signStatus;
        }

        public String getPictureName() {
            return pictureName;
        }

        public String getIsControl() {
            return isControl;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }
    }

    public static class Maindata2Bean {
        private String planItemId;
        private String planItemName;

        public String getPlanItemId() {
            return planItemId;
        }

        public String getPlanItemName() {
            return planItemName;
        }
    }

    /**
     * One result for a device against a plan item. Its signStatus repeats a field name from
     * Maindata1Bean, so a screen reading sign status must pick which of the two copies it uses.
     */
    public static class Maindata3Bean {
        private String planItemId;
        private String deviceId;
        private String checkDate;
        private String checkName;
        private String checkUid;
        private String checkResult;
        private String signStatus;

        public String getPlanItemId() {
            return planItemId;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public String getCheckDate() {
            return checkDate;
        }

        public String getCheckName() {
            return checkName;
        }

        public String getCheckUid() {
            return checkUid;
        }

        public String getCheckResult() {
            return checkResult;
        }

        public String getSignStatus() {
            return signStatus;
        }
    }
}
