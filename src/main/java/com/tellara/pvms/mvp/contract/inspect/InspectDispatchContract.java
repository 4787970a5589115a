/*
 * Declares an inspection dispatch screen. The Presenter fetches dispatch data by cycleActId, type
 * and level and changes a read status by msgId and dealRemark. The View shows InspectDispatchData
 * or an error string.
 */
package com.tellara.pvms.mvp.contract.inspect;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchData;

public interface InspectDispatchContract {
    interface View extends BaseView {
        void showDispatchData(InspectDispatchData inspectDispatchData);

        void onError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        //巡检派单
        void getDispatchData(String cycleActId, int type, int level);
        //修改已读状态
        void modifyReadStatus(String msgId, String dealRemark);

    }
}
