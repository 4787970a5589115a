/*
 * Gives this screen's View two outcomes, an error message string or a ResultBean; the Presenter
 * declares nothing beyond BasePresenter bound to this View.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.ResultBean;

/**
 * 修改密码
 */

public interface ResetPwdContract {
    interface View extends BaseView {
        void requestError(String msg);

        void requestResult(ResultBean resultBean);
    }

    interface Presenter extends BasePresenter<ResetPwdContract.View> {

    }
}
