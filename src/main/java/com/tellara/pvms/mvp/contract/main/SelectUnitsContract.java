/*
 * The View gets either an ArrayList of UnitBean on success or an error string; the Presenter adds
 * nothing to BasePresenter bound to this View.
 */
package com.tellara.pvms.mvp.contract.main;

import com.tellara.pvms.base.BasePresenter;
import com.tellara.pvms.base.BaseView;
import com.tellara.pvms.mvp.model.bean.UnitBean;

import java.util.ArrayList;

/**
 * Description:选择单位
 */
public interface SelectUnitsContract {

    interface View extends BaseView {
        void getUnitResultSucc(ArrayList<UnitBean> dataBeen);

        void requestError(String msg);
    }

    interface Presenter extends BasePresenter<SelectUnitsContract.View> {

    }
}
