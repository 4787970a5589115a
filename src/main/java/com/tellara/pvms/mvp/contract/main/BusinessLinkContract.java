/*
 * Declares a business link screen: the Presenter requests a link by id and type, and the View
 * shows a BusBean.DataBean or an error message.
 */
package com.tellara.pvms.mvp.contract.main;

import com.example.smartview.smart.BusBean;
import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface BusinessLinkContract {
    interface View extends BaseView {
        void showBusLink(BusBean.DataBean data);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        //业务联动
        void getDeviceLink(String id,int type);
    }
}
