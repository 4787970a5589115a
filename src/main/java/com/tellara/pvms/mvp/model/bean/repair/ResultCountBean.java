/*
 * Wraps one integer count from a response; it reads 0 when the count is absent.
 */
package com.tellara.pvms.mvp.model.bean.repair;

public class ResultCountBean {
    private int count;

    public int getCount() {
        return count;
    }
}
