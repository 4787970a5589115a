/*
 * Carries one int isConfirm value, which is 0 until set; no range is checked.
 */
package com.tellara.pvms.mvp.model.bean.inspect;

public class InspectCycleConfirmBean {

    private int isConfirm;

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }
}
