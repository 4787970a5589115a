/*
 * Builds request maps for a remote command service and turns the replies into view callbacks for
 * facility reviews: loading pages, reloading one record, checking and doing a rollback, and ending
 * a process. Each method puts a "cmd" name and the session id from Constants.NEW_SID into a map,
 * hands it to the matching DataManager call, applies RxUtil's scheduler transformer and passes the
 * subscription to addSubscribe. Results reach the screen only through mView, and every error path
 * also calls the view.
 */
package com.tellara.pvms.mvp.presenter.facility;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.facility.FacilityReviewContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.save.GongdanInfoBean;
import com.tellara.pvms.mvp.model.bean.save.HuituiMode;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class FacilityReviewPresenter extends RxPresenter<FacilityReviewContract.View> implements FacilityReviewContract.Presenter {

    /**
     * Set once by the constructor and used by every request method as the source of its network
     * call.
     */
    private DataManager mDataManager;

    @Inject
    public FacilityReviewPresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * Loads one page of review records; nextPage picks whether the view appends the result (true)
     * or replaces its list (false).
     */
    @Override
    public void getReviewList(final String consStatus, int start, int limit, String deviceName, final Boolean nextPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd",  "com.actionsoft.apps.ivsom_mobile_cons_list");
        map.put("sid", Constants.NEW_SID);
        map.put("start", start);
        map.put("limit", limit);
        map.put("consStatus", consStatus);
        // The title filter is sent only for a non-null, non-empty name, so a blank search asks for
        // the unfiltered list.
        if (deviceName != null&&!deviceName.equals(""))
            map.put("frTitle", deviceName);

        // updateReviewDataById sends the same type value, since it reuses this command.
        map.put("type","2");

        addSubscribe(mDataManager.getFacilityConstructionList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(gongdanInfoBean -> {
                    if (nextPage)
                        mView.showMoreReviewData(gongdanInfoBean);
                    else
                        mView.showReviewData(gongdanInfoBean);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                }));
    }

    /**
     * Asks which rollback options apply to a record and task; on failure the view still gets an
     * empty HuituiMode before the error message, so goBackHandle runs in both cases.
     */
    @Override
    public void getGoBackStatus(String boId,String taskId) {
        Map<String, Object> map = new HashMap<>();
        map.put("sid",Constants.NEW_SID);
        map.put("cmd","com.actionsoft.apps.ivsom_mobile_checkAndGetRowBackList");
        map.put("boId",boId);
        map.put("taskId",taskId);
        addSubscribe(mDataManager.getGoBackStatus(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(huituiMode -> {
                    mView.goBackHandle(huituiMode);
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.goBackHandle(new HuituiMode());
                    mView.showError(throwable.getMessage());
                }));
    }

    /**
     * Performs the rollback; unlike the other reply-handling calls, this stream skips
     * handleMyResult and checks the raw MyHttpResponse itself.
     */
    @Override
    public void doGoBack(String boId,String orderId, String bindId, String rollBackType, String wfcId) {
        Map<String,Object> map = new HashMap<>();
        map.put("sid",Constants.NEW_SID);
        map.put("cmd","com.actionsoft.apps.ivsom_fms_mobile_rollBack");
        map.put("boId",boId);
        map.put("activitydefId",orderId);
        map.put("bindId",bindId);
        map.put("rollBackType",rollBackType);
        map.put("wfcId",wfcId);
        addSubscribe(mDataManager.doGoBack(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<MyHttpResponse>() {
                    @Override
                    public void accept(@NonNull MyHttpResponse response) throws Exception {
                        // Only a result equal to "ok" counts as success; any other value reports
                        // failure with a fixed message, while a transport error goes to showError
                        // instead of doGoBackResult.
                        if (response.getResult().equals("ok")){
                            mView.doGoBackResult(true,null);
                        } else {
                            mView.doGoBackResult(false,"回退失败");
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mView.showError(throwable.getMessage());
                }));
    }

    /**
     * Ends the process given by eventId; success is reported for any emitted item without reading
     * it, and the overridden onError reports failure through doFinishResult with the exception
     * message.
     */
    @Override
    public void finishOrder(String eventId, String id) {
            Map map = new HashMap<>();
            map.put("cmd", "com.actionsoft.apps.ivsom.terminateProcess");
            map.put("sid", Constants.NEW_SID);
            map.put("processId", eventId);
            map.put("id", id);
            addSubscribe(mDataManager.endEvent(map).compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new CommonSubscriber<ResultBean<Integer>>(mView) {
                        @Override
                        public void onNext(ResultBean<Integer> datas) {
                            mView.doFinishResult(true,null);
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.doFinishResult(false,e.getMessage());
                            e.printStackTrace();
                        }
                    }));
        }


    /**
     * Reloads one record by reusing the list command with boId set to id and a fixed first page of
     * up to 100 entries.
     */
    @Override
    public void updateReviewDataById(String consStatus, String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd",  "com.actionsoft.apps.ivsom_mobile_cons_list");
        map.put("sid", Constants.NEW_SID);
        map.put("start", "1");
        map.put("limit", "100");
        map.put("consStatus", consStatus);
        map.put("type","2");
        map.put("boId",id);

        addSubscribe(mDataManager.getFacilityConstructionList(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribe(gongdanInfoBean -> mView.updateDataById(gongdanInfoBean),
                        throwable -> {
                            throwable.printStackTrace();
                            // On failure the view gets an empty GongdanInfoBean and no error
                            // message.
                            mView.updateDataById(new GongdanInfoBean());
                        }));

    }




}
