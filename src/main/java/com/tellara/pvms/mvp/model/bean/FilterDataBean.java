/*
 * Holds filter options grouped by work-order category: DataBean carries seven lists, one per
 * category, and every entry type in them extends ItemBean, so all entries expose the same three
 * strings, largeType, taskStatus and taskContent. The subclasses add nothing of their own, so they
 * only keep the lists' element types distinct from one another.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 首页筛选条件 (ivsom_getIndexScreenData), 按工单大类分组
 */
public class FilterDataBean {

    private String result;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ConsBean> cons;
        private List<FacilityBean> facility;
        private List<CheckBean> check;
        private List<RepairBean> repair;
        /**
         * The underscore in this name is echoed by getEasy_repair; any of these seven lists that
         * was never assigned is returned as null.
         */
        private List<EasyRepairBean> easy_repair;
        private List<ReplaceBean> replace;
        private List<DismantleBean> dismantle;

        public List<ConsBean> getCons() {
            return cons;
        }

        public List<FacilityBean> getFacility() {
            return facility;
        }

        public List<CheckBean> getCheck() {
            return check;
        }

        public List<RepairBean> getRepair() {
            return repair;
        }

        public List<EasyRepairBean> getEasy_repair() {
            return easy_repair;
        }

        public List<ReplaceBean> getReplace() {
            return replace;
        }

        public List<DismantleBean> getDismantle() {
            return dismantle;
        }

        /** 各组条目字段相同 */
        public static class ItemBean {
            /**
             * The fields are private with getters only, so subclasses read them through the
             * getters; none of the seven subclasses overrides them.
             */
            private String largeType;
            private String taskStatus;
            private String taskContent;

            public String getLargeType() {
                return largeType;
            }

            public String getTaskStatus() {
                return taskStatus;
            }

            public String getTaskContent() {
                return taskContent;
            }
        }

        /**
         * Empty subclass: an instance behaves exactly like ItemBean, and the other six subclasses
         * below are built the same way.
         */
        public static class ConsBean extends ItemBean {
        }

        public static class FacilityBean extends ItemBean {
        }

        public static class CheckBean extends ItemBean {
        }

        public static class RepairBean extends ItemBean {
        }

        public static class EasyRepairBean extends ItemBean {
        }

        public static class ReplaceBean extends ItemBean {
        }

        public static class DismantleBean extends ItemBean {
        }
    }
}
