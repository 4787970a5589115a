/*
 * Contract for a flag editing form that mixes two styles of call: some Presenter methods return
 * lists or ids directly, while others return void and deliver results through View callbacks. The
 * View receives location picks, report lists, table and pole type data, commit and report
 * outcomes, existing label info and photos, and can switch between add and read-only modes.
 */
package com.tellara.pvms.mvp.contract.facility;

import android.content.Context;
import android.widget.Spinner;

import com.amap.api.maps.model.LatLng;
import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.facility.FlagDept;
import com.tellara.pvms.mvp.model.bean.facility.FlagEditData;
import com.tellara.pvms.mvp.model.bean.facility.FlagFormatBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagNameBean;
import com.tellara.pvms.mvp.model.bean.facility.FlagTypeBean;
import com.tellara.pvms.mvp.model.bean.facility.LabelPoloInfo;
import com.tellara.pvms.mvp.model.bean.facility.PoleTypeBean;

import java.util.List;
import java.util.Map;

public interface FlagHandlerContract {
    interface View extends BaseView {
        void locationSelected(LatLng latLng,String adcode );
        /**
         * showTotalReport, showTotalReport2 and showTotalReport3 share one parameter type, so the
         * compiler cannot catch a list sent to the wrong one.
         */
        void showTotalReport(List<FlagNameBean> result);
        void showTotalReport2(List<FlagNameBean> result);
        void showTotalReport3(List<FlagNameBean> result);
        void displaySelectRoad(String selectedRoad);
        void initFlagDataTable(FlagEditData data);
        void initPoleTypeData(List<PoleTypeBean> typeBeans);
        void commitResult(boolean result,String msg);
        void reportResult(boolean result,String msg);
        void showError(String msg);
        void initData(LabelPoloInfo info);
        void displayPhoto(String pPath);
        void displayNotCanEdit();
        void resetViewForAdd(boolean isAdd);
    }
    interface Presenter extends BasePresenter<View>{
        void getBiaoPaiName(String biaopaiId);
        void hasOrderIdBySectionCrossId(String sectionCrossId);

        void uploadFile(List<String> fileList);
        void getFacilityBoid();
        /**
         * Returns a String directly, while getFacilityBoid returns void.
         */
        String  getBoId();
        List<FlagNameBean> getFlagNameList(String typeId) ;
        void getFlagNameList1(String typeId);
        List<FlagTypeBean> getFlagTypeList();
        void getFlagTypeListData();
        List<FlagDept> getFlagUnitList();
        void getFlagUnitListData();
        List<FlagFormatBean> getFlagFormatList(String typeId, String unitId);
        /**
         * Receives an Android Context and a Spinner as arguments, tying this Presenter call to
         * concrete widgets rather than only to View callbacks.
         */
        void getFlagFormatListData(Context mContext, String typeId, String unitId, Spinner flagSpecification, String type);
        void getFlagNameListData(Context mContext, String typeId, Spinner flagMarkName, String type);
        void getLabelPoloInfoById(String id);
        void getPoleTypeData();
        /**
         * bpcl is the only primitive int among the values, and images is a raw List of raw Map, so
         * element types are not checked at compile time.
         */
        void commitFacilityData(String boardType,String poleTypeId,String roadId,String bpmcId,String bpggId, int bpcl, String oldAssictOrder,String orhterDoc,String oldPoleNo,String archiveNum, List<Map> images);
        void deleteFacilityImageData(String docid);
    }
}
