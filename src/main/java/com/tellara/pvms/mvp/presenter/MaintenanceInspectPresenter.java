/*
 * Fetches the repair records for one repair and passes them to the view. getMaintenanceInspectInfo
 * fills a request map, asks DataManager for the stream and applies RxUtil's two transformers. The
 * resulting subscription is kept with addSubscribe. displayInspectInfo receives the list on
 * success and null on failure, so the view handles both cases in one place.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceInspectContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceInspectBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceInspectPresenter extends RxPresenter<MaintenanceInspectContract.View> implements MaintenanceInspectContract.Presenter {
    /**
     * Set once by the injected constructor; this presenter's only request goes through it.
     */
    private DataManager mDataManager;

    @Inject
    public MaintenanceInspectPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MaintenanceInspectContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getMaintenanceInspectInfo(String repairId) {
        // A fresh map per call holds the three request entries: sid from Constants.NEW_SID, the
        // command name and repairId, which is passed through even when null.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_getRepairRecords");
        map.put("repairId", repairId);
        addSubscribe(mDataManager.getMaintenanceInspectInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceInspectBean>>(mView) {
                    // mView is dereferenced when the callback runs, so the view must still be
                    // attached at that point.
                    @Override
                    public void onNext(ArrayList<MaintenanceInspectBean> inspectBeans) {
                        mView.displayInspectInfo(inspectBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs, then the view gets null as the failure signal,
                        // then the error message is logged.
                        super.onError(e);
                        mView.displayInspectInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
