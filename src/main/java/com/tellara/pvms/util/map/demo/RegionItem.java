/*
 * Data holder for one device on the map. It keeps the device's position and selection flag, plus
 * seven strings: title, device id, picture name, deal status, pending-abnormal flag, control flag
 * and device status. The ClusterItem overrides expose position, id, picture name, deal status,
 * pending-abnormal and control values. After construction, only the control flag, device status
 * and selection can change.
 */
package com.tellara.pvms.util.map.demo;

import com.amap.api.maps.model.LatLng;
import com.tellara.pvms.util.map.ClusterItem;

public class RegionItem implements ClusterItem {
    private LatLng mLatLng;
    private String mTitle;
    private boolean mSelected;//判断是否已选中
    private String mDeviceId;
    private String mPictureName;
    private String mDealStatus;
    private String mHasAbnormalPending;
    private String mIsContral;
    private String mDeviceStatus;

    /**
     * Arguments must follow this order; all seven strings share one type, so swapped values
     * compile silently.
     */
    public RegionItem(LatLng latLng, String title, String pDeviceId, String pPictureName, String pDealStatus, String pHasAbnormalPending, String pIsContral, String pDeviceStatus) {
        mLatLng = latLng;
        mTitle = title;
        mDeviceId = pDeviceId;
        mPictureName = pPictureName;
        mDealStatus = pDealStatus;
        mHasAbnormalPending = pHasAbnormalPending;
        mIsContral = pIsContral;
        mDeviceStatus = pDeviceStatus;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Returns the id given to the constructor; no setter exists, so it is fixed for the item's
     * lifetime.
     */
    @Override
    public String getmDeviceId() {
        return mDeviceId;
    }

    @Override
    public String getmPictureName() {
        return mPictureName;
    }

    @Override
    public String getmDealStatus() {
        return mDealStatus;
    }

    @Override
    public String getmHasAbnormalPending() {
        return mHasAbnormalPending;
    }

    @Override
    public String getmIsContral() {
        return mIsContral;
    }

    public void setmIsContral(String mIsContral) {
        this.mIsContral = mIsContral;
    }

    public String getmDeviceStatus() {
        return mDeviceStatus;
    }

    public void setmDeviceStatus(String mDeviceStatus) {
        this.mDeviceStatus = mDeviceStatus;
    }

    /**
     * False until setmSelected is called, because the constructor does not set it.
     */
    public boolean getmSelected() {
        return mSelected;
    }

    public void setmSelected(boolean mSelected) {
        this.mSelected = mSelected;
    }
}
