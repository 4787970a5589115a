/*
 * Declares a notification list: the Presenter requests a page for an int who, and the View
 * receives the page number back together with the message list.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.main.NotifyMessageBean;

import java.util.List;

public interface MessageNotifyContract {
    interface View extends BaseView {
        void displayMessage(int pageNo, List<NotifyMessageBean.ListBean> messageList);
    }

    interface Presenter extends BasePresenter<View> {
        void getNotifyMessage(int who, int pageNo);
    }
}
