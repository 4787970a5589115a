/*
 * Declares the view/presenter pair for a paged list of finished orders. The presenter loads pages,
 * ends events, fetches event info and sends events into a process. The View shows the first and
 * later pages, event info, a Boolean create flag and errors.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.EventInfosBean;
import com.tellara.pvms.mvp.model.bean.OrderInfoPageListBean;

public interface SendOrderEndContract {
    interface View extends BaseView {

        void showOrderInfoPageList(OrderInfoPageListBean resData);


        void refreshData();


        void showNextOrderInfoPageList(OrderInfoPageListBean resData);

        void showError(String message);

        void showEventInfos(EventInfosBean msg);

        void hasCreate(Boolean msg);

    }

    interface Presenter extends BasePresenter<View> {


        /**
         * Takes a task id, the last item id, an int and a flag. The flag marks scroll-driven
         * loads, which go to showNextOrderInfoPageList rather than showOrderInfoPageList.
         */
        void getOrderInfoPageList_easyui(String taskId, int mLastId, int i, boolean scrollRefresh);

        void endEvent(String eventId);

        void getEventInfoById(String eventId);

        void eventToProcess(String eventId);


    }
}
