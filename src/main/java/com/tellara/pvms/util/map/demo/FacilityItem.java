/*
 * Data holder for a facility on the map: its position, name, id, and parent id and name, exposed
 * through FacilityClusterItem. getFacilityItem returns the same instance rather than a copy.
 */
package com.tellara.pvms.util.map.demo;

import com.amap.api.maps.model.LatLng;
import com.tellara.pvms.util.map.FacilityClusterItem;

public class FacilityItem implements FacilityClusterItem {
    private LatLng mLatLng;
    private String mName;
    private String mId;
    private String mPId;
    private String mPName;

    /**
     * The title argument is stored as the name returned by getName and getmName.
     */
    public FacilityItem(LatLng latLng, String title, String id, String pId, String pName) {
        mLatLng = latLng;
        mName = title;
        mId=id;
        this.mPId=pId;
        this.mPName=pName;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String getId() {
        return mId;
    }
    @Override
    public String getPId(){
        return mPId;
    }

    @Override
    public String getPName() {
        return mPName;
    }

    @Override
    public FacilityItem getFacilityItem() {
        return this;
    }

    /**
     * Returns the same field as getPosition, so setmLatLng changes what both report.
     */
    public LatLng getmLatLng() {
        return mLatLng;
    }

    public void setmLatLng(LatLng mLatLng) {
        this.mLatLng = mLatLng;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmId() {
        return mId;
    }

    /**
     * The parent id can be replaced here; getPId then returns the new value.
     */
    public void setmPId(String mPId) {
        this.mPId = mPId;
    }

    public String getmPName() {
        return mPName;
    }

    public void setmPName(String mPName) {
        this.mPName = mPName;
    }
}
