/*
 * Declares a dispatch search screen. Its one Presenter request takes a userInfo string, a
 * deviceId, type and level, and its View shows the same InspectDispatchData type as
 * InspectDispatchContract, or an error string.
 */
package com.tellara.pvms.mvp.contract.inspect;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;

public interface InspectDispatchSearchContract {
    interface View extends BaseView {
        void showDispatchData(InspectDispatchData inspectDispatchData);

        void onError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        //巡检派单明细
        void getDispatchData(String userInfo,String deviceId, int type, int level);

    }
}
