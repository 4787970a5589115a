/*
 * Declares an inspection plan screen. Its single Presenter request takes status, type, a string
 * and level, while its View has separate methods for cycle data, owner data and cycle counts, plus
 * showInspectData and onError.
 */
package com.tellara.pvms.mvp.contract.inspect;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleData;
import com.tellara.pvms.mvp.model.bean.inspect.InspectCycleNum;
import com.tellara.pvms.mvp.model.bean.inspect.InspectOwnerData;

public interface InspectDetailContract {

    interface View extends BaseView {
        void addInspectCycleData(InspectCycleData data);
        /**
         * Owner data and cycle counts both come with a cycleActId string, while
         * addInspectCycleData carries none.
         */
        void addInspectOwnerData(String cycleActId, InspectOwnerData data);
        void addInspectCycleNum(String cycleActId, InspectCycleNum data);
        void showInspectData();
        void onError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        //巡检计划
        void getInspectCycleData(int status,int type,String str,int level);
    }
}
