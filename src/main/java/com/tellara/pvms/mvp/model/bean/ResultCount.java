/*
 * Holds one int count, which reads 0 when never set.
 */
package com.tellara.pvms.mvp.model.bean;

public class ResultCount {
    private int count;

    public int getCount() {
        return count;
    }
}
