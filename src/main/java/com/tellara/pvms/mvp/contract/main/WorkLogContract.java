/*
 * The View's only callback takes no argument; the Presenter declares nothing beyond BasePresenter
 * bound to this View.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

/**
 * Description:工作日志接口类
 */
public interface WorkLogContract {

    interface View extends BaseView {
        void chagePageToReadWorkLog();
    }

    interface Presenter extends BasePresenter<WorkLogContract.View> {

    }
}
