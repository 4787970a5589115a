/*
 * Loads one device's basic attributes and shows them on the view. getDeviceInfosById nests the
 * query inside a JSON string, inside an envelope carrying the session. It sends this through
 * DataManager and passes only the inner data of an "ok" reply to the view.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.DeviceBasicContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.DeviceInfoBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class DeviceBasicPresenter extends RxPresenter<DeviceBasicContract.View>
        implements DeviceBasicContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public DeviceBasicPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * 查询设备  基本属性
     * @param deviceId  设备ID
     * @param pid       项目ID
     */
    @Override
    public void getDeviceInfosById(String deviceId,String pid) {
        Map<String,Object> params_json = new HashMap<>();
        Map<String,Object> params_map = new HashMap<>();
        // source is fixed to "1", the pid argument is sent as proId, and the user id comes from
        // the static Constants.
        params_json.put("deviceId",deviceId);
        params_json.put("source","1");
        params_json.put("proId",pid);
        params_json.put("uid",Constants.NEW_UID);
        params_map.put("method","getDeviceInfoById");
        // The query is embedded as a JSON object under jsonStr, and the method map is then
        // serialised into the params string.
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        // The session token is read from the static Constants at call time.
        map.put("authentication",Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));

        addSubscribe(mDataManager.fetchGetDeviceInfoById(map)
                .compose(RxUtil.<DeviceInfoBean>rxSchedulerHelper())  //线程调度
                .subscribe(new Consumer<DeviceInfoBean>() {
                               @Override
                               public void accept(@NonNull DeviceInfoBean changeBean) throws Exception {
                                   // Replies other than "ok", or with no data, leave the view
                                   // untouched. Only the inner DataBean reaches showDeviceInfo.
                                   if (changeBean.getResult().equals("ok") && changeBean.getData() != null) {
                                       DeviceInfoBean.DataBean data = changeBean.getData();
                                       mView.showDeviceInfo(data);
                                   }
                               }
                           }, new Consumer<Throwable>() {

                               @Override
                               public void accept(@NonNull Throwable e) throws Exception {
                               }
                           }));
    }
}
