/*
 * The View receives a WorkLogBean, three argument-free success signals for check, update and
 * delete, or an error string; the Presenter adds nothing beyond BasePresenter.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;

/**
 * Description:工作详情
 */
public interface WorkDetailContract {

    interface View extends BaseView {
        void getDataResult(WorkLogBean dataBean);

        void checkLogSucc();

        void updateWorkLogSucc();

        void deleteWorkLogSucc();

        void requestError(String msg);
    }

    interface Presenter extends BasePresenter<WorkDetailContract.View> {

    }
}
