/*
 * Presenter behind the scan-result screen: it sends device-control commands and looks up device
 * details over the network, then reports the outcome to the attached view and with short toasts.
 * Each request puts its own parameters, as a JSON string, inside a common envelope of cmd,
 * sourceAppId, aslp and authentication (taken from Constants.NEW_SID) and hands that map to
 * DataManager. The stream is moved onto the schedulers from RxUtil.rxSchedulerHelper, and the
 * subscribers call back into mView, so a view has to be attached by the time responses arrive.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ScanResultContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.DeviceContralBean;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.mvp.model.bean.ScanResultBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ScanResultPresenter extends RxPresenter<ScanResultContract.View> implements ScanResultContract.Presenter {
    private DataManager mDataManager;
    private static final String TAG = "ScanResultPresenter";

    @Inject
    public ScanResultPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(ScanResultContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }

    /**
     * Sends one control command and reports the result. tag picks the message: 7 means reset, 8
     * means cancelling forced fan mode, and anything else is an open or close where type 0 means
     * open. When an open or close succeeds, the view gets -1 in place of tag. On every failure
     * path it gets the caller's tag and type back, so tag 3 and type 1 failing yield
     * updateState(3, 1).
     */
    @Override
    public void crateContral(String deviceId, final String commandType, final int type, final int tag) {
        Map<String, String> map_param = new HashMap<>();
        map_param.put("deviceId", deviceId);
        map_param.put("commandType", commandType);

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceControlASLP");
        // The inner map is sent as a Gson JSON string under params, not as nested map entries.
        map.put("params", new Gson().toJson(map_param));
        map.put("authentication", Constants.NEW_SID);

        mDataManager.fetchDeviceControl(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<DeviceContralBean>(mView) {
                    @Override
                    public void onNext(DeviceContralBean myHttpResponse) {
                        // There are two levels of result: the outer result must be ok before the
                        // inner data result (success, refresh or anything else) is read.
                        if (myHttpResponse.getResult().equals("ok")) {
                            String message = myHttpResponse.getData().getMessage();
                            if(myHttpResponse.getData().getResult().equals("success")) {
                                // Reset and fan-cancel commands only show a toast and do not
                                // update the view's state.
                                if(tag == 7) {
                                    ToastUtils.showShort("设备复位成功");
                                }else if(tag == 8){
                                    ToastUtils.showShort("风扇取消强制成功");
                                } else {
                                    if(type == 0) {
                                        ToastUtils.showShort("设备打开成功");
                                    }else {
                                        ToastUtils.showShort("设备关闭成功");
                                    }
                                    // Command types 1 and 2 go to the fan state and any other type
                                    // to the general state, so commandType 2 with type 0 calls
                                    // updateFanState(-1, 0).
                                    if(commandType.equals("1")||commandType.equals("2")) {
                                        mView.updateFanState(-1, type);
                                    }else {
                                        mView.updateState(-1, type);
                                    }
                                }
                            }else if(myHttpResponse.getData().getResult().equals("refresh")){
                               mView.updateState(tag, type);
                                ToastUtils.showShort(message);
                            }else {
                                ToastUtils.showShort("操作失败");
                                mView.updateState(tag, type);
                            }
                        } else {
                            ToastUtils.showShort("操作失败");
                            mView.updateState(tag, type);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber's error handling runs first, then the toast and the
                        // state report with the original tag.
                        super.onError(e);
                        ToastUtils.showShort("操作失败");
                        mView.updateState(tag, type);
                    }
                });
    }

    /**
     * typeCode chooses how qrCode is sent: 0 sends it as deviceId and any other value sends it as
     * qrCode, both together with the project id from Constants.PRO_ID.
     */
    @Override
    public void getDeviceInfo(String qrCode, int typeCode) {
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        if(typeCode == 0) {
            params_json.put("deviceId",qrCode);
        }else {
            params_json.put("qrCode",qrCode);
        }

        params_json.put("proId",Constants.PRO_ID);
        params_map.put("method", "getDeviceInfoByParam");
        // jsonStr holds a fastjson object, so when params_map is serialised below, it is embedded
        // as nested JSON rather than as a quoted string.
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));

        mDataManager.fetchGetDeviceBean(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ScanResultBean>(mView) {
                    @Override
                    public void onNext(ScanResultBean myHttpResponse) {
                        if (myHttpResponse.getResult().equals("ok")) {
                            // An ok response without device info produces neither a view call nor
                            // a toast.
                            if(myHttpResponse.getData().getDeviceInfo()!=null) {
                                mView.setDeviceInfo(myHttpResponse.getData().getDeviceInfo());
                            }
                        } else {
                            ToastUtils.showShort("设备信息获取失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort("设备信息获取失败");
                    }
                });
    }

    /**
     * Loads device details by id for a given source. Unlike the other two calls, it subscribes
     * with plain consumers and registers the disposable through addSubscribe.
     */
    @Override
    public void getDeviceChangeInfo(String deviceId, String source) {
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("deviceId",deviceId);
        params_json.put("source",source);
        params_json.put("proId",Constants.PRO_ID);
        params_json.put("uid",Constants.NEW_UID);
        params_map.put("method", "getDeviceInfoById");
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params",JSON.toJSONString(params_map));
        addSubscribe(mDataManager.fetchGetDeviceInfoById(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<DeviceInfoBean>() {
                    @Override
                    public void accept(@NonNull DeviceInfoBean changeBean) throws Exception {
                        // Responses other than ok, and ok responses with no data, are dropped
                        // without any view call; only stream errors reach showError.
                        if (changeBean.getResult().equals("ok")) {
                            if(changeBean.getData()!=null) {
                                DeviceInfoBean.DataBean data = changeBean.getData();
                                mView.showDeviceInfo(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }
}
