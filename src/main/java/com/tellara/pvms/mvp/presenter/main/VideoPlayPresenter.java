/*
 * Presenter for the video play screen that holds the injected DataManager; attachView first lets
 * RxPresenter attach the view and then calls its own registerEvent hook.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.VideoPlayContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

public class VideoPlayPresenter extends RxPresenter<VideoPlayContract.View>
        implements VideoPlayContract.Presenter {



    private DataManager mDataManager;

    @Inject
    public VideoPlayPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;

    }

    @Override
    public void attachView(VideoPlayContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    /**
     * 订阅事件
     */
    private void registerEvent() {

    }


}
