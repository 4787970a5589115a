/*
 * Pairs an int total with a list of WorkEventBean entries; total is not derived from the list
 * size.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 报修列表分页 */
public class WorkEveBean {
    private int total;
    private List<WorkEventBean> list;

    public int getTotal() {
        return total;
    }

    public List<WorkEventBean> getList() {
        return list;
    }
}
