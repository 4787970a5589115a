// Stand-in for MPAndroidChart 3.1 (com.github.mikephil.charting), written from this app's calls.
package com.github.mikephil.charting.utils;

/** 一个点（像素坐标）。 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** 原库把点放回对象池；这里不设池，交给 GC。 */
    public static void recycleInstance(MPPointF instance) {
    }
}
