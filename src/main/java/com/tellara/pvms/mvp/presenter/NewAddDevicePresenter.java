/*
 * Loads drop-down options for the add-device screen. getDeviceOthers picks a server method from
 * the numeric type and builds a nested parameter map. It sends the map as one API call through
 * DataManager. The reply is checked for an ok result, converted into the bean for that type and
 * passed to the matching view method. Attaching the view also subscribes the presenter to
 * CommonEvent on the RxBus.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.NewAddDeviceContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.DeviceCSBean;
import com.tellara.pvms.mvp.model.bean.DeviceModelBean;
import com.tellara.pvms.mvp.model.bean.DeviceTypeBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NewAddDevicePresenter extends RxPresenter<NewAddDeviceContract.View>
        implements NewAddDeviceContract.Presenter {

    private static final String TAG = "NewAddDevicePresenter";

    private DataManager mDataManager;

    @Inject
    public NewAddDevicePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(@NonNull NewAddDeviceContract.View view) {
        super.attachView(view);
        // This runs on every attach, so each attach adds one more bus subscription through
        // addSubscribe.
        registerEvent();
    }

    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent mCommonEvent) {
                        mCommonEvent.getCode();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends the bus subscription, so a new one is registered to keep
                        // receiving events.
                        registerEvent();
                    }
                })
        );
    }

    @Override
    public void getDeviceOthers(final int type, String id) {//type 1是设备类型下拉框，2是型号下拉框
        Map<String, Object> params_map = new HashMap<>();
        Map<String, Object> params_json = new HashMap<>();
        // Types 0 to 4 each choose a method name. Types 1 and 2 also send the id, as facId or
        // typeId. Any other type leaves method unset and sends only proId.
        if (type == 0){
            params_map.put("method", "initFac");
        }else if (type == 1){
            params_map.put("method", "initDeviceType");
            params_json.put("facId", id);
        }else if (type == 2){
            params_map.put("method", "initModel");
            params_json.put("typeId", id);
        }else if (type == 3){
            params_map.put("method", "initMaintain");
        }else if (type == 4){
            params_map.put("method", "initMgmtUnit");
        }
        params_json.put("proId", Constants.PRO_ID);
        // jsonStr holds a JSON object, and the outer map is then serialized to a string. For
        // example, type 2 with id "7" sends params as a string holding method initModel and a
        // jsonStr with typeId "7" plus proId.
        params_map.put("jsonStr", JSON.toJSON(params_json));
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));
        // This chain does not use handleMyResult. The consumer below checks the result field
        // itself.
        addSubscribe(mDataManager.fetchDeviceOtherInfos(map)
        .compose(RxUtil.rxSchedulerHelper())
        .subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                // A reply whose result is not ok, or whose data is null, is dropped without any
                // view call. If result is null, equals throws, and RxJava passes that exception to
                // the error consumer.
                if (areaBean.getResult().equals("ok") && areaBean.getData() != null){
                    if (type == 1){
                        // The generic response is written back to JSON and read again as the typed
                        // bean, which gives data its concrete list structure. An empty list leaves
                        // the view uncalled.
                        DeviceTypeBean deviceTypeBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceTypeBean.class);
                        if (deviceTypeBean.getData().getList().size()!= 0){
                            mView.showDeviceType(deviceTypeBean.getData());
                        }
                    }else if (type == 2){
                        DeviceModelBean deviceModelBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceModelBean.class);
                        if (deviceModelBean.getData().getList().size()!= 0){
                            mView.showDeviceModel(deviceModelBean.getData());
                        }
                    }else if (type == 0){
                        DeviceCSBean deviceCSBean = JSON.parseObject(JSON.toJSONString(areaBean), DeviceCSBean.class);
                        // Unlike types 1 and 2, the type 0 data is passed on without an empty-list
                        // check.
                        mView.showDeviceCS(deviceCSBean.getData());
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                // Every failure, including a parse exception thrown in the consumer above, shows
                // this same fixed message.
                mView.showError("网络错误");
            }
        }));

    }
}
