/*
 * Holds one pair of integer coordinates, which the constructor sets together and the setters can
 * change later. There is no no-argument constructor.
 */
package com.tellara.pvms.mvp.model.bean;

public class PowerSonBean {
    private int sonx;
    private int sony;

    public PowerSonBean(int sonx, int sony) {
        this.sonx = sonx;
        this.sony = sony;
    }

    public int getSonx() {
        return sonx;
    }

    public void setSonx(int sonx) {
        this.sonx = sonx;
    }

    public int getSony() {
        return sony;
    }

    public void setSony(int sony) {
        this.sony = sony;
    }
}
