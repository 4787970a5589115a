/*
 * Lets a to-do list fragment request events and group counts from its Presenter and receive them
 * through the View. getAllevents and getUpdateDatas take the same eight filters in the same order,
 * and callers must keep that order. The View receives HomeToDoBean through three callbacks,
 * showEventData, showNextEventData and showUpDataEventData.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.BatchFilterBean;
import com.tellara.pvms.mvp.model.bean.HomeToDoBean;

import java.util.List;

public interface ToDoFragmentContract {
    interface View extends BaseView{
        void showEventData(HomeToDoBean firstPageBeans);

        void showNextEventData(HomeToDoBean firstPageBeans);

        void showUpDataEventData(HomeToDoBean firstPageBeans);

        void showError(String error);

        void showBatchReceiveError();
        //用户点击事件
        void doBatch();

        /**
         * Receives a List<BatchFilterBean>, named to pair with the Presenter's
         * getTaskGroupCountData.
         */
        void showAllBandCount(List<BatchFilterBean> filterBeans);
    }
    interface Presenter extends BasePresenter<ToDoFragmentContract.View>{
        //获取待办数据
        void getAllevents(String type, String level, int status, int page, String place,String filterType,String beginDate,String endDate);
        //刷新待办数据
        void getUpdateDatas(String type, String level, int status, int page, String place,String filterType,String beginDate,String endDate);
        //获取分组数量
        void getTaskGroupCountData(String filterType);
    }
}
