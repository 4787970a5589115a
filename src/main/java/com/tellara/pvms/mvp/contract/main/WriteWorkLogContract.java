/*
 * The View receives a result code string or an error message; the Presenter adds nothing beyond
 * BasePresenter bound to this View.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

/**
 * Description:写工作日志
 */
public interface WriteWorkLogContract {

    interface View extends BaseView {
        void comfirmWorkResult(String code);

        void requestError(String msg);
    }

    interface Presenter extends BasePresenter<WriteWorkLogContract.View> {

    }
}
