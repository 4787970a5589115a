/*
 * Drives the map screen with two server lookups keyed by a device id: the devices linked to it,
 * and its repair details. Each lookup builds a request map carrying the session key from
 * Constants, sends it through DataManager and passes the parsed result to the view.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.MapContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.LinkedDevicesBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 地图页面
 */
public class MapPresenter extends RxPresenter<MapContract.View> implements MapContract.Presenter {
    /**
     * Source for both network lookups.
     */
    private DataManager mDataManager;

    @Inject
    public MapPresenter(DataManager manager) {
        this.mDataManager = manager;
    }

    @Override
    public void attachView(MapContract.View view) {
        super.attachView(view);
    }

    @Override
    public void getLinkedDevices(String deviceid) {
        // Asks only for page 1 with a page size of 50; no later page is requested here.
        Map map = new HashMap<>();
        map.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        map.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetLinkedDevicesAslp");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        Map mapParams = new HashMap<>();
        mapParams.put("page", "1");
        mapParams.put("pageSize", "50");
        mapParams.put("deviceId", deviceid);
        // The paging values and the device id go as one JSON string under params.
        map.put("params", new Gson().toJson(mapParams));

        addSubscribe(mDataManager
                .getLinkedDeviceData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<LinkedDevicesBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<LinkedDevicesBean> datas) {
                        // A reply with null data produces no view callback.
                        if (datas.getData() != null) {
                            mView.getLinkedDevicesResult(datas.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Concatenating the message onto an empty string means a null message
                        // reaches the view as the text "null".
                        mView.onError("" + e.getMessage());
                    }
                }));
    }

    @Override
    public void getDeviceInfoByDeviceId(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        // Uses the plain cmd and sid request form, unlike the command-path form in
        // getLinkedDevices.
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetailByDeviceId");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);
        // handleMyResult unwraps the response to its OperationInfoBean before the view receives
        // it.
        addSubscribe(mDataManager.getDeviceInfoByDeviceId(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<OperationInfoBean>() {
                    @Override
                    public void accept(@NonNull OperationInfoBean operationInfoBean) throws Exception {
                        mView.showOperationInfo(operationInfoBean);
                    }
                }, new Consumer<Throwable>() {
                    // The error consumer is empty, so a failed lookup gives the view no callback
                    // at all.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                }));
    }
}
