/*
 * Fetches the confirmation record list for one repair and passes it to the view.
 * getMaintenanceConfirmInfo builds a request map and sends it through DataManager. The stream goes
 * through RxUtil's two transformers, and the subscription is registered with addSubscribe. Both
 * the list on success and null on failure go to displayConfirmInfo, so the view decides how to
 * show an empty result.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceConfirmContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceConfirmBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceConfirmPresenter extends RxPresenter<MaintenanceConfirmContract.View> implements MaintenanceConfirmContract.Presenter {
    /**
     * Injected once through the constructor and shared by every request this presenter makes.
     */
    private DataManager mDataManager;

    @Inject
    public MaintenanceConfirmPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MaintenanceConfirmContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getMaintenanceConfirmInfo(String repairId) {
        // A new map is built per call with sid from Constants.NEW_SID, the command name and the
        // repairId argument, so concurrent calls never share request state.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_getConfirmRecordList");
        map.put("repairId", repairId);
        addSubscribe(mDataManager.getMaintenanceConfirmInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceConfirmBean>>(mView) {
                    // mView is read when the callback fires, not when the request starts, so a
                    // view has to be present at that moment.
                    @Override
                    public void onNext(ArrayList<MaintenanceConfirmBean> confirmBeans) {
                        mView.displayConfirmInfo(confirmBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base handler runs before the view is given null; the log line comes
                        // last, so it still runs after the view call unless that call throws.
                        super.onError(e);
                        mView.displayConfirmInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
