/*
 * Contract for a facility map: the Presenter searches facilities by code, looks up flags at a
 * given position, searches roads by name and deletes labels by pole id. The View shows counts, map
 * markers, a flag popup, a road list popup and whether a delete succeeded, all through void
 * callbacks.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.amap.api.maps.model.LatLng;
import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.facility.FacilityFlagLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityLocationBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityMapCountBean;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;

import java.util.List;

public interface FacilityMapContract {
    interface View extends BaseView {
        void resetFacilityCountInfo(FacilityMapCountBean facilityCount);
        void displayFacilityMap(List<FacilityLocationBean> facilityList);
        void displayFacilityFlagPop(List<FacilityFlagLocationBean> facilityFlagList,LatLng latLng);
        void initSearchRoadListPopupWindow(List<SearchRoadBean> roads);
        void deleteLabelBack(boolean success);
    }
    interface Presenter extends BasePresenter<View> {
        void searchFacilityLocation(String code);
        /**
         * Takes a LatLng alongside the code, matching the LatLng parameter that
         * displayFacilityFlagPop receives.
         */
        void searchFacilityFlagLocation(String code,LatLng latLng);
        void searchRoad(String roadName);
        void deleteLabelByPoleId(String poleId);
    }
}
