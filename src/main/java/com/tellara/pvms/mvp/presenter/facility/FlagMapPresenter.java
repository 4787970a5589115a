/*
 * Presenter for the flag map view that keeps the injected DataManager and attaches its view
 * through the base RxPresenter, adding nothing to attachView beyond the base call.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.FlagMapContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

public class FlagMapPresenter extends RxPresenter<FlagMapContract.View> implements FlagMapContract.Presenter{

    private DataManager mDataManager;

    @Inject
    public FlagMapPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(FlagMapContract.View view) {
        super.attachView(view);
    }
}
