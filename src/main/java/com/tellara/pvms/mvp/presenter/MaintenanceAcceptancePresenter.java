/*
 * Fetches the acceptance check list for one repair and hands it to the view.
 * getMaintenanceAcceptanceInfo builds a request map and sends it through DataManager. The stream
 * passes through RxUtil's two transformers, and the Disposable from subscribeWith is registered
 * with addSubscribe from RxPresenter. A success and a failure both end in displayAcceptanceInfo,
 * so the view has one entry point for both outcomes.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceAcceptanceContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceAcceptanceBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceAcceptancePresenter extends RxPresenter<MaintenanceAcceptanceContract.View> implements MaintenanceAcceptanceContract.Presenter {
    /**
     * Set once by the injected constructor and used for every request; nothing here reassigns it.
     */
    private DataManager mDataManager;

    @Inject
    public MaintenanceAcceptancePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MaintenanceAcceptanceContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getMaintenanceAcceptanceInfo(String repairId) {
        // The request body has three entries: the session value from Constants.NEW_SID, the server
        // command name and the repairId argument. HashMap keeps that argument even when it is
        // null.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_getOwnerCheckList");
        map.put("repairId", repairId);
        addSubscribe(mDataManager.getMaintenanceAcceptanceInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceAcceptanceBean>>(mView) {
                    // The callbacks read mView when the result arrives, so a view has to be
                    // attached by then.
                    @Override
                    public void onNext(ArrayList<MaintenanceAcceptanceBean> acceptanceBeans) {
                        mView.displayAcceptanceInfo(acceptanceBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs first, then displayAcceptanceInfo receives null,
                        // which the view must treat as the failure signal, and then the message is
                        // logged.
                        super.onError(e);
                        mView.displayAcceptanceInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
