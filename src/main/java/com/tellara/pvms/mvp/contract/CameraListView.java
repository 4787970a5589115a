/*
 * Declares the view/presenter pair for a camera and device list. The presenter fetches a device
 * tree filtered by name, user id and a flag, then operation info by device id and exception
 * records by device id and day. The View receives a VideoTreeBean, event and exception lists,
 * operation info and a boolean video-permission flag.
 */
package com.tellara.pvms.mvp.contract;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;

import java.util.List;

public interface CameraListView {

    interface View extends BaseView {
        void showContent(VideoTreeBean resData);

        void setWorkEventListData(List<WorkEventBean> resData);

        /**
         * Overloads showContent(VideoTreeBean) with a version that takes no argument; implementers
         * must provide both.
         */
        void showContent();

        void videoRole(boolean isLookVideo);

        void showTreeChangeMessage(String message);

        void showOperationInfo(OperationInfoBean resData);

        void showDeviceExceptionInfos(List<WorkExceptionBean> resData);

    }

    interface Presenter extends BasePresenter<View> {
        void getVideoList(String deviceName, String selectedUserid, String flag);

        void getDeviceInfoByDeviceId(String deviceId);

        void getDeviceExceptionInfos(String deviceId, String day);
    }
}
