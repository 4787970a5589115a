/*
 * Fetches the dispatch records for one order and shows them in the view.
 * getMaintenanceDispatchInfo builds a request map, calls DataManager and applies RxUtil's two
 * transformers. The subscription is then held through addSubscribe. showDispatchInfo receives
 * either the list or null, so success and failure share one view method.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceDispatchContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceDispatchBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceDispatchPresenter extends RxPresenter<MaintenanceDispatchContract.View> implements MaintenanceDispatchContract.Presenter {
    /**
     * Constructor-injected and used unchanged by the single request method.
     */
    private DataManager mDataManager;

    @Inject
    public MaintenanceDispatchPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MaintenanceDispatchContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getMaintenanceDispatchInfo(String boId) {
        // The boId argument is sent under the key repairId, next to the session value from
        // Constants.NEW_SID and the command name, so the server sees the same key name as in the
        // other maintenance requests.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_getDispatchRecords");
        map.put("repairId", boId);
        addSubscribe(mDataManager.getMaintenanceDispatchInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceDispatchBean>>(mView) {
                    // The callbacks call mView directly, so a view must be attached whenever a
                    // result or error arrives.
                    @Override
                    public void onNext(ArrayList<MaintenanceDispatchBean> dispatchBeans) {
                        mView.showDispatchInfo(dispatchBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error, super.onError runs first, then showDispatchInfo(null) signals
                        // failure to the view, and then the message is logged.
                        super.onError(e);
                        mView.showDispatchInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
