/*
 * Declares a person-selection step for dispatch: the Presenter loads InspectDispatchPersonData and
 * submits a personID with a msgId and dealRemark.
 */
package com.tellara.pvms.mvp.contract.inspect;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.inspect.InspectDispatchPersonData;

public interface InspectDispatchSelectContract {
    interface View extends BaseView {
        void showSelectPerson(InspectDispatchPersonData data);
        /**
         * Has no parameters, unlike onError, so it carries no data or message.
         */
        void onResult();
        void onError(String msg);

    }

    interface Presenter extends BasePresenter<View> {
        //巡检派单人员
        void getDispatchPerson();
        //提交指派巡检
        void submitDispatch(String personID,String msgId, String dealRemark);

    }
}
