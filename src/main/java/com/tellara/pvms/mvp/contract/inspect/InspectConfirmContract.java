/*
 * Declares a confirm step for inspections. The Presenter fetches a confirm satisfaction value and
 * submits a six-string confirm result, and the View has one callback that takes a success flag and
 * a message.
 */
package com.tellara.pvms.mvp.contract.inspect;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface InspectConfirmContract {
    interface View extends BaseView {
        void onSubmitResult(boolean isSuccess,String msg);
    }

    interface Presenter extends BasePresenter<View>{
        //获取巡检确认状态
        void getInspectConfirmSatisfaction();
        //提交确认状态
        void  submitConfirmResult(String id,String userId,String clickType,String statuReason,String dealRemark,String cycleId);
    }
}
