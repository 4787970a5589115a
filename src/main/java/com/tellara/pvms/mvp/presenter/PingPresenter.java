/*
 * Presenter for a ping screen. It starts a remote ping of an IP address, polls for the ping output
 * until the backend reports completion, searches devices by name and type, and loads device
 * details, reporting each outcome to PingContract.View. checkPingResult takes an ip and a token
 * and calls itself again after each reply that reports pending or partial output. Requests read
 * the session and user ids from the static Constants fields, and every subscription is registered
 * with addSubscribe.
 */
package com.tellara.pvms.mvp.presenter;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.PingContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.PingResBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PingPresenter extends RxPresenter<PingContract.View> implements PingContract.Presenter {


    private DataManager mDataManager;

    @Inject
    public PingPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void launchPing(String ip, String count) {

        // cmd, sid, ip and count go straight into the top-level map. count is passed through
        // exactly as the caller's string.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.device_ping_command");
        map.put("sid", Constants.NEW_SID);
        map.put("ip", ip);
        map.put("count", count);

        addSubscribe(mDataManager.fetchLaunchPing(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse busBean) throws Exception {
                        // On "ok" with non-null data, the view is shown data.toString(); "ok" with
                        // null data calls nothing. Any other result shows the server message, and
                        // a stream error shows a fixed network error text.
                        if (busBean.getResult().equals("ok")) {
                            if (busBean.getData() != null) {
                                String data = busBean.getData().toString();
                                mView.showContent(data);
                            }
                        } else {
                            mView.showError(busBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }

    @Override
    public void checkPingResult(String ip, String token) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.device_ping_result");
        map.put("sid", Constants.NEW_SID);
        map.put("ip", ip);
        map.put("token", token);

        // Each poll's reply is delayed by 1000 ms before it is handled. Because every pending
        // reply schedules the next poll, this delay sets the spacing between polls.
        addSubscribe(mDataManager.fetchPingResult(map)
                .delay(1000, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<PingResBean>() {
                    @Override
                    public void accept(@NonNull PingResBean busBean) throws Exception {
                        if (busBean.getResult().equals("ok")) {
                            // If data is null under "ok", no branch runs and polling stops without
                            // calling showPingEnd.
                            if (busBean.getData() != null) {
                                String complete = busBean.getData().getComplete();
                                // complete "2" means nothing to show yet, so it polls again. "1"
                                // shows this chunk of output and then polls again. Any other value
                                // ends the loop with showPingEnd(""). For example, replies of 2,
                                // 1, 1 and then 0 produce two showPingResult calls and one
                                // showPingEnd across four requests.
                                if ("2".equals(complete)) {
                                    checkPingResult(ip, token);
                                } else if ("1".equals(complete)) {
                                    String result = busBean.getData().getData();
                                    mView.showPingResult(result);
                                    checkPingResult(ip, token);
                                } else {
                                    //获取结束
                                    mView.showPingEnd("");
                                }
                            }
                        } else {
                            // A non-"ok" result shows the server message and does not poll again.
                            // A stream error likewise ends the loop after showing the network
                            // error text.
                            mView.showError(busBean.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));

    }

    @Override
    public void searchPingDevice(String name, String typeCode) {
        // Same device search request as the camera list search, but without an area code.
        Map<String, String> map_param = new HashMap<>();
        map_param.put("deviceName", name);
        map_param.put("uid", Constants.NEW_UID);//用户id
        map_param.put("deviceTypeCode", typeCode);//类型

        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceSearch");
        map.put("params", new Gson().toJson(map_param));
        map.put("authentication", Constants.NEW_SID);

        addSubscribe(mDataManager.getVideoTree(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(new Consumer<VideoTreeBean>() {
                    @Override
                    public void accept(@NonNull VideoTreeBean videoTreeBean) throws Exception {

                        // A non-empty area list goes to showPingDevice together with the searched
                        // name. An empty list reports a no-match message, and a null bean reports
                        // an empty error.
                        if (videoTreeBean != null) {
                            if (videoTreeBean.getAreaNode().size() > 0) {
                                mView.showPingDevice(videoTreeBean, name);
                            } else {
                                mView.searchPingResult("无对应ip设备");
                            }
                        } else {
                            mView.showError("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError(throwable.getMessage());
                        mView.showError("");
                    }
                }));
    }

    @Override
    public void getDeviceInfoByDeviceId(String deviceId) {
        // The top-level map carries cmd, sid and deviceId directly, with no JSON "params" field.
        // The result goes to showOperationInfo, and errors are ignored.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetailByDeviceId");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);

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

                    }
                }));

    }

}
