/*
 * Declares subscription settings: the Presenter loads the subscription list and configures one
 * item, and the View shows the list and a boolean result for each item.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.main.SubscribeMessageBean;

import java.util.List;

public interface MessageNotifySettingContract {
    interface View extends BaseView {
        void displaySubscriptMessage(List<SubscribeMessageBean.ListBean> messageList);

        /**
         * Takes a ListBean item with the boolean, the same type that configMessageSubscript
         * accepts.
         */
        void displaySubscriptResult(SubscribeMessageBean.ListBean item,boolean result);
    }

    interface Presenter extends BasePresenter<View> {
        void getMessageSubscriptList();

        void configMessageSubscript(SubscribeMessageBean.ListBean item);
    }
}
