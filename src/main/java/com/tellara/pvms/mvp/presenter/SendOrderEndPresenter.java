/*
 * Drives the screen that views an event's orders and ends the event. Each method builds a command
 * map with the shared Constants.NEW_SID session id, calls one DataManager request and hands the
 * resulting disposable to addSubscribe. Results come back only through the attached view, mView,
 * so a view must be attached before any call. Three requests pass through RxUtil.handleMyResult
 * and a CommonSubscriber; endEvent instead reads the raw MyHttpResponse itself and checks its
 * result field.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.SendOrderEndContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.EventInfosBean;
import com.tellara.pvms.mvp.model.bean.EveProcessBean;
import com.tellara.pvms.mvp.model.bean.OrderInfoPageListBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SendOrderEndPresenter extends RxPresenter<SendOrderEndContract.View> implements SendOrderEndContract.Presenter {

    /**
     * Set once by the injected constructor and used by every request method.
     */
    private DataManager mDataManager;

    @Inject
    public SendOrderEndPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }


    /**
     * Loads one event's details. A null bean after handleMyResult is dropped silently, and
     * failures get only the CommonSubscriber base handling.
     */
    @Override
    public void getEventInfoById(String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mobile_getEventInfoById");
        map.put("sid", Constants.NEW_SID);
        map.put("eventId", eventId);
        addSubscribe(mDataManager.getEventInfoById(map).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribeWith(new CommonSubscriber<EventInfosBean>(mView) {
            @Override
            public void onNext(EventInfosBean eventInfosBean) {
                if (eventInfosBean != null) {
                    mView.showEventInfos(eventInfosBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }));
    }

    /**
     * Requests one page of orders for an event, sending page and rows exactly as given. isRefresh
     * picks the view method: for example, page 2 with isRefresh true goes to
     * showNextOrderInfoPageList, and the same page with false goes to showOrderInfoPageList.
     */
    @Override
    public void getOrderInfoPageList_easyui(String eventId, int page, int rows, final boolean isRefresh) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_getOrderInfoPageList_easyui");
        map.put("sid", Constants.NEW_SID);
        map.put("eventId", eventId);
        map.put("page", page);
        map.put("rows", rows);
        addSubscribe(mDataManager.getOrderInfoPageList(map).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribeWith(new CommonSubscriber<OrderInfoPageListBean>(mView) {
            @Override
            public void onNext(OrderInfoPageListBean orderInfoPageListBean) {
                if (orderInfoPageListBean != null) {
                    if (isRefresh) {
                        mView.showNextOrderInfoPageList(orderInfoPageListBean);
                    } else {
                        mView.showOrderInfoPageList(orderInfoPageListBean);
                    }

                } else {
                    // A null page still reaches the view, as an error, instead of being ignored as
                    // in getEventInfoById.
                    mView.showError("");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs after the base CommonSubscriber handling, so the view gets its own error
                // call on top of whatever that class does.
                mView.showError("");
            }

        }));
    }

    /**
     * Sends the eventToProcess command and passes only the isHas flag of the reply to hasCreate; a
     * null bean leaves the view untouched.
     */
    @Override
    public void eventToProcess(String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_eventToProcess");
        map.put("sid", Constants.NEW_SID);
        map.put("eventId", eventId);
        addSubscribe(mDataManager.getEventToProcess(map).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult()).subscribeWith(new CommonSubscriber<EveProcessBean>(mView) {
            @Override
            public void onNext(EveProcessBean eveProcessBean) {
                if (eveProcessBean != null) {
                    boolean has = eveProcessBean.isHas();
                    mView.hasCreate(has);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        }));
    }

    /**
     * Ends the event through fetchLaunchPing with the endEvent command. handleMyResult is not
     * applied, so the whole MyHttpResponse arrives here: a result of "ok" makes the view refresh,
     * and any other result shows a short failure toast.
     */
    @Override
    public void endEvent(String eventId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.perception_endEvent");
        map.put("sid", Constants.NEW_SID);
        map.put("eventId", eventId);
        addSubscribe(mDataManager.fetchLaunchPing(map).compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse busBean) throws Exception {
                        if (busBean.getResult().equals("ok")) {
                            mView.refreshData();
                        } else {
                            ToastUtils.showShort("终止工单失败");
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Errors, including any thrown inside the success consumer, end here with no
                    // toast and no view call.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

}
