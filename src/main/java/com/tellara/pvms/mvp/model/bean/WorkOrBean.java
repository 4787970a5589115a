/*
 * Wraps one page of WorkOrderBean entries. total is a separate count that need not equal
 * list.size().
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 工单列表分页 */
public class WorkOrBean {
    private int total;
    private List<WorkOrderBean> list;

    public int getTotal() {
        return total;
    }

    public List<WorkOrderBean> getList() {
        return list;
    }
}
