/*
 * Requests the business links of one device through a nested API call and passes them to the
 * attached view. getDeviceLink puts the device key and Constants.PRO_ID in an inner JSON object,
 * which is sent as jsonStr inside a params object that names the method. That params object is
 * serialized to a string inside the outer request map, with the session id as authentication. No
 * result-unwrapping step is applied, so the subscriber checks the result field itself.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.example.smartview.smart.BusBean;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.BusinessLinkContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BusinessConPresenter extends RxPresenter<BusinessLinkContract.View> implements BusinessLinkContract.Presenter {
    private static final String TAG = "BusinessConPresenter";

    private DataManager mDataManager;

    @Inject
    public BusinessConPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(BusinessLinkContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {

    }

    /**
     * 根据设备id或编码获取业务关联数据信息接口
     */
    @Override
    public void getDeviceLink(String code, int idOrCode) {
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        // idOrCode 0 sends code as deviceCode; any other value, for example 1, sends it as
        // deviceId.
        if (idOrCode == 0) {
            params_json.put("deviceCode", code);
        } else {
            params_json.put("deviceId", code);
        }
        params_json.put("proId", Constants.PRO_ID);
        params_map.put("method", "getDeviceLink");
        // JSON.toJSON turns the inner map into a JSON object, so it nests as an object rather than
        // a quoted string when params_map is serialized below.
        params_map.put("jsonStr", JSON.toJSON(params_json));
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        // The whole params object travels as one JSON string value in the outer map.
        map.put("params", JSON.toJSONString(params_map));
        addSubscribe(mDataManager.fetchgetDeviceLink(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<BusBean>() {
                    @Override
                    public void accept(@NonNull BusBean busBean) throws Exception {
                        // Data is shown only when result is "ok" and the list has at least one
                        // entry; otherwise the view gets nothing.
                        if (busBean.getResult().equals("ok")) {
                            if (busBean.getData().getList().size() != 0) {
                                BusBean.DataBean data = busBean.getData();
                                mView.showBusLink(data);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Any failure shows the same fixed network-error message, whatever its
                        // cause.
                        mView.showError("网络错误");
                    }
                })
        );
    }
}
