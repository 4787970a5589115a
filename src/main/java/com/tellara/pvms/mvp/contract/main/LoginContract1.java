/*
 * Declares a collected video list: the Presenter fetches collected videos for a userId and cancels
 * one by videoId and userId, and the View shows the list or an error dialog.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.CollectedVideoBean;

import java.util.List;

public interface LoginContract1 {

    interface View extends BaseView {
        void showErrorDialog(String content);
        void showCollectedVideoList(List<CollectedVideoBean> list);
    }


    interface Presenter extends BasePresenter<View> {
        void getCollectedVideo(String userId);
        void cancelCollect(String videoId,String userId);
    }
}
