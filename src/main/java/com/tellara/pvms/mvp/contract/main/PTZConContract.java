/*
 * Declares a control request that sends a command string for an id with an int type and speed; the
 * View adds nothing to BaseView.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface PTZConContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        //云台控制接口
        void ptzControl(String id, String command, int type, int speed);
    }
}
