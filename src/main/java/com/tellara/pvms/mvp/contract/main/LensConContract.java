/*
 * Declares lens control: the Presenter sends a command string for an id with an int type, and the
 * View adds nothing to BaseView.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface LensConContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        //镜头控制接口
        void lensControl(String id, String command, int type);
    }
}
