/*
 * Empty View and Presenter types, with the Presenter bound to this View through BasePresenter.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;

public interface SettingContract {
    interface View extends BaseView{

    }
    interface Presenter extends BasePresenter<SettingContract.View>{

    }
}
