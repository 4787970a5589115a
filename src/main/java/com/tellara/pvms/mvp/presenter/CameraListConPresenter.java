/*
 * Drives the device list screen. It builds area-tree, device-status, fault/event and device-detail
 * requests, sends them through DataManager, and hands each result to a view callback on the thread
 * set by RxUtil.rxSchedulerHelper. Area-tree requests nest a query object inside a JSON params
 * string, inside an outer envelope that carries the session from Constants.NEW_SID. getCameraList
 * loads the top level; when exactly one area comes back for type 0 or 3, it chains into
 * getNextTree for that area. Device totals travel as bus event 8003, which this presenter both
 * posts and, after attachView, listens for to update the view.
 */
package com.tellara.pvms.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.CameraListContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.OperationInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoTreeBean;
import com.tellara.pvms.mvp.model.bean.WorkEveBean;
import com.tellara.pvms.mvp.model.bean.WorkExcBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * @ClassName CameraListConPresenter
 * @Description 设备列表
 */

public class CameraListConPresenter extends RxPresenter<CameraListContract.View>
        implements CameraListContract.Presenter {

    private static final String TAG = "EquipInfoConPresenter";
    /**
     * Source of every request here, set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public CameraListConPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(CameraListContract.View view) {
        super.attachView(view);
        // Runs after super.attachView has taken the view, and each attachView call adds one more
        // bus subscription.
        registerEvent();
    }

    private void registerEvent() {
        Flowable<CommonEvent> flowable = RxBus.getDefault().toFlowable(CommonEvent.class);
        // Listens for every CommonEvent on the shared bus and delivers it on the scheduler chosen
        // by rxSchedulerHelper.
        addSubscribe(flowable.compose(RxUtil.<CommonEvent>rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonEvent) {
                        // Only code 8003 is handled. Its temp_str holds the device total as this
                        // presenter posts it, for example "12," with a trailing comma, and it is
                        // passed to the view unchanged. Other codes are ignored.
                        switch (commonEvent.getCode()) {
                            // 更新设备总数
                            case 8003:
                                String  key= commonEvent.getTemp_str();
                                mView.updataDeviceNum(key);
                                break;
                            default:
                                break;
                        }
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // An error ends a Flowable subscription, so the bus listener is rebuilt
                        // here to keep receiving device totals.
                        registerEvent();
                    }
                }));

    }

    /**
     * 首次进入拿到 设备树状图
     * @param pid  区域id
     * @param type 0 或 3 时只有一个区域则直接加载下一级
     */
    @Override
    public void getCameraList(final String pid, final int type) {

        // The query goes in params_json and is embedded as a JSON object under jsonStr. The whole
        // params_map is then serialised to a string for the envelope's params field. deviceType is
        // empty, so no type filter is sent.
        Map<String,Object> params_map = new HashMap<>();
        Map<String,Object> params_json = new HashMap<>();
        params_json.put("uid",Constants.NEW_UID);
        params_json.put("pid",pid);
        params_json.put("deviceType","");
        params_json.put("proId", Constants.PRO_ID);

        params_map.put("method","areaTreeDeviceList");
        params_map.put("jsonStr",JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        // The session token is read from the static Constants when the call is made.
        map.put("authentication",Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));
        addSubscribe(mDataManager.getVideoTree(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoTreeBean>handleMyResult())
                .subscribe(new Consumer<VideoTreeBean>() {

                    @Override
                    public void accept(@NonNull VideoTreeBean videoTreeBean) throws Exception{
                        List<VideoTreeBean.AreaNodeBean> areaNode = videoTreeBean.getAreaNode();
                        // Types 0 and 3 branch the same way and differ only in the view call used
                        // for several areas: showNextTree for 0, updataAdapter for 3.
                        if(type ==0) {
                            // With a single area the top level is skipped. Its total is posted as
                            // "N,", and getNextTree loads its children with the same type, passing
                            // the area itself as the count node.
                            if(areaNode.size()==1){

                                String keyid = areaNode.get(0).getId();
                                VideoTreeBean.AreaNodeBean cncounta = areaNode.get(0);

                                // 发送 设备总数 到导航菜单栏
                                RxBus.getDefault().post(new CommonEvent(8003,areaNode.get(0).getDeviceNum()+","));
                                getNextTree("",keyid, type,cncounta);
                            }else if(areaNode.size()> 1){
                                // allAreasNode also posts the summed total, so the view gets both
                                // the list and a made-up node standing for all areas.
                                mView.showNextTree(areaNode,allAreasNode(areaNode));
                            }else {
                                // An empty list is reported as the fixed no-devices message rather
                                // than as an empty tree.
                                mView.showError("无设备");
                            }

                        }else if (type ==3){
                            if(areaNode.size()==1){

                                String keyid = areaNode.get(0).getId();
                                VideoTreeBean.AreaNodeBean cncounta = areaNode.get(0);

                                // 发送 设备总数 到导航菜单栏
                                RxBus.getDefault().post(new CommonEvent(8003,areaNode.get(0).getDeviceNum()+","));
                                getNextTree("",keyid, type,cncounta);
                            }else if(areaNode.size()> 1){
                                mView.updataAdapter(areaNode,allAreasNode(areaNode));
                            }else {
                                mView.showError("无设备");
                            }
                        } else {
                            // Any other type shows the top-level list as it came back and posts no
                            // device total.
                            if(areaNode.size()> 0){
                                mView.showCameraTree(areaNode);

                            }else {
                                mView.showError("无设备");
                            }
                        }

                    }
                },new Consumer<Throwable>(){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception{
                        // Logs the failure twice, as message and as localised message, then shows
                        // the message as an error.
                        LogUtils.d(throwable.getMessage());
                        LogUtils.d(throwable.getLocalizedMessage());
                        mView.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 几个区域时, 各区域设备数之和作为全部; 发送 设备总数 到导航菜单栏
     */
    private VideoTreeBean.AreaNodeBean allAreasNode(List<VideoTreeBean.AreaNodeBean> areaNode) {
        // Sums the device counts, starting from whatever a fresh node reports. If that is 0, areas
        // with 4 and 6 devices give 10, and "10," is posted as event 8003. Only deviceNum is
        // filled on the returned node.
        VideoTreeBean.AreaNodeBean allAreasNode = new VideoTreeBean.AreaNodeBean();
        for (VideoTreeBean.AreaNodeBean node : areaNode) {
            allAreasNode.setDeviceNum(allAreasNode.getDeviceNum() + node.getDeviceNum());
        }
        RxBus.getDefault().post(new CommonEvent(8003,allAreasNode.getDeviceNum()+","));
        return allAreasNode;
    }

    /**
     *
     * @param deviceType 筛选设备类型
     * @param pid  区域id
     * @param type  3 时刷新适配器，其余显示下一级
     */
    @Override
    public void getNextTree(final String deviceType, final String pid, final int type , final VideoTreeBean.AreaNodeBean allnum) {

        Map<String,Object> params_map = new HashMap<>();
        Map<String,Object> params_json = new HashMap<>();
        params_json.put("uid",Constants.NEW_UID);
        params_json.put("pid",pid);
        // Same envelope as getCameraList, except that deviceType is passed through so the caller
        // can filter children by device type.
        params_json.put("deviceType",deviceType);
        params_json.put("proId", Constants.PRO_ID);

        params_map.put("method","areaTreeDeviceList");
        params_map.put("jsonStr",JSON.toJSON(params_json));

        Map<String, Object> map = new HashMap<>();
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceInfoASLP");
        map.put("authentication",Constants.NEW_SID);
        map.put("params", JSON.toJSONString(params_map));
        // The response is held back 300 ms before the scheduler helper and handleMyResult run.
        addSubscribe(mDataManager.getVideoTree(map).delay(300,TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<VideoTreeBean>handleMyResult())
                .subscribe(new Consumer<VideoTreeBean>() {

                    @Override
                    public void accept(@NonNull VideoTreeBean videoTreeBean) throws Exception{
                        List<VideoTreeBean.AreaNodeBean> areaNode = videoTreeBean.getAreaNode();
                        // allnum is forwarded untouched. Type 3 refreshes the existing adapter;
                        // any other type, including 0 from getCameraList, opens the next tree
                        // level.
                        if (type==3){
                            mView.updataAdapter(areaNode,allnum);

                        }else {

                            mView.showNextTree(areaNode,allnum);
                        }

                    }
                },new Consumer<Throwable>(){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception{
                        LogUtils.d(throwable.getMessage());
                        LogUtils.d(throwable.getLocalizedMessage());
                        mView.showError(throwable.getMessage());
                    }
                }));
    }

    /**
     * 根据设备ID 查询故障或事件信息
     * @param deviceId 设备ID
     * @param type 1 故障 2 事件
     */
    @Override
    public void getDeviceExceptionInfos(String deviceId, String type) {
        // Reloads the session and user id from SharedPreferences into the static Constants before
        // building the request. getCameraList, getNextTree and getVideoStatus read these same
        // fields, so later calls also see the refreshed values.
        Constants.NEW_SID = SPUtils.getInstance().getString(Constants.SESSION_KEY);
        Constants.NEW_UID = SPUtils.getInstance().getString(Constants.NEW_UID_KEY);
        // 请求数据体
        Map<String, Object> map = new HashMap<>();
        Map<String, Object>  mapParams = new HashMap<>();

        map.put(Constants.KEY_CMD,Constants.API_CALL_ASLP);
        map.put(Constants.SOURCEAPPID,Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_ASLP,"aslp://com.actionsoft.apps.ivsom/GetInfoListData");
        map.put(Constants.KEY_AUTHENTICATION,Constants.NEW_SID);

        mapParams.put(Constants.KEY_UID,Constants.NEW_UID);
        mapParams.put(Constants.KEY_TYPE,type);
        // Fixed filter: status "3", no search text, and the first page of 10 records for this
        // device.
        mapParams.put("status","3");
        mapParams.put("searchContent","");
        mapParams.put("page","1");
        mapParams.put("limit","10");
        mapParams.put("deviceId",deviceId);

        map.put("params", new Gson().toJson(mapParams));


        // type picks the endpoint, "1" for faults and "2" for events, and both receive the same
        // map. Any other value builds the request but sends nothing.
        switch (type){
            case "1":
                requestExceptionData(map);
                break;
            case "2":
                requestEventData(map);
                break;
            default:
                break;
        }
    }

    /**
     * 根据设备ID 查询设备状态
     * @param deviceId 设备ID
     */
    @Override
    public void getVideoStatus(String deviceId) {
        // Only deviceId and uid are set; the name, type-code and area-name filters are left empty.
        Map<String,String> map_param = new HashMap<>();
        map_param.put("deviceName","");
        map_param.put("uid",Constants.NEW_UID);
        map_param.put("deviceTypeCode","");
        map_param.put("hasAreaFullName","");
        map_param.put("deviceId",deviceId);

        Map<String, Object> map = new HashMap<>();
        map.put("cmd","API_CALL_ASLP");
        map.put("sourceAppId","com.actionsoft.apps.ivsom");
        map.put("aslp","aslp://com.actionsoft.apps.ivsom/DeviceSearch");
        map.put("params",new Gson().toJson(map_param));
        map.put("authentication",Constants.NEW_SID);

        addSubscribe(mDataManager.getVideoTree(map)
               .compose(RxUtil.rxSchedulerHelper())
               .compose(RxUtil.<VideoTreeBean>handleMyResult())
               .subscribe(new Consumer<VideoTreeBean>() {
                @Override
                public void accept(@NonNull VideoTreeBean content) throws Exception {
                   // A non-empty area list is taken as the device being found. An empty one
                   // produces no view call.
                   if (content.getAreaNode().size()!=0){
                       mView.showContent(content);
                   }

                }
            },
        new Consumer<Throwable>() {
        @Override
        public void accept(@NonNull Throwable throwable) throws Exception {
            // Any failure shows the fixed network-error text instead of the throwable's message.
            mView.showError("网络异常");

        }
}));
    }



    private void requestExceptionData(Map map){
        // The fault list is delivered 500 ms late. Failures are only logged and the view is not
        // told.
        addSubscribe(mDataManager.getWorkExceptionListData(map)
                .delay(500, TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<WorkExcBean>handleMyResult())
                .subscribe(new Consumer<WorkExcBean>() {
                    @Override
                    public void accept(WorkExcBean checkData) throws Exception {
                        mView.showDeviceExceptionInfos(checkData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                    }
                }));
    };

    void requestEventData(Map map){
        // The event list is delivered 500 ms late to setWorkEventListData. Failures are only
        // logged.
        addSubscribe(mDataManager.getWorkEventListData(map)
                .delay(500,TimeUnit.MILLISECONDS)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<WorkEveBean>handleMyResult())
                .subscribe(new Consumer<WorkEveBean>() {

                    @Override
                    public void accept(WorkEveBean checkData) throws Exception {
                        mView.setWorkEventListData(checkData.getList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                    }
                }));
    }

    /**
     * 根据设备ID 查询 设备基本属性
     * @param deviceId
     */
    @Override
    public void getDeviceInfoByDeviceId(String deviceId) {

        // Uses a different request shape: the command name goes in cmd, the session under sid, and
        // deviceId as a top-level field, with no JSON params string.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetailByDeviceId");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);

        addSubscribe(mDataManager.getDeviceInfoByDeviceId(map)
                .subscribeOn(Schedulers.io())              //请求数据
                .observeOn(AndroidSchedulers.mainThread())            //主线程显示
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.<OperationInfoBean>handleMyResult())
                .subscribe(new Consumer<OperationInfoBean>() {
                    @Override
                    public void accept(@NonNull OperationInfoBean operationInfoBean) throws Exception{
                        // The whole bean left after handleMyResult is shown, with no further
                        // checks.
                        mView.showOperationInfo(operationInfoBean);
                    }
                },new Consumer<Throwable>(){
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception{

                    }
                }));
    }
}
