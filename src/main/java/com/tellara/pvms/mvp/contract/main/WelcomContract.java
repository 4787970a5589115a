/*
 * Empty View; the Presenter declares only getImageView, which returns nothing and has no View
 * callback here to report to.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

/**
 * 启动界面
 */

public interface WelcomContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<WelcomContract.View>{
        void getImageView();
    }
}
