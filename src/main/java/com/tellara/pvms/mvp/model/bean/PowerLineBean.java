/*
 * Holds two integer points and an int named color, and makes them Parcelable so Android can pass
 * them between components. writeToParcel and the Parcel constructor must write and read the five
 * ints in the same order: dkX, dkY, sonX, sonY, color. Reordering one side without the other
 * shifts every value.
 */
package com.tellara.pvms.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PowerLineBean implements Parcelable {
    private int color;

    private int dkX;
    private int dkY;
    private int sonX;
    private int sonY;

    /**
     * Takes color last, even though that field is declared first. Argument order here is
     * independent of the parcel order.
     */
    public PowerLineBean(int dkX, int dkY, int sonX, int sonY, int color) {
        this.dkX = dkX;
        this.dkY = dkY;
        this.sonX = sonX;
        this.sonY = sonY;
        this.color = color;
    }

    protected PowerLineBean(Parcel in) {
        dkX = in.readInt();
        dkY = in.readInt();
        sonX = in.readInt();
        sonY = in.readInt();
        color = in.readInt();
    }

    /**
     * Android's Parcelable mechanism looks up this public static CREATOR to rebuild single
     * instances and arrays.
     */
    public static final Creator<PowerLineBean> CREATOR = new Creator<PowerLineBean>() {
        @Override
        public PowerLineBean createFromParcel(Parcel in) {
            return new PowerLineBean(in);
        }

        @Override
        public PowerLineBean[] newArray(int size) {
            return new PowerLineBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because nothing written needs special handling such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dkX);
        dest.writeInt(dkY);
        dest.writeInt(sonX);
        dest.writeInt(sonY);
        dest.writeInt(color);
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

    public void setColor(int color) {
        this.color = color;
    }
}
