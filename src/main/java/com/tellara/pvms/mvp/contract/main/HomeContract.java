/*
 * Declares the home page. The Presenter loads the message list, icon data and three total reports,
 * and sets an online status by key. The View has display methods for messages, icon data and three
 * separate TotalReportBean lists, plus an error method.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.IconDataBean;
import com.tellara.pvms.mvp.model.bean.TotalReportBean;
import com.tellara.pvms.mvp.model.bean.main.NotifyMessageBean;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView {
        void displayMessageList(List<NotifyMessageBean.ListBean> messageList);
        void showIconData(IconDataBean.DataBean iconData);
        void showTotalReport(List<TotalReportBean> list);
        void showTotalReport2(List<TotalReportBean> list);
        void showTotalReport3(List<TotalReportBean> list);
        void showError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getHomepageMessageList();

        void getAPPCount();

        void getTotalReport();
        void getTotalReport2();
        void getTotalReport3();
        /**
         * No View method in this contract takes a result for this request.
         */
        void setOnlineStatus(String key, String onlineStatus);
    }
}
