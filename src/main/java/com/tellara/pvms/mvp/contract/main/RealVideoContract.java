/*
 * Describes a live video screen. Most Presenter calls take a device id and return nothing, while
 * the View receives the results: a collected flag, a list of CollectedVideoBean, a VideoStataBean,
 * a message, a playable URL, a role flag or a stop signal. getLocaNet and getRecordStatus are the
 * only Presenter methods that return a value, and each is paired by name with a setter, setLocaNet
 * and addRecordStatus.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;
import com.tellara.pvms.mvp.model.bean.VideoStataBean;

import java.util.List;

/**
 * 实时视屏
 */

public interface RealVideoContract {

    interface View extends BaseView {
        void setCollectedState(boolean state);

        void showCollectedVideoState(List<CollectedVideoBean> list);

        /**
         * Takes no message, unlike showalongMsg, so the View supplies its own error text.
         */
        void onGetCollectError();

        void showMsg(VideoStataBean videoStataBean);

        void showalongMsg(String msg);

        /**
         * Receives a URL string, while getVideoUrl takes a device id and a stream type.
         */
        void playVideo(String url);

        void showRoleType(boolean type);

        void stopVideoSucess();
    }

    interface Presenter extends BasePresenter<RealVideoContract.View> {

        //是否有视屏控制权
        void checkRoleType(String deviceId);

        //获取视屏播放状态
        void getVideoStata(String deviceId);

        //获取视屏播放地质
        void getVideoUrl(String deviceId, String streamType);

        //记录局域网外网状态
        void setLocaNet(boolean isLocaNet);

        //获取局域网外网状态
        boolean getLocaNet();

        //添加录屏状态
        void addRecordStatus(String deviceId,boolean startStop);

        //获取录屏状态
        boolean getRecordStatus(String deviceId);

        //判断是否已经有收藏
        void getDeviceCollectById(String deviceId);

        //添加设备到收藏
        void insertDeviceCollect(String deviceId);

        //删除设备收藏
        void deleteDeviceCollect(String deviceId);
    }
}
