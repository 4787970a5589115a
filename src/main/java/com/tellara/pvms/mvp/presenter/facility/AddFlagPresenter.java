/*
 * Presenter for adding a flag: it keeps the injected DataManager but issues no requests, and
 * attachView only forwards to RxPresenter.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.AddFlagContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

public class AddFlagPresenter extends RxPresenter<AddFlagContract.View> implements AddFlagContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public AddFlagPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(AddFlagContract.View view) {
        super.attachView(view);
    }
}
