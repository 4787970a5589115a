/*
 * Supplies the option lists for a device form and the project's power-supply points.
 * getDeviceOhterInfo maps a numeric type to one server method and sends it in a two-level envelope
 * through DataManager.fetchDeviceOtherInfos. On an "ok" reply it re-parses the response into the
 * bean for that type and hands it to the matching view method. getPowerSupInfoList sends a flat
 * request and shows either the list or an error message. Attaching a view starts an RxBus
 * CommonEvent listener that subscribes again after an error, and every callback uses mView, so
 * requests rely on an attached view.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.DeviceOtherContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.DeviceMgmtBean;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceMainBean;
import com.tellara.pvms.mvp.model.bean.DeviceModelBean;
import com.tellara.pvms.mvp.model.bean.DeviceTypeBean;
import com.tellara.pvms.mvp.model.bean.MainPersonBean;
import com.tellara.pvms.mvp.model.bean.OwnUnitBean;
import com.tellara.pvms.mvp.model.bean.PowerSupInfoBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 设备信息上报（设备新增、修改）
 */
public class DeviceOtherConPresenter extends RxPresenter<DeviceOtherContract.View>
        implements DeviceOtherContract.Presenter {

    private static final String TAG = "DeviceOtherConPresenter";

    private DataManager mDataManager;

    @Inject
    public DeviceOtherConPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void attachView(DeviceOtherContract.View view) {
        super.attachView(view);
        // Each attach starts a new listener, so attaching twice leaves two bus subscriptions.
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.<CommonEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonevent) {
                        switch (commonevent.getCode()) {

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The errored subscription has ended, so subscribing again keeps
                        // CommonEvents arriving after a failure.
                        registerEvent();
                    }
                })
        );
    }


    //获取设备信息
    @Override
    public void getDeviceOhterInfo(final int type, String id) {
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();

        // type selects the server method. The mapping is: 0 initFac, 1 initDeviceType keyed by
        // facId, 2 initModel keyed by typeId, 3 initMaintain, 4 initMgmtUnit, 5 initOwnerUnit, and
        // 6 and 7 initUserByDeptType keyed by deptId. Only type 6 adds deptType "3". Types 0 and 3
        // to 5 do not send id, and any other type sends no method, only proId.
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
            params_json.put("deptId",id);
        }

        // proId goes into every request after the branch. params_json becomes a JSON object under
        // jsonStr, and params_map is serialized as the string value of params. For type 2 and id
        // "T5", params reads like {"method":"initModel","jsonStr":{"typeId":"T5","proId":...}}.
        params_json.put("proId", Constants.PRO_ID);
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        // Constants.NEW_SID travels as authentication here, but as sid in getPowerSupInfoList's
        // flat request.
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));

        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        // Only an "ok" result with non-null data reaches the branches; anything
                        // else is ignored. Each branch re-serializes the generic response and
                        // parses it as the bean for its type. Exceptions thrown while parsing or
                        // reading go to the error consumer and show the network-error text.
                        if (areaBean.getResult().equals("ok")) {
                            if (areaBean.getData() != null) {


                                // Manufacturer and device-type lists (types 0 and 1) are passed on
                                // even when empty, while types 2 to 5 reach the view only when
                                // getList() has entries.
                                if (type == 0) {
                                    DeviceCSBean deviceCSBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceCSBean.class);
                                    mView.showDeviceCS(deviceCSBean.getData());
                                }else if (type == 1) {
                                    DeviceTypeBean deviceTypeBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceTypeBean.class);
                                    mView.showDeviceType(deviceTypeBean.getData());
                                }else if (type == 2) {
                                    DeviceModelBean deviceModelBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceModelBean.class);
                                    // With an empty model list the view is not called at all.
                                    if(deviceModelBean.getData().getList().size()!=0) {
                                        mView.showDeviceModel(deviceModelBean.getData());
                                    }
                                }else if (type == 3) {
                                    DeviceMainBean deviceMainBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceMainBean.class);
                                    if(deviceMainBean.getData().getList().size()!=0){
                                        mView.showDeviceMain(deviceMainBean.getData());
                                    }
                                }else if (type == 4) {
                                    DeviceMgmtBean deviceMgmtBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceMgmtBean.class);
                                    if(deviceMgmtBean.getData().getList().size()!=0){
                                        mView.showDeviceMgmt(deviceMgmtBean.getData());
                                    }
                                }else if (type == 5) {
                                    OwnUnitBean ownUnitBean = JSON.parseObject(JSON.toJSONString(areaBean), OwnUnitBean.class);
                                    if(ownUnitBean.getData().getList().size()!=0){
                                        mView.showDeviceOwnUnit(ownUnitBean.getData());
                                    }
                                }else if (type == 6) {


                                    // Person lists are checked through getData().getResult()
                                    // instead of getList(); types 6 and 7 parse the same bean but
                                    // go to different view methods.
                                    MainPersonBean mainPersonBean = JSON.parseObject(JSON.toJSONString(areaBean), MainPersonBean.class);
                                    if (mainPersonBean.getData().getResult().size() != 0) {
                                        mView.showDevicePersonUnit(mainPersonBean.getData());
                                    }
                                }else if (type == 7) {
                                    MainPersonBean mainPersonBean = JSON.parseObject(JSON.toJSONString(areaBean), MainPersonBean.class);
                                    if (mainPersonBean.getData().getResult().size() != 0) {
                                        mView.showDeviceMigtPersonUnit(mainPersonBean.getData());
                                    }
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
     * Uses the flat request form: cmd, method and sid sit directly in the map, with only proId as
     * a JSON object under jsonStr.
     */
    @Override
    public void getPowerSupInfoList(String deviceId) {
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("proId", Constants.PRO_ID);

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.deviceInfoAslp");
        map.put("method", "getPowerSupInfoList");
        map.put("jsonStr", JSON.toJSON(params_json));
        map.put("sid", Constants.NEW_SID);


        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
                .compose(RxUtil.<MyHttpResponse>rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                        if (areaBean.getResult().equals("ok")) {
                            PowerSupInfoBean powerSupInfoBean=JSON.parseObject(JSON.toJSONString(areaBean), PowerSupInfoBean.class);
                            // Each level is null-checked before size, so a missing data object, a
                            // missing list or an empty list all take the else path. That path
                            // shows a message saying the project has no power supply points
                            // configured and asks to add one first. On success the view receives
                            // the whole bean, not just its data.
                            if(powerSupInfoBean.getData()!=null && powerSupInfoBean.getData().getGetPowerGetInfoList()!=null
                                    && powerSupInfoBean.getData().getGetPowerGetInfoList().size()>0) {
                                mView.showPowerSupInfo(powerSupInfoBean);
                            }else{
                                mView.showError("当前项目没有配置供电点，请先新增");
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
}
