/*
 * Describes one statistics item with two int counts, a rate, a name and a packed history string.
 * An instance is built either empty or filled in one step through the five-argument constructor.
 */
package com.tellara.pvms.mvp.model.bean;

/** 首页统计项 */
public class TotalReportBean {
    private int normalCount;
    private String rate;
    private String name;
    private int total;
    private String historyRate; // 以@@分隔的历史记录, 每条逗号分隔, 第三项为数值

    /**
     * The no-argument form leaves normalCount and total at 0 and the three strings null.
     */
    public TotalReportBean() {
    }

    public TotalReportBean(int normalCount, String rate, String name, int total, String historyRate) {
        this.normalCount = normalCount;
        this.rate = rate;
        this.name = name;
        this.total = total;
        this.historyRate = historyRate;
    }

    public int getNormalCount() {
        return normalCount;
    }

    public String getRate() {
        return rate;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public String getHistoryRate() {
        return historyRate;
    }
}
