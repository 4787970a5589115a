/*
 * Presenter for choosing an abnormal device that only keeps the injected DataManager and passes
 * attachView on to the base class; it sends no requests of its own.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.repair.SelectAbnormalDeviceContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

public class SelectAbnormalDevicePresenter extends RxPresenter<SelectAbnormalDeviceContract.View> implements SelectAbnormalDeviceContract.Presenter {
    /**
     * Stored, but not used by any method here.
     */
    private DataManager mDataManager;

    @Inject
    public SelectAbnormalDevicePresenter(DataManager mDataManager) {
        this.mDataManager=mDataManager;
    }


    @Override
    public void attachView(SelectAbnormalDeviceContract.View view) {
        super.attachView(view);
    }
}
