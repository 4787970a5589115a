/*
 * Defines View callbacks for loading and refreshing a WorkLogBean, a check result, a page change
 * and an error message; the Presenter adds no methods beyond BasePresenter bound to this View.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;

/**
 * Description:日志详情
 */
public interface ReadWorkLogContract {

    interface View extends BaseView {
        void getDataResult(WorkLogBean dataBeen);

        void checkLogResult();

        void getDataRefreshResult(WorkLogBean dataBeen);

        void changePageAndRefreshData();

        void requestError(String msg);
    }

    interface Presenter extends BasePresenter<ReadWorkLogContract.View> {

    }
}
