/*
 * Holds one line of a topology drawing as eight ints: three coordinate pairs (wk, dk and son), a
 * color and an item id. Android can pass it between components inside a Parcel. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order, so the two must always change together.
 */
package com.tellara.pvms.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopoLineBean implements Parcelable {
    /**
     * No field is range-checked; any int, including a negative one, is stored as given.
     */
    private int wkX;
    private int wkY;
    private int dkX;
    private int dkY;
    private int sonX;
    private int sonY;//电箱的坐标
    private int color;
    private int itemId;

    /**
     * All eight parameters are int, so passing two of them in the wrong order still compiles; the
     * order is wkX, wkY, dkX, dkY, sonX, sonY, color, itemId.
     */
    public TopoLineBean(int wkX, int wkY, int dkX, int dkY, int sonX, int sonY, int color, int itemId) {
        this.wkX = wkX;
        this.wkY = wkY;
        this.dkX = dkX;
        this.dkY = dkY;
        this.sonX = sonX;
        this.sonY = sonY;
        this.color = color;
        this.itemId = itemId;
    }

    /**
     * Reads in the exact order writeToParcel wrote; if one read is moved, every later field gets
     * its neighbour's value and no error is raised.
     */
    protected TopoLineBean(Parcel in) {
        wkX = in.readInt();
        wkY = in.readInt();
        dkX = in.readInt();
        dkY = in.readInt();
        sonX = in.readInt();
        sonY = in.readInt();
        color = in.readInt();
        itemId = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, and calls newArray when a
     * whole array of them is read.
     */
    public static final Creator<TopoLineBean> CREATOR = new Creator<TopoLineBean>() {
        @Override
        public TopoLineBean createFromParcel(Parcel in) {
            return new TopoLineBean(in);
        }

        @Override
        public TopoLineBean[] newArray(int size) {
            return new TopoLineBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which fits since only ints are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(wkX);
        dest.writeInt(wkY);
        dest.writeInt(dkX);
        dest.writeInt(dkY);
        dest.writeInt(sonX);
        dest.writeInt(sonY);
        dest.writeInt(color);
        dest.writeInt(itemId);
    }

    public int getDkX() {
        return dkX;
    }

    public void setDkX(int dkX) {
        this.dkX = dkX;
    }

    public int getDkY() {
        return dkY;
    }

    public void setDkY(int dkY) {
        this.dkY = dkY;
    }

    public int getWkX() {
        return wkX;
    }

    public void setWkX(int wkX) {
        this.wkX = wkX;
    }

    public int getWkY() {
        return wkY;
    }

    public void setWkY(int wkY) {
        this.wkY = wkY;
    }

    public int getSonX() {
        return sonX;
    }

    public void setSonX(int sonX) {
        this.sonX = sonX;
    }

    public int getSonY() {
        return sonY;
    }

    public void setSonY(int sonY) {
        this.sonY = sonY;
    }

    public int getColor() {
        return color;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setColor(int color) {
        this.color = color;

    }

    @Override
    public String toString() {
        return "TopoLineBean{" +
                "wkX=" + wkX +
                ", wkY=" + wkY +
                ", dkX=" + dkX +
                ", dkY=" + dkY +
                ", sonX=" + sonX +
                ", sonY=" + sonY +
                ", color=" + color +
                '}';
    }
}
