/*
 * Package-private view/presenter pair: the presenter fetches exception records for a device and a
 * day string, and the View receives WorkExceptionBean or WorkEventBean lists.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;

import java.util.List;

interface ExceptionListView {

    interface View extends BaseView {
        void setWorkEventListData(List<WorkEventBean> resData);

        void showDeviceExceptionInfos(List<WorkExceptionBean> resData);

    }

    interface Presenter extends BasePresenter<View> {
        void getDeviceExceptionInfos(String deviceId, String day);
    }
}
