/*
 * Declares a link line screen that saves interim data by orderId, with a View that closes with a
 * string or shows an error.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface LinkLineContract {
    interface View extends BaseView {
        void closeView(String str);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void saveOrUpdateMidData(String orderId);
    }
}
