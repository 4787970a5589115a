/*
 * Holds two ranking lists, countWorkInTime and countReplaceInfo, sharing the ChartInfo entry type.
 * Each entry has a name, a count, a photo and a rank number that is set locally.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/**
 * 工单排名统计 (aslp WorkOderRanking)
 */
public class ChartBean {

    /**
     * Either list is null when its key is absent, independently of the other.
     */
    private List<ChartInfo> countWorkInTime;
    private List<ChartInfo> countReplaceInfo;

    public List<ChartInfo> getCountWorkInTime() {
        return countWorkInTime;
    }

    public List<ChartInfo> getCountReplaceInfo() {
        return countReplaceInfo;
    }

    public static class ChartInfo {
        private String NAME;
        /**
         * COUNT is a string, so ordering by it must parse it to a number first. Comparing as text
         * puts "10" before "9".
         */
        private String COUNT;
        private String photo;
        /**
         * Has a setter, like NAME and COUNT, while photo is read-only.
         */
        private String rankNumber;//名次(本地计算)

        public String getNAME() {
            return NAME;
        }

        public void setNAME(String NAME) {
            this.NAME = NAME;
        }

        public String getCOUNT() {
            return COUNT;
        }

        public void setCOUNT(String COUNT) {
            this.COUNT = COUNT;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRankNumber() {
            return rankNumber;
        }

        public void setRankNumber(String rankNumber) {
            this.rankNumber = rankNumber;
        }
    }
}
