/*
 * Loads one level of the area tree, with its devices, for the repair flow. The request is packed
 * as nested maps and sent through DataManager. It is then composed with RxUtil.rxSchedulerHelper
 * and handleMyResult, and the resulting area nodes are handed to the view. The subscription is
 * registered through addSubscribe, and failures produce a fixed message on the view.
 */
package com.tellara.pvms.mvp.presenter.repair;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.repair.SelectAreaTreeContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.repair.RepairDevicesBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 报修时逐级选择区域和设备
 */
public class SelectAreaTreePresenter extends RxPresenter<SelectAreaTreeContract.View> implements SelectAreaTreeContract.Presenter {
    private DataManager mDataManager;

    @Inject
    public SelectAreaTreePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    /**
     * @param id 上级区域id, "0" 为顶级
     */
    @Override
    public void getAbnormalDevicesAndArea(String id) {
        // Inner arguments are the user id, the parent area id, an empty device type and the
        // project id. This map is embedded under jsonStr.
        Map<String, Object> params_json = new HashMap<>();
        params_json.put("uid", Constants.NEW_UID);
        params_json.put("pid", id);
        params_json.put("deviceType", "");
        params_json.put("proId", Constants.PRO_ID);

        Map<String, Object> params_map = new HashMap<>();
        params_map.put("method", "areaTreeDeviceList");
        // JSON.toJSON yields a JSON object, so toJSONString on the outer map nests it as an object
        // instead of as an escaped string inside params.
        params_map.put("jsonStr", JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));
        addSubscribe(mDataManager.getAbnormalAreaAndDevices(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<RepairDevicesBean>(mView) {
                    @Override
                    public void onNext(RepairDevicesBean devicesBean) {
                        mView.fetchAreaAndDevices(devicesBean.getAreaNode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs the shared subscriber handling first. This method
                        // then shows the area-list failure text and logs the cause.
                        super.onError(e);
                        mView.onError("区域列表获取失败，请检查网络或联系管理员");
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
