/*
 * Empty View and Presenter types; the Presenter is bound to this View only through BasePresenter's
 * type argument.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

/**
 * 待办类型
 */

public interface ToDoActivityContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<ToDoActivityContract.View>{

    }
}
