/*
 * Pairs an int total with a list of WorkExceptionBean entries; the two are set independently, so
 * total need not equal list.size().
 */
package com.tellara.pvms.mvp.model.bean;

import java.util.List;

/** 异常列表分页 */
public class WorkExcBean {
    private int total;
    private List<WorkExceptionBean> list;

    public int getTotal() {
        return total;
    }

    public List<WorkExceptionBean> getList() {
        return list;
    }
}
