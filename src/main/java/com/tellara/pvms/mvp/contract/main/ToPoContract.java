/*
 * The View has one callback taking the isJrwb boolean; the Presenter adds nothing to
 * BasePresenter.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

/**
 * 待办
 */

public interface ToPoContract {
    interface View extends BaseView{
        void tabChange(boolean isJrwb);
    }
    interface Presenter extends BasePresenter<ToPoContract.View>{

    }
}
