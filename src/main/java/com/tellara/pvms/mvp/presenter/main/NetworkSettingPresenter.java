/*
 * Reads and writes a local-network flag held by DataManager. The presenter makes no requests and
 * sends nothing to the view, so both methods are direct pass-throughs.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.NetworkSettingContract;
import com.tellara.pvms.mvp.model.DataManager;

import javax.inject.Inject;

public class NetworkSettingPresenter extends RxPresenter<NetworkSettingContract.View>
        implements NetworkSettingContract.Presenter {
    private DataManager mDataManager;
    private String TAG = "NetworkSettingPresenter";

    @Inject
    public NetworkSettingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(NetworkSettingContract.View view) {
        super.attachView(view);
    }


    @Override
    public void setLocalNet(boolean isLocall) {
        // getLocalNet reads the flag back from the same DataManager that receives it here.
        mDataManager.setLocallNetWork(isLocall);
    }

    @Override
    public boolean getLocalNet() {
        return mDataManager.getLocallNetWork();
    }
}
