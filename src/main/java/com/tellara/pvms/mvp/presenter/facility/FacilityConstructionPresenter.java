/*
 * Presenter for the facility construction list. It loads pages of construction orders, refreshes
 * one order by id, checks and performs a go-back of an order, and terminates an order's process.
 * Every request carries the shared NEW_SID and a cmd string, moves onto RxUtil's schedulers and is
 * registered through addSubscribe. Most failure paths still call the view's result callback, with
 * an empty bean or false, alongside or instead of an error message.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.FacilityConstructionContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FacilityConstructionPresenter extends RxPresenter<FacilityConstructionContract.View> implements FacilityConstructionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public FacilityConstructionPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Loads one page of orders filtered by consStatus. nextPage chooses showMoreConstructionData
     * when true and showConstructionData when false. A null nextPage fails on unboxing inside the
     * result handler, and RxJava routes that failure to the error handler.
     */
    @Override
    public void getConstructionList(String consStatus, int start, int limit, String searchName, Boolean nextPage) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_mobile_cons_list");
        params.put("sid", Constants.NEW_SID);
        params.put("start", start);
        params.put("limit", limit);
        params.put("consStatus", consStatus);
        // frTitle is sent only for a non-empty search; for example, null or "" gives an unfiltered
        // request.
        if (searchName != null && !searchName.equals("")) {
            params.put("frTitle", searchName);
        }
        params.put("type", "1");
        addSubscribe(mDataManager.getFacilityConstructionList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(gongdanInfoBean -> {
                    if (nextPage) {
                        mView.showMoreConstructionData(gongdanInfoBean);
                    } else {
                        mView.showConstructionData(gongdanInfoBean);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());

                }));
    }

    /**
     * Asks the server for the go-back status of order boId at taskId. On error the view first gets
     * an empty HuituiMode and then the error message.
     */
    @Override
    public void getGoBackStatus(String boId, String taskId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put("cmd", "com.actionsoft.apps.ivsom_mobile_checkAndGetRowBackList");
        params.put("boId", boId);
        params.put("taskId", taskId);
        addSubscribe(mDataManager.getGoBackStatus(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(huituiMode -> mView.goBackHandle(huituiMode), throwable -> {
                    throwable.printStackTrace();
                    mView.goBackHandle(new HuituiMode());
                    mView.showError(throwable.getMessage());
                }));
    }

    /**
     * Performs the go-back, sending orderId as activitydefId. Only result "ok" counts as success.
     * Any other result gives doGoBackResult false with a fixed message; the error path shows the
     * throwable's message first and then reports false.
     */
    @Override
    public void doGoBack(String boId, String orderId, String bindId, String rollBackType, String wfcId) {
        Map<String, Object> params = new HashMap<>();
        params.put("sid", Constants.NEW_SID);
        params.put("cmd", "com.actionsoft.apps.ivsom_fms_mobile_rollBack");
        params.put("boId", boId);
        params.put("activitydefId", orderId);
        params.put("bindId", bindId);
        params.put("rollBackType", rollBackType);
        params.put("wfcId", wfcId);

        addSubscribe(mDataManager.doGoBack(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(s -> {
                    if (s.getResult().equals("ok")) {
                        mView.doGoBackResult(true, null);
                    } else {
                        mView.doGoBackResult(false, "回退失败");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                    mView.doGoBackResult(false, "回退失败");

                }));

    }


    /**
     * Terminates process eventId for record id. There is no handleMyResult step and onNext ignores
     * the ResultBean, so any emitted item counts as success. Only a thrown error gives
     * doFinishResult false with the error's message.
     */
    @Override
    public void finishConstruction(String eventId, String id) {
        Map map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.terminateProcess");
        map.put("sid", Constants.NEW_SID);
        map.put("processId", eventId);
        map.put("id", id);
        addSubscribe(mDataManager.endEvent(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {

                    @Override
                    public void onNext(ResultBean<Integer> datas) {

                        mView.doFinishResult(true, null);

                    }

                    // Overridden without calling super, so CommonSubscriber's own error handling
                    // does not run for this request.
                    @Override
                    public void onError(Throwable e) {

                        mView.doFinishResult(false, e.getMessage());

                        e.printStackTrace();

                    }
                }));
    }

    /**
     * Re-fetches a single order by boId with the list command, sending start 1 and limit 100 as
     * strings, and passes the result to updateDataById. On error the view gets an empty
     * GongdanInfoBean instead.
     */
    @Override
    public void updateConstructionDataById(String consStatus, String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_mobile_cons_list");
        params.put("sid", Constants.NEW_SID);
        params.put("start", "1");
        params.put("limit", "100");
        params.put("consStatus", consStatus);
        params.put("type", "1");
        params.put("boId", id);
        addSubscribe(mDataManager.getFacilityConstructionList(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(gongdanInfoBean -> mView.updateDataById(gongdanInfoBean), throwable -> {
                    mView.updateDataById(new GongdanInfoBean());
                    throwable.printStackTrace();
                }));
    }


}
