/*
 * Presenter for a device search screen that only keeps the injected DataManager and leaves view
 * attachment to RxPresenter; it makes no requests of its own.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.repair.DeviceSearchContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

public class DeviceSearchPresenter extends RxPresenter<DeviceSearchContract.View> implements DeviceSearchContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public DeviceSearchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(DeviceSearchContract.View view) {
        super.attachView(view);
    }


}
