/*
 * Listens on the app-wide RxBus for CommonEvent and moves the view to the read-work-log page when
 * an event with code 101 arrives. attachView only attaches the view, so the bus subscription
 * exists only after a caller runs registerEvent. Each such call adds one more subscription.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.WorkLogContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import javax.inject.Inject;

public class WorkLogPresenter extends RxPresenter<WorkLogContract.View> implements
        WorkLogContract.Presenter {
    private String TAG = "WorkLogPresenter";

    private DataManager mDataManager;

    @Inject
    public WorkLogPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(WorkLogContract.View view) {
        super.attachView(view);
    }

    public void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonEvent) {
                        if (commonEvent.getCode() == 101) {
                            mView.chagePageToReadWorkLog();
                        }
                    }
                }));
    }

}
