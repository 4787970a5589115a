/*
 * Loads three parts of a maintenance repair order for its view: the repair detail by business
 * object id, the abnormal-file attachments by event id, and the order info looked up by a business
 * object id. Each method builds a request map holding the session id from Constants and a server
 * command name. It runs the DataManager call through RxUtil's scheduler and result transformers
 * and hands the subscription to the base presenter through addSubscribe. Every request reports to
 * one view callback, which receives null when the request fails.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceRepairContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceAbnormalFileBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceRepairPresenter extends RxPresenter<MaintenanceRepairContract.View>
        implements MaintenanceRepairContract.Presenter {
    /**
     * The only request source for all three fetches; the injected constructor sets it once.
     */
    private DataManager mDataManager;

    @Inject
    public MaintenanceRepairPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(MaintenanceRepairContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getMaintenanceRepairInfo(String boid) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetail");
        map.put("boId", boid);
        // The subscriber's type shows that after handleMyResult the stream carries a
        // MaintenanceRepairBean rather than a raw response.
        addSubscribe(mDataManager.getMaintenanceRepairInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<MaintenanceRepairBean>(mView) {
                    @Override
                    public void onNext(MaintenanceRepairBean repairBean) {
                        mView.displayInfo(repairBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first. Then displayInfo(null) tells the
                        // view that no detail arrived, so the view gets one callback on success
                        // and on failure alike.
                        super.onError(e);
                        mView.displayInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    @Override
    public void getMaintenanceRepairAbnormalFileInfo(String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom_getOrderUploadFilesForRepair");
        map.put("eventId", eventId);
        // The order type and field name are fixed values, so this request always asks for the
        // ABNORMAL_FILES field of type 1 orders.
        map.put("orderType", 1);
        map.put("filedName", "ABNORMAL_FILES");
        addSubscribe(mDataManager.getMaintenanceAbnormalFileInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceAbnormalFileBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<MaintenanceAbnormalFileBean> abnormalFileBeans) {
                        mView.displayAbnormalFileInfo(abnormalFileBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.displayAbnormalFileInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    @Override
    public void changeBoid(String boidToId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mobile_getOrderInfoByBoId");
        map.put("boId", boidToId);
        addSubscribe(mDataManager.changeMaintenanceBoidToId(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<MaintenanceBoidToIdBean>(mView) {
                    @Override
                    public void onNext(MaintenanceBoidToIdBean boidToIdBean) {
                        mView.setupBoid(boidToIdBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.setupBoid(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
