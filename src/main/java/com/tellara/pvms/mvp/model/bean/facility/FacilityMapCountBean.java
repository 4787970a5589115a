/*
 * Holds ten numeric values as mutable fields with plain get/set pairs: nine int and one double,
 * MARK_AREA. Unset fields read as 0 or 0.0 rather than null, so a missing value looks the same as
 * a real zero. One field and its accessors use a non-ASCII name, so the source must be compiled
 * with a matching encoding such as UTF-8.
 */
package com.tellara.pvms.mvp.model.bean.facility;

public class FacilityMapCountBean {

    private int NOCOORDINATE;
    private int T;
    private int LABLE;
    private int LD;
    private int Y;
    /**
     * The only double here; every other field is int, so fractional values survive only in this
     * one.
     */
    private double MARK_AREA;
    private int K;
    private int O;
    private int MARK;
    private int 十;

    public int get十() {
        return 十;
    }

    public void set十(int x) {
        this.十 = x;
    }

    public int getNOCOORDINATE() {
        return NOCOORDINATE;
    }

    public void setNOCOORDINATE(int NOCOORDINATE) {
        this.NOCOORDINATE = NOCOORDINATE;
    }

    public int getT() {
        return T;
    }

    public void setT(int T) {
        this.T = T;
    }

    public int getLD() {
        return LD;
    }

    public void setLD(int LD) {
        this.LD = LD;
    }

    public int getY() {
        return Y;
    }

    public void setY(int Y) {
        this.Y = Y;
    }

    public double getMARK_AREA() {
        return MARK_AREA;
    }

    public void setMARK_AREA(double MARK_AREA) {
        this.MARK_AREA = MARK_AREA;
    }

    public int getK() {
        return K;
    }

    public void setK(int K) {
        this.K = K;
    }

    public int getLABLE() {
        return LABLE;
    }

    public void setLABLE(int LABLE) {
        this.LABLE = LABLE;
    }

    public int getMARK() {
        return MARK;
    }

    public void setMARK(int MARK) {
        this.MARK = MARK;
    }

    public int getO() {
        return O;
    }

    public void setO(int O) {
        this.O = O;
    }
}
