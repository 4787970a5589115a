/*
 * Holds the texts for one node of the flow chart; every field starts as null until set, and
 * FLowLineView reads only bottomName, while topName has a setter but no getter.
 */
package com.tellara.pvms.widget;

/**
 * 流程图中的一个节点
 */
public class FlowChart {
    /** 图表上方名称 */
    private String topName;
    /** 图表中名称 */
    private String name;
    /** 图表下方名称 */
    private String bottomName;
    /** 图表下方时间 */
    private String time;

    public void setTopName(String topName) {
        this.topName = topName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBottomName() {
        return bottomName;
    }

    public void setBottomName(String bottomName) {
        this.bottomName = bottomName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
