/*
 * Backs a work screen. It listens on RxBus for filter-change events, fetches work conditions and
 * added-work counts by type, and asks for the user's department flag. attachView runs
 * registerEvent, so the bus subscription starts as soon as a view is attached. The condition and
 * count calls send a flat map of command, sid and type, while the department call uses the
 * aslp-style map with JSON "params". Results go to mView, and every subscription is handed to the
 * base class through addSubscribe.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.WorkContract1;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.bean.WorkAddNumBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WorkPresenter1 extends RxPresenter<WorkContract1.View> implements WorkContract1.Presenter {

    private DataManager mDataManager;

    @Inject
    public WorkPresenter1(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(WorkContract1.View view) {
        super.attachView(view);
        registerEvent();
    }

    public void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonevent) {
                        // Only code 9004 is acted on. Its temp value and work type are passed
                        // unchanged to updateFiltarte.
                        if (commonevent.getCode() == 9004) {
                            mView.updateFiltarte(commonevent.getTemp_value(), commonevent.getWork_type());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // An error ends this subscriber, so registerEvent builds a fresh
                        // subscription, keeping 9004 events arriving after a failure.
                        registerEvent();//订阅过程中出现异常，重新订阅
                    }
                }));
    }

    @Override
    public void getWorkCondition(String type) {
        // This map is Map<String, Object>, unlike the string maps of the aslp calls. type goes in
        // as its own top-level entry, not inside a JSON params string.
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_getWorkCondition");
        map.put("sid", Constants.NEW_SID);
        map.put("type", type);
        // handleMyResult unwraps the response before the lambda passes it to showWorkCondition.
        // When the request fails, the empty error lambda leaves the view untouched.
        addSubscribe(mDataManager.getWorkCondition(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(
                        conditionBean -> mView.showWorkCondition(conditionBean),
                        throwable -> {

                        }
                )
        );
    }

    @Override
    public void getWorkAddNum(String type) {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_getWorkAddNum");
        map.put("sid", Constants.NEW_SID);
        map.put("type", type);
        // handleMyResult is not composed here, so the success lambda reads getData() from the
        // response itself.
        addSubscribe(mDataManager.getWorkAddNum(map).compose(RxUtil.rxSchedulerHelper())
                .subscribe(
                        conditionBean -> {
                            WorkAddNumBean.DataBean data = conditionBean.getData();
                            mView.showWorkNumAdd(data);

                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // On failure the view gets null, so showWorkNumAdd treats null as
                                // the no-data case.
                                mView.showWorkNumAdd(null);
                                System.out.println("getWorkAddNum-Throwable" + throwable.getMessage());
                            }
                        }
                )
        );
    }

    @Override
    public void getDeartmentId() {
        Map<String, String> map = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        map.put(Constants.KEY_CMD, "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetUserInfo");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);

        params.put(Constants.KEY_MOBILESID, Constants.NEW_SID);
        params.put(Constants.KEY_UID, Constants.NEW_UID);
        params.put(Constants.KEY_DEVICETYPE, Constants.VALUE_MOBILE);
        map.put(Constants.KEY_PARAMS, new Gson().toJson(params));


        addSubscribe(mDataManager.getUserInfo(map).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserInfoBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<UserInfoBean> userInfoBeanResultBean) {

                        // The response is used only when its result string is neither "error" nor
                        // "warning"; in those two cases isDeartment is never called. getResult()
                        // has to be non-null for equals to be called on it.
                        if (!userInfoBeanResultBean.getResult().equals("error")
                                && !userInfoBeanResultBean.getResult().equals("warning")
                                ) {
                            String userDeartmentId = userInfoBeanResultBean.getData().getUserDeartmentId();
                            // Only the exact string "false" leads to isDeartment(false). Any other
                            // value, including null, leads to isDeartment(true).
                            if ("false".equals(userDeartmentId)) {
                                mView.isDeartment(false);
                            } else {
                                mView.isDeartment(true);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

}
