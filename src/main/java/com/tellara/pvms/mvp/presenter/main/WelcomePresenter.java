/*
 * Sends one chart-data request to the server through DataManager and hands the response to a
 * CommonSubscriber bound to mView. The RxPresenter base class collects the subscription through
 * addSubscribe. attachView first attaches the view and then runs registerEvent, so mView is set
 * before any request is started.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.WelcomContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ChartBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WelcomePresenter extends RxPresenter<WelcomContract.View> implements WelcomContract.Presenter {
    private String TAG = "WelcomePresenter";

    private DataManager mDataManager;

    @Inject
    public WelcomePresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(WelcomContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    private void registerEvent() {
    }

    @Override
    public void getImageView() {

        // The outer map holds the command, the source app id, the session id taken from
        // Constants.NEW_SID when the call runs, and the target aslp path. Arguments for this call
        // go in as one JSON string under "params".
        Map<String, String> map = new HashMap<>();
        map.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        map.put(Constants.SOURCEAPPID, Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/WorkOderRanking");
        Map<String, String> mapParams = new HashMap<>();
        // Gson turns this into the string {"year":""}, so the year argument is sent as an empty
        // string and not left out.
        mapParams.put("year", "");
        map.put("params", new Gson().toJson(mapParams));

        // rxSchedulerHelper is composed before subscribing. addSubscribe gives the disposable to
        // the base class, which owns it from then on.
        addSubscribe(mDataManager.getChartData(map).compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<ChartBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<ChartBean> chartBeanResultBean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                }));
    }

}
