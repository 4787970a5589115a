/*
 * Listens on the default RxBus for CommonEvent messages and turns events with code 8002 into tab
 * changes on the view. Registration happens in attachView, so the subscription exists only once a
 * view is attached, and each attach adds another one.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.ToPoContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import javax.inject.Inject;

public class ToPoPresenter extends RxPresenter<ToPoContract.View> implements ToPoContract.Presenter {
    private final static String TAG = "ToPoPresenter";
    private DataManager mDataManager;

    @Inject
    public ToPoPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ToPoContract.View mView) {
        super.attachView(mView);
        //注册事件
        registerEvent();
    }

    /**
     * 注册事件
     */
    private void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class).compose(RxUtil.rxSchedulerHelper()).subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
            @Override
            public void onNext(CommonEvent commonevent) {
                // Codes other than 8002 are ignored. temp_str "NO" turns the tab flag off; any
                // other value, including null, turns it on, because "NO".equals is null-safe.
                if (commonevent.getCode() == 8002) {
                    String temp_str = commonevent.getTemp_str();
                    if ("NO".equals(temp_str)) {
                        mView.tabChange(false);
                    }else {
                        mView.tabChange(true);
                    }


                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //出现异常后重新订阅
                registerEvent();
            }
        }));
    }

}
