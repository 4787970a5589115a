/*
 * Declares a project creation screen whose View receives a ResultBean holding a UnitBean list, a
 * creation ResultBean, or an error string.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UnitBean;

import java.util.ArrayList;

public interface CreateProjectContract {

    interface View extends BaseView {
        void getUnitInfoResult(ResultBean<ArrayList<UnitBean>> result);
        void createProjectResult(ResultBean resultBean);
        void requestError(String result);
    }
    /**
     * No requests are declared here, so only BasePresenter's members are available through this
     * type.
     */
    interface Presenter extends BasePresenter<View>{

    }

}
