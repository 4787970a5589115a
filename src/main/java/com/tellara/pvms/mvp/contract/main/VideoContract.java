/*
 * Drives a video tree screen. getVideoTree and getNextTree each take one string, and the View's
 * showVideoTree and showNextTree both receive a List<VideoTreeBean.AreaNodeBean>. checkVideoRole
 * takes a device id and videoRole receives a boolean. getDeviceNumGroupOnline takes nothing and
 * pairs with showOnlineNum, which receives a VideoOnlineStatic.DataBean.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.VideoOnlineStatic;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;

import java.util.List;

/**
 * 视屏认证权限
 */

public interface VideoContract {
    interface View extends BaseView {
        //错误提示
        void showError(String error);

        //视屏监控信息
        void showVideoTree(List<VideoTreeBean.AreaNodeBean> datas);

        //视屏监控信息
        void showNextTree(List<VideoTreeBean.AreaNodeBean> datas);

        //监控数量
        void showOnlineNum(VideoOnlineStatic.DataBean dataBean);

        //认证权限
        void videoRole(boolean role);
    }

    interface Presenter extends BasePresenter<VideoContract.View> {
        //获取组件回显信息
        void getVideoTree(String areaTypeRoot);

        //获取组件下一级信息
        void getNextTree(String changeOrgId);

        //视屏认证权限
        void checkVideoRole(String deviceId);

        //获取监控在线数量
        void getDeviceNumGroupOnline();
    }
}
