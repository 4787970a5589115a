/*
 * Loads three kinds of repair-order data for one screen and routes each result to its own view
 * method. getMaintenanceProcessInfo asks for the track list by processInstId,
 * getMaintenanceRepairInfo asks for one repair detail by boId, and changeBoid asks for order info
 * by boId. All three share the injected DataManager and mView. Each builds a fresh request map
 * with sid and cmd, passes the stream through RxUtil's two transformers and registers the
 * subscription with addSubscribe. The three requests are independent, so nothing in this class
 * fixes the order in which their results arrive.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.MaintenanceProcessContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.MaintenanceBoidToIdBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceProcessBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class MaintenanceProcessPresenter extends RxPresenter<MaintenanceProcessContract.View> implements MaintenanceProcessContract.Presenter {
    /**
     * Shared by all three request methods; it is set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public MaintenanceProcessPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(MaintenanceProcessContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getMaintenanceProcessInfo(String processInstId) {
        // Only this request sends processInstId; the other two send boId, so a caller must pass
        // the matching identifier to each method.
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mgetTracks");
        map.put("processInstId", processInstId);
        addSubscribe(mDataManager.getMaintenanceProcessInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<MaintenanceProcessBean>>(mView) {
                    // The track list goes to displayProcessInfo as received; this class does not
                    // filter or sort it.
                    @Override
                    public void onNext(ArrayList<MaintenanceProcessBean> processBeans) {
                        mView.displayProcessInfo(processBeans);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handler runs, displayProcessInfo gets null to mark the
                        // failure, and the message is logged last.
                        super.onError(e);
                        mView.displayProcessInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    /**
     * Unlike the list requests, this stream yields a single MaintenanceRepairBean rather than an
     * ArrayList.
     */
    @Override
    public void getMaintenanceRepairInfo(String boId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetail");
        map.put("boId", boId);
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
                        // A failure reaches displayInfo as null, so the view must check for null
                        // before reading any field of the detail.
                        super.onError(e);
                        mView.displayInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    /**
     * The result goes to setupBoid instead of a display method; what the view does with it happens
     * outside this class.
     */
    @Override
    public void changeBoid(String boId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mobile_getOrderInfoByBoId");
        map.put("boId", boId);
        // This request uses the changeMaintenanceBoidToId call on DataManager and the cmd value
        // below. It is the only request here whose cmd starts with mobile_.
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
                        // On error the view receives setupBoid(null) after the base handler, so
                        // setupBoid must treat null as a failed lookup.
                        super.onError(e);
                        mView.setupBoid(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
