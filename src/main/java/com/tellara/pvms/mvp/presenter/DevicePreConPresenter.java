/*
 * Presenter for the device area screen. On attach it listens on the shared RxBus and closes the
 * view with the string carried by CommonEvent code 8001. getDeviceArea requests area data for the
 * project and passes its data block to showDeviceArea. Both subscriptions are collected through
 * addSubscribe from RxPresenter.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.DeviceAreaContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.DeviceAreaBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DevicePreConPresenter extends RxPresenter<DeviceAreaContract.View> implements DeviceAreaContract.Presenter{

    /**
     * Performs the network calls. It is set once by the injected constructor.
     */
    private DataManager mDataManager;

    private static final String TAG = "DevicePreConPresenter";


    @Inject
    public DevicePreConPresenter(DataManager dataManager){
        mDataManager=dataManager;
    }


    @Override
    public void attachView(DeviceAreaContract.View view) {
        // The base attachView runs before registerEvent, which hands mView to the event
        // subscriber.
        super.attachView(view);
        registerEvent();
    }

    /**
     * 事件注册
     */
    private void registerEvent() {
        // Only events with code 8001 are acted on; every other code is ignored. If the stream
        // errors, the base subscriber handles it first, then registerEvent subscribes again so the
        // listener survives the failure. Each retry adds a new subscription through addSubscribe.
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonevent) {
                        if (commonevent.getCode()==8001){
                            String temp_value = commonevent.getTemp_str();
                            mView.finishView(temp_value);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        registerEvent();
                    }
                }));
    }


    //获取设备区域和类型
    @Override
    public void getDeviceArea() {
        // The request is nested three levels deep. proId goes into a JSON object, which becomes
        // jsonStr beside the method name initArea. That pair is serialized to a string under
        // params in the outer map, next to the command, the ASLP address and the session id from
        // Constants.NEW_SID.
        Map<String, Object> params_map = new HashMap<>();

        Map<String, Object> params_json = new HashMap<>();
        params_json.put("proId", Constants.PRO_ID);
        params_map.put("method", "initArea");
        params_map.put("jsonStr", JSON.toJSON(params_json));
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));
        addSubscribe(mDataManager.fetchGetDeviceArea(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<DeviceAreaBean>() {
                    @Override
                    public void accept(@NonNull DeviceAreaBean areaBean) throws Exception {
                        // A non-ok result or null data is dropped without any view call. Only
                        // transport failures reach the error consumer below.
                        if (areaBean.getResult().equals("ok")&&areaBean.getData()!=null){
                            DeviceAreaBean.DataBean data = areaBean.getData();
                            mView.showDeviceArea(data);
                        }

                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));

    }


}
