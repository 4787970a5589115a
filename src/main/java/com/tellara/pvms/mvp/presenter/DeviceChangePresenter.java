/*
 * Loads one device's details and the manufacturer list from the server, and sends a caller-built
 * JSON payload back through one of two save requests. Each request builds a parameter map, passes
 * it to a DataManager fetch method, composes it with RxUtil.rxSchedulerHelper and registers the
 * subscription through addSubscribe. Replies go to the attached view through mView, so requests
 * need attachView to have run first. Attaching also starts a listener on the RxBus CommonEvent
 * stream that subscribes again whenever that stream fails.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.DeviceChangeContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceChangePresenter extends RxPresenter<DeviceChangeContract.View>
        implements DeviceChangeContract.Presenter {

    private static final String TAG = "DeviceChangePresenter";

    /**
     * Shared by every request method; set once by the injected constructor and never reassigned.
     */
    private DataManager mDataManager;

    @Inject
    public DeviceChangePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void attachView(DeviceChangeContract.View view) {
        super.attachView(view);
        // Runs after super.attachView, so the CommonSubscriber below is handed mView as it stands
        // after attaching; each attach starts another listener.
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.<CommonEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonevent) {
                        commonevent.getCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A subscription that has errored is finished, so subscribing again is
                        // what keeps CommonEvents arriving until the next attach.
                        registerEvent();
                    }
                })
        );
    }


    //获取设备信息
    @Override
    public void getDeviceChangeInfo(String deviceId, String source) {
        // The request is built from two nested maps. params_json holds the query fields and
        // becomes a JSON object under jsonStr, and params_map is then serialized to a single
        // string under params in the outer envelope. For deviceId "D1" and source "list", params
        // reads like
        // {"method":"getDeviceInfoById","jsonStr":{"deviceId":"D1","source":"list","proId":...,"uid":...}},
        // with key order left to HashMap.
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("deviceId", deviceId);
        params_json.put("source", source);
        params_json.put("proId", Constants.PRO_ID);
        params_json.put("uid", Constants.NEW_UID);
        params_map.put("method", "getDeviceInfoById");
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        // Constants.NEW_SID is sent as the envelope's authentication field, while the save methods
        // below send the same value under sid.
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));

        addSubscribe(mDataManager.fetchGetDeviceInfoById(map)
                .compose(RxUtil.<DeviceInfoBean>rxSchedulerHelper())
                .subscribe(new Consumer<DeviceInfoBean>() {
                    @Override
                    public void accept(@NonNull DeviceInfoBean changeBean) throws Exception {
                        // The view is updated only when result is "ok" and data is non-null; any
                        // other reply is dropped without telling the view. RxJava routes an
                        // exception thrown inside this consumer to the error consumer below.
                        if (changeBean.getResult().equals("ok")) {
                            if (changeBean.getData() != null) {
                                DeviceInfoBean.DataBean data = changeBean.getData();
                                mView.showDeviceInfo(data);
                            }

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Shows the same fixed text, meaning "network error", for every failure
                        // whatever its cause.
                        mView.showError("网络错误");
                    }
                })
        );
    }


    /**
     * type picks the server method and which key carries id. The mapping is: 0 initFac, 1
     * initDeviceType with facId, 2 initModel with typeId, 3 initMaintain, 4 initMgmtUnit, 5
     * initOwnerUnit, and 6 and 7 initUserByDeptType with deptId plus deptType "3" or "1". Types 0
     * and 3 to 5 ignore id, and any other type leaves method unset. For type 1 and id "F9",
     * jsonStr is {"facId":"F9","proId":...}.
     */
    @Override
    public void getDeviceOthers(final int type, String id) {
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();

        if (type == 0) {
            params_map.put("method", "initFac");
        }else if (type == 1) {
            params_map.put("method", "initDeviceType");
            params_json.put("facId",id);
        }else if (type == 2) {
            params_map.put("method", "initModel");
            params_json.put("typeId",id);
        }else if (type == 3) {
            params_map.put("method", "initMaintain");
        }else if (type == 4) {
            params_map.put("method", "initMgmtUnit");
        }else if (type == 5) {
            params_map.put("method", "initOwnerUnit");
        }else if (type == 6) {
            params_map.put("method", "initUserByDeptType");
            params_json.put("deptType","3");
            params_json.put("deptId",id);
        }else if (type == 7) {
            params_map.put("method", "initUserByDeptType");
            params_json.put("deptType","1");
            params_json.put("deptId",id);
        }

        // proId is added after the branch, so every type sends it and no branch has to set it.
        params_json.put("proId", Constants.PRO_ID);
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));

        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        if (areaBean.getResult().equals("ok")) {
                            if (areaBean.getData() != null) {
                                // only the manufacturer list is shown here
                                if (type == 0) {
                                    // The generic response is serialized back to JSON and
                                    // re-parsed as DeviceCSBean so its data reaches the view in
                                    // typed form.
                                    DeviceCSBean deviceCSBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceCSBean.class);
                                    mView.showDeviceCS(deviceCSBean.getData());
                                }

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }

    /**
     * Unlike the read requests, the save requests use one flat map with no params envelope: cmd,
     * method, the caller's msg passed through unchanged as jsonStr, and Constants.NEW_SID under
     * sid.
     */
    @Override
    public void saveOrUpdateMidData(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.deviceInfoAslp");
        map.put("method", "saveOrUpdateMidData");
        map.put("jsonStr", msg);
        map.put("sid", Constants.NEW_SID);

        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        if (areaBean.getResult().equals("ok")) {
                            // Success needs both result "ok" and data equal to the string "1".
                            // Only then is the "saved successfully" toast shown and finishView
                            // called; any other reply leaves the screen as it is with no message.
                            if(areaBean.getData().equals("1")){
                                ToastUtils.showShort("保存成功");
                                mView.finishView();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                })
        );
    }

    /**
     * Same request as saveOrUpdateMidData apart from the method name, and here failures are
     * reported to the view.
     */
    @Override
    public void saveAndSubmit(String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.deviceInfoAslp");
        map.put("method", "saveAndSubmit");
        map.put("jsonStr", msg);
        map.put("sid", Constants.NEW_SID);

        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        if (areaBean.getResult().equals("ok")) {
                            if(areaBean.getData().equals("1")){
                                ToastUtils.showShort("保存成功");
                                mView.finishView();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                })
        );
    }
}
