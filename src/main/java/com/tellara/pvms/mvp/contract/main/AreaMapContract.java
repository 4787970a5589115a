/*
 * Declares an area map screen. getAreaDeviceListData pages device lists for an area, with filters
 * on name, level, alarm state and device type. Four View methods take that same AreaDeviceListBean
 * type, for list, count, popup and refresh display. Other requests load device exception infos by
 * page and operation info by deviceId, and matching View methods take WorkExceptionBean lists and
 * an OperationInfoBean.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.AreaDeviceListBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;
import com.tellara.pvms.mvp.model.bean.main.MapStatisticsNumberBean;

import java.util.List;

public interface AreaMapContract {
    interface View extends BaseView {
        void showAreaDeviceData(MapStatisticsNumberBean numberBean);
         void showAreaDevice(AreaDeviceListBean listBean);

        void showCount(AreaDeviceListBean listBean);

        void showAreaDevicePopup(AreaDeviceListBean listBean);

        void showRefreshAreaDevice(AreaDeviceListBean listBean);

        void setWorkEventListData(List<WorkEventBean> workEventListData);

        void showDeviceExceptionInfos(List<WorkExceptionBean> workExceptionListData);

        void showOperationInfo(OperationInfoBean data);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getAreaDeviceListData(String areaId,String deviceName,int level,boolean isAlarm,int pageNum,
                                   int pageSize,String deviceType);
        /**
         * Page number and size are strings here, while getAreaDeviceListData takes them as ints.
         */
        void getDeviceExceptionInfos(String pageNum, String pageSize);
        void getDeviceInfoByDeviceId(String deviceId);

    }
}
