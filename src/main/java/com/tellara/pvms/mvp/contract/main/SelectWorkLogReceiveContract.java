/*
 * The View gets either a WorklogReceiveBean or an error string; the Presenter adds nothing to
 * BasePresenter bound to this View.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.WorklogReceiveBean;

/**
 * Description:选择日志接收人
 */
public interface SelectWorkLogReceiveContract {

    interface View extends BaseView {
        void getReceiveDataResult(WorklogReceiveBean dataBeen);

        void requestError(String msg);
    }

    interface Presenter extends BasePresenter<SelectWorkLogReceiveContract.View> {

    }
}
