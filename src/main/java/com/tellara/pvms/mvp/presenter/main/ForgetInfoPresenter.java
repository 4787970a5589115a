/*
 * Presenter that loads a power station's device information. getPowerGetInfo wraps the station id
 * and the current user id in a two-level fastjson parameter and sends it through DataManager. The
 * view receives the PowerDeviceInfo produced by RxUtil.handleMyResult. Failures go only through
 * CommonSubscriber's shared handling.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ForgetInfoContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.PowerDeviceInfo;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ForgetInfoPresenter extends RxPresenter<ForgetInfoContract.View> implements ForgetInfoContract.Presenter {
    private String TAG = "ForgetInfoPresenter";

    private DataManager mDataManager;

    @Inject
    public ForgetInfoPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    @Override
    public void attachView(ForgetInfoContract.View view) {
        super.attachView(view);
    }

    /*
     * 获取电站设备信息
     * */
    @Override
    public void getPowerGetInfo(String powerId) {

        Map<String, Object> map = new HashMap<>();
        map.put("authentication", Constants.NEW_SID);
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        // The payload is layered: {powerId, uid} becomes jsonStr, jsonStr sits inside {method,
        // jsonStr}, and that becomes params. uid comes from Constants.NEW_UID, not from the
        // caller.
        Map mapJson = new HashMap();
        mapJson.put("powerId", powerId);
        mapJson.put("uid", Constants.NEW_UID);
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("method", "getPowerGetInfo");
        params_json.put("jsonStr", JSON.toJSON(mapJson));
        // JSON.toJSON on a Map yields a fastjson JSON object, so params holds an object rather
        // than a pre-rendered string. How it goes over the wire depends on DataManager.
        map.put("params", JSON.toJSON(params_json));

        // After handleMyResult the stream carries PowerDeviceInfo, which is the type the
        // subscriber below is declared for.
        addSubscribe(mDataManager.getPowerGetInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<PowerDeviceInfo>(mView) {
                    @Override
                    public void onNext(PowerDeviceInfo devicesBean) {
                        mView.showPowerDeviceInfo(devicesBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the shared CommonSubscriber handling runs; the view gets no
                        // screen-specific error call.
                        super.onError(e);
                    }
                }));
    }
}
