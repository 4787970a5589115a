/*
 * Presenter for the order-dispatch audit screen: it queries event details, device area, response
 * levels, process data and maintenance-repair details, and pushes each result to the view. Every
 * request is a map with a cmd name and the session id from Constants.NEW_SID, sent through
 * DataManager and moved onto RxUtil's schedulers. Most requests also pass through
 * RxUtil.handleMyResult, so their subscribers receive the data bean instead of the raw response.
 * Updating the response time triggers eventToProcess, which then triggers getResponseLevelById. An
 * RxBus CommonEvent with code 102 ends the flow the same way a successful endEvent does.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.SendOrderAuditContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.SoaSuggestProcessBean;
import com.tellara.pvms.mvp.model.bean.EveProcessBean;
import com.tellara.pvms.mvp.model.bean.EventResDateBean;
import com.tellara.pvms.mvp.model.bean.MaintenanceRepairBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelBean;
import com.tellara.pvms.mvp.model.bean.ResponseLevelDetailBean;
import com.tellara.pvms.mvp.model.bean.SoaDeviceAreaBean;
import com.tellara.pvms.mvp.model.bean.SoaEventInfosBean;
import com.tellara.pvms.mvp.model.bean.SoaProcessBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SendOrderAuditPresenter extends RxPresenter<SendOrderAuditContract.View> implements SendOrderAuditContract.Presenter {

    /**
     * Source of every request stream, set once by the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public SendOrderAuditPresenter(DataManager dataManager) {
        mDataManager = dataManager;
        // The bus subscription is made here in the constructor, so it exists from construction
        // onward, not from view attachment.
        registerEvent();
    }

    private void registerEvent() {
        Disposable subscribe = RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent mCommonEvent) {
                        // Only code 102 is acted on: it reports a finished event to the view with
                        // an empty message, as endEvent's ok path does.
                        if (mCommonEvent.getCode() == 102) {
                            mView.endSuccess("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After an error, this subscription has ended, so the call below adds a
                        // new one through addSubscribe; each further error repeats this.
                        super.onError(e);
                        // resubscribe so later events are still received
                        registerEvent();
                    }
                });
        addSubscribe(subscribe);
    }


    /**
     * Loads one event's details, sending the event id under the key id.
     */
    @Override
    public void selectEventInfosDetailById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mobile_selectEventInfosDetailById");
        map.put("sid", Constants.NEW_SID);
        map.put("id", id);
        // handleMyResult unwraps the response before onNext, and a null bean is skipped.
        addSubscribe(mDataManager.selectEventInfosDetailById(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<SoaEventInfosBean>(mView){
                    @Override
                    public void onNext(SoaEventInfosBean soaEventInfosBean) {
                        if(soaEventInfosBean != null) {
                            // Only the eventInfo part of the bean is shown.
                            mView.showEventInfosDetail(soaEventInfosBean.getEventInfo());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }

    /**
     * Looks up the area a device belongs to, keyed by deviceId.
     */
    @Override
    public void selectDeviceInfoAreaLoction(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd",  "com.actionsoft.apps.ivsom.mobile_selectDeviceInfoAreaLoction");
        map.put("sid", Constants.NEW_SID);
        map.put("deviceId", deviceId);
        addSubscribe(mDataManager.selectDeviceInfoAreaLoction(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<SoaDeviceAreaBean>(mView){
                    @Override
                    public void onNext(SoaDeviceAreaBean soaEventInfosBean) {
                        if(soaEventInfosBean != null) {
                            // Only the area name reaches the view, not the whole area bean.
                            mView.showDeviceArea(soaEventInfosBean.getArea().getAreaName());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }

    @Override
    public void getResponseLevel(String state) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getResponseLevel");
        map.put("sid", Constants.NEW_SID);
        // The request carries only cmd and sid, and a non-null result goes to the view whole.
        addSubscribe(mDataManager.getResponseLevel(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResponseLevelBean>(mView){
                    @Override
                    public void onNext(ResponseLevelBean responseLevelBean) {
                        if(responseLevelBean != null) {
                            mView.showResponseLevel(responseLevelBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }

    @Override
    public void getRetionInfoById(String processId) {
        //查询执行单元信息
        Map<String, Object> map = new HashMap<>();
        map.put("cmd",  "com.actionsoft.apps.ivsom_getRetionInfoById");
        map.put("sid", Constants.NEW_SID);
        map.put("processId", processId);
        // A non-null result is passed whole to showRetionInfo.
        addSubscribe(mDataManager.getRetionInfoById(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<SoaSuggestProcessBean>(mView) {
                    @Override
                    public void onNext(SoaSuggestProcessBean soaEventInfosBean) {
                        if(soaEventInfosBean != null) {
                            mView.showRetionInfo(soaEventInfosBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }


    @Override
    public void getProcessDefData() {
        //查询流程定义图信息
        Map<String, Object> map = new HashMap<>();
        map.put("cmd",  "com.actionsoft.apps.ivsom_getProcessDefData");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getProcessDefData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ArrayList<SoaProcessBean>>(mView) {
                    @Override
                    public void onNext(ArrayList<SoaProcessBean> soaProcessBean) {
                        // An empty list produces no view call.
                        if(soaProcessBean.size() > 0) {
                            mView.showProcessDefData(soaProcessBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }

    @Override
    public void endEvent(String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd",  "com.actionsoft.apps.ivsom.perception_endEvent");
        map.put("sid", Constants.NEW_SID);
        map.put("eventId", eventId);
        // This goes through fetchLaunchPing without handleMyResult, so the raw MyHttpResponse
        // result is checked for ok here. Any other result, and any stream error, give no view
        // feedback.
        addSubscribe(mDataManager.fetchLaunchPing(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse busBean) throws Exception {
                        if (busBean.getResult().equals("ok")) {
                            mView.endSuccess("");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                    }
                })
        );
    }

    /**
     * Last step of the updataEventResponseDataTime chain. It sends the level id under
     * responseLevelId and gives the view only the detail list.
     */
    @Override
    public void getResponseLevelById(String responseLevelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_getResponseLevelById");
        map.put("sid", Constants.NEW_SID);
        map.put("responseLevelId", responseLevelId);
        addSubscribe(mDataManager.getResponseLevelById(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResponseLevelDetailBean>(mView){
                    @Override
                    public void onNext(ResponseLevelDetailBean responseLevelDetailBean) {
                        if(responseLevelDetailBean != null) {
                            // Only the detail list is handed over, not the enclosing bean.
                            mView.showResponseDetail(responseLevelDetailBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }

    /**
     * responseLevelId is not part of this request. It is kept for the follow-up call, which loads
     * that level's details once the event has been turned into a process.
     */
    @Override
    public void eventToProcess(String eventId, String responseLevelId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_eventToProcess");
        map.put("sid", Constants.NEW_SID);
        map.put("eventId", eventId);
        addSubscribe(mDataManager.getEventToProcess(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<EveProcessBean>(mView){
                    @Override
                    public void onNext(EveProcessBean eveProcessBean) {
                        if(eveProcessBean != null) {
                            eveProcessBean.isHas();
                            // Continues to the level detail query; with a null bean the chain
                            // stops here.
                            getResponseLevelById(responseLevelId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }

    //修改事件响应等级预计处理时间
    @Override
    public void updataEventResponseDataTime(final String eventId, final String responseLevelId, String processId) {
        // First step of the chain: it sends eventId, the level id as eventResponseLevelId, and
        // processId. On a response with data, it calls eventToProcess, which then calls
        // getResponseLevelById, so eventId E with level L leads to three requests in that order.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_updataEventResponseDataTime");
        map.put("sid", Constants.NEW_SID);
        map.put("eventId", eventId);
        map.put("eventResponseLevelId", responseLevelId);
        map.put("processId", processId);
        addSubscribe(mDataManager.updataEventResponseDataTime(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<EventResDateBean>(mView){
                    @Override
                    public void onNext(EventResDateBean eveProcessBean) {
                        // Only a response that carries data continues the chain.
                        if (eveProcessBean.getData() != null) {
                            eveProcessBean.getData().getCount();
                            eventToProcess(eventId, responseLevelId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }) );
    }

    /**
     * Loads maintenance-repair details for a business object id sent as boId. Unlike the other
     * queries, its error path also calls the view.
     */
    @Override
    public void getMaintenanceRepairInfo(String boId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid", Constants.NEW_SID);
        map.put("cmd", "com.actionsoft.apps.ivsom.mrepairDetail");
        map.put("boId", boId);
        addSubscribe(mDataManager.getMaintenanceRepairInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<MaintenanceRepairBean>(mView){
                    @Override
                    public void onNext(MaintenanceRepairBean repairBean) {
                        // The bean goes to the view as received, without a null check here.
                        mView.displayInfo(repairBean);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error, the view receives null in place of a bean, and then the
                        // message is logged.
                        mView.displayInfo(null);
                        LogUtils.e(e.getMessage());
                    }
                }));
    }
}
