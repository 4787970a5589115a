/*
 * Presenter for the chart screen. getChartData turns a comma-joined date range into a request map
 * and sends it through DataManager. On success the attached view gets the ChartBean data with the
 * server message, and on failure it gets the exception text. The callbacks call mView, so a view
 * should be attached before the request is made.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ChartContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ChartBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ChartPresenter extends RxPresenter<ChartContract.View> implements ChartContract.Presenter {

    private String TAG = "ChartPresenter";
    /**
     * Single data source for the request, supplied once through the injected constructor.
     */
    private DataManager mDataManager;

    @Inject
    public ChartPresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }


    @Override
    public void attachView(ChartContract.View view) {
        super.attachView(view);
        // registerEvent has an empty body, so attaching adds nothing beyond what the base class
        // does.
        registerEvent();
    }

    private void registerEvent() {

    }


    /*
     * 图标图
     * */
    @Override
    public void getChartData(String selectDate) {
        Map<String , Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, Constants.API_CALL_ASLP);
        map.put(Constants.SOURCEAPPID,Constants.SOURCEAPPID_VALUE);
        map.put(Constants.KEY_AUTHENTICATION,Constants.NEW_SID);
        map.put(Constants.KEY_ASLP,"aslp://com.actionsoft.apps.ivsom/WorkOderRanking");

        // selectDate needs at least two comma-separated parts: "begin,end" gives beginTime "begin"
        // and endTime "end". Extra parts are ignored. A value with no comma, or with nothing after
        // it (split drops trailing empty strings), throws ArrayIndexOutOfBoundsException at index
        // 1.
        String[] selectDate_tmp = selectDate.split(",");
        Map<String ,String> mapParams = new HashMap<>();
        mapParams.put("beginTime",selectDate_tmp[0]);
        mapParams.put("endTime",selectDate_tmp[1]);

        // The range goes as a JSON string under "params", e.g.
        // {"beginTime":"begin","endTime":"end"}; HashMap does not fix the key order.
        map.put("params", new Gson().toJson(mapParams));
        // addSubscribe hands the resulting disposable to RxPresenter, which owns it from here on.
        addSubscribe(
                mDataManager.getChartData(map)
                        .compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new CommonSubscriber<ResultBean<ChartBean>>(mView) {
                            @Override
                            public void onNext(ResultBean<ChartBean> chartBeanResultBean) {
                                mView.setChartData(chartBeanResultBean.getData() ,chartBeanResultBean.getMsg() );
                            }

                            @Override
                            public void onError(Throwable e) {
                                // CommonSubscriber's shared error handling runs first; then the
                                // view gets e.getMessage(), which Throwable allows to be null.
                                super.onError(e);
                                mView.onErrorRequestPage(e.getMessage());
                            }
                        })
        );
    }
}
