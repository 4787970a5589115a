/*
 * Empty View and Presenter types, relying only on BaseView and BasePresenter.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

/**
 * 视屏播放
 */

public interface VideoPlayContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<VideoPlayContract.View> {

    }
}
