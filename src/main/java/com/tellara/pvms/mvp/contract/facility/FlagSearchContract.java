/*
 * Contract for road search: the Presenter searches roads and section crosses by keyword, loads the
 * road list, and loads small sections by road id and junction directions by section id. The View
 * shows a section and direction picker, search popups, road lists and the chosen section cross.
 */
package com.tellara.pvms.mvp.contract.facility;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.facility.FacilityJunctionDirectBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilityRoadBean;
import com.tellara.pvms.mvp.model.bean.facility.FacilitySectionSmallBean;
import com.tellara.pvms.mvp.model.bean.facility.SearchRoadBean;

import java.util.List;

public interface FlagSearchContract {
    interface View extends BaseView {

        /**
         * Receives the section list and the junction direction list together in one call.
         */
        void displayRoadSectionCrossPicker(List<FacilitySectionSmallBean> smallSectionList, List<FacilityJunctionDirectBean> junctionDirectList);
        void initSearchRoadsPopupWindow(List<SearchRoadBean> roads);
        void displayRoadListData(List<FacilityRoadBean> roadList);
        /**
         * Same kind of popup as initSearchRoadsPopupWindow, but fed FacilityRoadBean entries
         * instead of SearchRoadBean.
         */
        void initSearchRoadListPopupWindow(List<FacilityRoadBean> roads);
        void startSearchRoad(String selectedRoadSectionCross);
    }
    interface Presenter extends BasePresenter<View>{
        void searchRoadSectionCross(String keyword);
        void searchRoad(String keyword);
        void getRoadList();
        void getFacilitySmallSection(String roadId);
        void getFacilityJunctionDirect(String sectionId);
    }
}
