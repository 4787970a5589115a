/*
 * Presenter for an area map screen that builds request parameter maps, runs them through
 * DataManager and passes each result or error to the attached view. Every request is registered
 * with addSubscribe from RxPresenter and goes through RxUtil's scheduler and result transformers
 * before its Consumer runs. Device-list and area statistics requests send "sid" from
 * Constants.NEW_SID as it already is. Exception and event lookups first reload NEW_SID and NEW_UID
 * from SPUtils, then build a nested "params" JSON string. A single device-list method serves
 * several view slots, chosen by the isPage and type arguments.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.AreaMapContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.AreaDeviceListBean;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.WorkEveBean;
import com.tellara.pvms.mvp.model.bean.WorkExcBean;
import com.tellara.pvms.mvp.model.bean.main.MapStatisticsNumberBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AreaMapPresenter extends RxPresenter<AreaMapContract.View> implements AreaMapContract.Presenter {

    /**
     * Injected once through the constructor and used by every request method.
     */
    private DataManager mDataManager;

    @Inject
    public AreaMapPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }


    @Override
    public void getAreaDeviceListData(String areaCode, String typeCode, final int type, final boolean isPage,
                                      int start, int limit, String statusCode) {
        // Raw maps mix String and Integer values, such as start and limit, so the parameters stay
        // untyped.
        Map map = new HashMap();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.deviceInfoAslp");
        map.put("sid", Constants.NEW_SID);
        map.put("method", "getAreaDeviceList");
        Map mapJson = new HashMap();
        mapJson.put("areaCode", areaCode);
        mapJson.put("typeCode", typeCode);
        // Without paging, only areaCode and typeCode are sent; start, limit, isPage and statusCode
        // are added only when isPage is true.
        if (isPage) {
            mapJson.put("start", start);
            mapJson.put("limit", limit);
            mapJson.put("isPage", isPage);
            mapJson.put("statusCode", statusCode);
        }
        // The inner map is converted by fastjson and stored as the "jsonStr" value of the outer
        // request map.
        map.put("jsonStr", JSON.toJSON(mapJson));

        addSubscribe(mDataManager.getAreaDeviceList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<AreaDeviceListBean>() {
                    @Override
                    public void accept(AreaDeviceListBean areaDeviceListBean) throws Exception {
                        // isPage takes priority over type. For example, isPage=true with type=1
                        // goes to the popup, not the refresh slot. With isPage false and any type
                        // other than 0, 1 or 2, the result is dropped without a view call.
                        if (isPage) {
                            mView.showAreaDevicePopup(areaDeviceListBean);
                        } else if (type == 0) {
                            mView.showAreaDevice(areaDeviceListBean);
                        } else if (type == 1) {
                            mView.showRefreshAreaDevice(areaDeviceListBean);
                        } else if (type == 2) {
                            mView.showCount(areaDeviceListBean);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // The failure text is appended to the fixed prefix, so the view gets the
                        // underlying message.
                        mView.showError("网络错误" + e.getMessage());
                    }
                }));
    }


    /**
     * 根据设备id获取异常信息 或获取事件信息
     *
     * @param deviceId 设备id
     * @param type     异常类型 1:异常 2:事件
     */
    @Override
    public void getDeviceExceptionInfos(String deviceId, String type) {
        // These statics are refreshed from SPUtils before use, so the request always carries the
        // latest stored session and user ids.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        Constants.NEW_UID = SPUtils.getInstance().getString(Constants.NEW_UID_KEY);
        // Fixed filter sent as the "jsonStr" entry inside params, alongside the status and paging
        // fields.
        String filterObj = "{\"status\":\"0\"}";
        Map map = new HashMap();
        Map mapParams = new HashMap();
        map.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        map.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetInfoListData");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        mapParams.put(Constants.KEY_UID, Constants.NEW_UID);
        mapParams.put(Constants.KEY_TYPE, type);
        mapParams.put("status", "3");
        mapParams.put("searchContent", "");
        mapParams.put("page", "1");
        mapParams.put("limit", "100");
        mapParams.put("deviceId", deviceId);
        mapParams.put("jsonStr", filterObj);
        // The inner parameters travel as one Gson string under "params", not as separate keys of
        // the outer map.
        map.put("params", new Gson().toJson(mapParams));

        // Only "1" and "2" send a request; any other value builds the map and drops it. A null
        // type throws NullPointerException here, because switch on a String dereferences it.
        switch (type) {
            case "1":
                //获取设备异常信息
                requestExceptionData(map);
                break;
            case "2":
                //获取设备事件信息
                requestEventData(map);
                break;
        }

    }


    private void requestExceptionData(Map map) {
        // delay holds each successful result for 500 ms before the schedulers and result handling
        // apply.
        Disposable disposable = mDataManager.getWorkExceptionListData(map)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkExcBean>() {
                    @Override
                    public void accept(WorkExcBean checkData) throws Exception {

                        mView.showDeviceExceptionInfos(checkData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Failures are only logged; the view is not told, so the screen keeps
                        // whatever it showed before.
                        LogUtils.e(e.getMessage());

                    }
                });

        addSubscribe(disposable);

    }

    /**
     * Package-private, unlike requestExceptionData; it shares the 500 ms delay and the getList()
     * hand-off, but reports failures to the view.
     */
    void requestEventData(Map map) {
        addSubscribe(mDataManager.getWorkEventListData(map)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<WorkEveBean>() {
                    @Override
                    public void accept(WorkEveBean checkData) throws Exception {
                        mView.setWorkEventListData(checkData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Fixed message with no error detail, unlike the area list and statistics
                        // calls.
                        mView.showError("网络错误");
                    }
                }));
    }


    /**
     * Only delegates to RxPresenter, which keeps the view in mView for the callbacks above.
     */
    @Override
    public void attachView(AreaMapContract.View view) {
        super.attachView(view);
    }


    @Override
    public void getDeviceInfoByDeviceId(String deviceId) {
        Map map = new HashMap();
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetailByDeviceId");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);


        // Explicit io and main-thread schedulers are set here before the shared RxUtil scheduler
        // transformer.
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
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                        mView.showError("网络错误");

                    }
                }));
    }

    /**
     * 获取区域下设备统计数据
     *
     * @param areaCode 区域编号
     * @param typeCode 类型编号
     * @param type     未使用
     */
    public void getAreaDeviceData(String areaCode, String typeCode, final int type) {
        // Same command and sid as the device list, but with method "getAreaDeviceObj" and no
        // paging fields. The type argument plays no part in the request.
        Map map = new HashMap();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.deviceInfoAslp");
        map.put("sid", Constants.NEW_SID);
        map.put("method", "getAreaDeviceObj");
        Map mapJson = new HashMap();
        mapJson.put("areaCode", areaCode);
        mapJson.put("typeCode", typeCode);
        map.put("jsonStr", JSON.toJSON(mapJson));

        addSubscribe(mDataManager.getAreaDeviceData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<MapStatisticsNumberBean>() {
                    @Override
                    public void accept(MapStatisticsNumberBean areaDeviceListBean) throws Exception {
                        // Unlike the device list, the result always goes to the same view method.
                        mView.showAreaDeviceData(areaDeviceListBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.showError("网络错误" + e.getMessage());
                    }
                }));
    }
}
