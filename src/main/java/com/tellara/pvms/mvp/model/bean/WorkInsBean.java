/*
 * Pairs an int total with a list of RoutingInspectBean entries; total is kept apart from the list
 * and need not match its size.
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 巡检列表分页 */
public class WorkInsBean {
    private int total;
    private List<RoutingInspectBean> list;

    public int getTotal() {
        return total;
    }

    public List<RoutingInspectBean> getList() {
        return list;
    }
}
