/*
 * Declares a network setting whose Presenter reads and sets a local network flag, with a View that
 * adds nothing to BaseView.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface NetworkSettingContract {
    interface View extends BaseView {
        
    }

    interface Presenter extends BasePresenter<View> {
        //获取本地网络
        boolean getLocalNet();
        //设置本地网络
        void setLocalNet(boolean isLocalNet);
    }
}
