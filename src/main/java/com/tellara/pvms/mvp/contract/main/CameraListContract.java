/*
 * Declares a camera tree screen. The Presenter loads the root tree by areaCode and type, and child
 * nodes by areaCode, a param string, a flag and the clicked node. The View receives node lists, a
 * device count string, the full VideoTreeBean and a video role flag. It repeats the exception info
 * and operation info requests and View methods of AreaMapContract.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.WorkEventBean;
import com.tellara.pvms.mvp.model.bean.WorkExceptionBean;

import java.util.List;

public interface CameraListContract {
    interface View extends BaseView {
        /**
         * 显示摄像头树
         */
        void showCameraTree(List<VideoTreeBean.AreaNodeBean> data);
        /**
         * This method and updataAdapter both take the clicked node next to a list, the same type
         * as the clickItem parameter of getNextTree.
         */
        void showNextTree(List<VideoTreeBean.AreaNodeBean> listChild,VideoTreeBean.AreaNodeBean clickItem);
        void updataAdapter(List<VideoTreeBean.AreaNodeBean> unionAreaList,VideoTreeBean.AreaNodeBean clickItem);

        void updataDeviceNum(String data);

        void showContent(VideoTreeBean videoTree);

        void videoRole(boolean hasRole);

        void showOperationInfo(OperationInfoBean data);

        void showDeviceExceptionInfos(List<WorkExceptionBean> workExceptionListData);

        void setWorkEventListData(List<WorkEventBean> workEventListData);

        void showError(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void getCameraList(String areaCode, int type);

        void getVideoStatus(String addressId);

        void getNextTree(String areaCode, String param, int flag, VideoTreeBean.AreaNodeBean clickItem);

        void getDeviceExceptionInfos(String pageNum, String pageSize);

        void getDeviceInfoByDeviceId(String deviceId);
    }
}
