/*
 * Runs the work-log detail screen: it fetches one log, deletes it, edits it and marks it examined,
 * with every call keyed by dailyId. Each method builds the same outer request map (command, source
 * app, aslp path, session id) and puts the call's arguments under "params" as a JSON string. It
 * then sends the map through a DataManager method, composes rxSchedulerHelper and then
 * handleMyResult, and reports to mView. The three write calls share one rule: they succeed only
 * when the returned ResultCount is non-null with a count above zero. Otherwise, or on a stream
 * error, the view gets requestError with a fixed message.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.WorkDetailContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultCount;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WorkDetailPresenter extends RxPresenter<WorkDetailContract.View> implements
        WorkDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public WorkDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(WorkDetailContract.View view) {
        super.attachView(view);
        registerEvent();
    }

    public void registerEvent() {
    }


    //获取日志详情数据
    public void getDailyDetailData(String dailyId) {

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getDailyDetailInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        Map<String, String> params = new HashMap<>();
        params.put("dailyId", dailyId);
        // For example, dailyId "42" gives params the string value {"dailyId":"42"}, not a nested
        // object.
        map.put("params", new Gson().toJson(params));

        // handleMyResult is composed after the scheduler switch, and the subscriber is typed on
        // the value it yields, so onNext gets a WorkLogBean.
        addSubscribe(mDataManager.getWorkLogData(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<WorkLogBean>(mView) {
                    @Override
                    public void onNext(WorkLogBean result) {
                        mView.getDataResult(result);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError runs first, so CommonSubscriber's own handling happens
                        // before the screen message. If the exception has no message, Java string
                        // concatenation appends the text "null".
                        super.onError(e);
                        mView.requestError("获取日志详情失败，" + e.getMessage());
                    }
                }));
    }

    //删除日志
    public void deleteWorkLog(String dailyId) {

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/deleteDailyInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        Map<String, String> params = new HashMap<>();
        params.put("dailyId", dailyId);
        map.put("params", new Gson().toJson(params));
        addSubscribe(mDataManager.deleteWorkLog(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResultCount>(mView) {
                    @Override
                    public void onNext(ResultCount resultCount) {
                        // A null result and a count of 0 both count as failure. For example, a
                        // count of 0 sends the view requestError instead of deleteWorkLogSucc.
                        if (resultCount != null && resultCount.getCount() > 0) {
                            mView.deleteWorkLogSucc();
                        } else {
                            mView.requestError("删除日志失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.requestError("删除日志失败，" + e.getMessage());

                    }
                }));

    }

    //修改日志数据
    public void updateWorkLog(String dailyId, String todWorkContent, String towWorkSchedule, String remarks, String comment) {

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/updateDailyInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        Map<String, String> params = new HashMap<>();
        // The user id comes from Constants.NEW_UID, not from the caller, and receiveUserId is
        // always sent as an empty string.
        params.put("uid", Constants.NEW_UID);
        params.put("dailyId", dailyId);
        // The text arguments are put in as given. A null argument becomes a null map value, and
        // Gson's default settings leave such entries out of the JSON.
        params.put("todWorkContent", todWorkContent);
        params.put("towWorkSchedule", towWorkSchedule);
        params.put("remarks", remarks);
        params.put("comment", comment);
        params.put("receiveUserId", "");
        map.put("params", new Gson().toJson(params));

        addSubscribe(mDataManager.updateWorkLog(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResultCount>(mView) {
                    @Override
                    public void onNext(ResultCount result) {
                        // This uses the same success rule as delete: only a non-null result with a
                        // count of 1 or more calls updateWorkLogSucc.
                        if (result != null && result.getCount() > 0) {
                            mView.updateWorkLogSucc();
                        } else {
                            mView.requestError("修改日志失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.requestError("修改日志失败，" + e.getMessage());

                    }
                }));

    }

    //审核日志
    public void workLogCheck(String dailyId) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/examineDailyInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        Map<String, String> params = new HashMap<>();
        params.put("dailyId", dailyId);
        // hasExamine is fixed at "1"; callers have no way to send any other value.
        params.put("hasExamine", "1");
        map.put("params", new Gson().toJson(params));

        addSubscribe(mDataManager.checkWorkLog(map).compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResultCount>(mView) {
                    @Override
                    public void onNext(ResultCount result) {
                        // A count of 0 or a null result leads to requestError, and checkLogSucc is
                        // called only for a count above zero.
                        if (result != null && result.getCount() > 0) {
                            mView.checkLogSucc();
                        } else {
                            mView.requestError("审核失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.requestError("审核失败，" + e.getMessage());
                    }
                }));
    }

}
