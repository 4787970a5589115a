/*
 * Loads supervision data for one repair record. getSupDatas fetches supervise entries and
 * getsuperviseStrategyInfo fetches strategy details; each builds a command map with the shared
 * Constants.NEW_SID and passes the result through RxUtil.handleMyResult. Both report failures the
 * same way: they print the stack trace and send the throwable's message to the view, which may be
 * null when the exception has none.
 */
package com.tellara.pvms.mvp.presenter;

import androidx.annotation.NonNull;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.SupervisionDetailContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.SupervisionDetailBean;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SupervisionDetailPresenter extends RxPresenter<SupervisionDetailContract.View> implements SupervisionDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SupervisionDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }



    /**
     * start is sent as pageNow and limit as the page size. isTimeOut is always the string "0", and
     * repairId and deviceName go through unchanged. Each success goes straight to showSupData.
     */
    @Override
    public void getSupDatas(String data, int start, int limit, String deviceName, String repairId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.repair_getsuperviseInfo");
        map.put("sid", Constants.NEW_SID);
        map.put("isTimeOut", "0");
        map.put("pageNow", start);
        map.put("limit", limit);
        map.put("repairId", repairId);
        map.put("deviceName", deviceName);
        addSubscribe(mDataManager.getSuperviseInfo(map).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult())
                .subscribe(areaBean -> mView.showSupData(areaBean),
                        throwable -> {
                            throwable.printStackTrace();
                            mView.showError(throwable.getMessage());
                        }));
    }








    /**
     * nextPage picks the view method: true calls showNextSupDetailInfo, false calls
     * showSupDetailInfo. It is a boxed Boolean that is unboxed inside accept, so a null throws
     * there and RxJava passes that exception to the error lambda.
     */
    @Override
    public void getsuperviseStrategyInfo(String repairId, int start, int limit, Boolean nextPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.repair_getsuperviseStrategyInfo");
        map.put("sid", Constants.NEW_SID);
        map.put("repairId", repairId);
        map.put("pageNow", start);
        map.put("limit", limit);
        addSubscribe(mDataManager.fetchGetSuperDetail(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult()).subscribe(new Consumer<SupervisionDetailBean>() {
                              @Override
                              public void accept(@NonNull SupervisionDetailBean supervisionDetailBean) throws Exception {
                                  if (nextPage) {
                                      mView.showNextSupDetailInfo(supervisionDetailBean);
                                  } else {
                                      mView.showSupDetailInfo(supervisionDetailBean);
                                  }

                              }
                          },
                throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                }));
    }


}
