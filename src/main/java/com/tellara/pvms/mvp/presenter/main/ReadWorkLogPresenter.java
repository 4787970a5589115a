/*
 * Loads pages of work-log entries and marks a single entry as examined, reporting each result or
 * error message to the attached view. It also listens on RxBus for a CommonEvent that tells the
 * view to change page and reload. Both requests are ASLP calls: the outer map names the remote
 * action and carries the session id, and per-call arguments travel as a JSON string under params.
 * attachView does not call registerEvent, so the screen must call it after attaching or no events
 * arrive.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.component.RxBus;
import com.tellara.pvms.mvp.contract.main.ReadWorkLogContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ResultCount;
import com.tellara.pvms.mvp.model.bean.WorkLogBean;
import com.tellara.pvms.mvp.model.event.CommonEvent;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReadWorkLogPresenter extends RxPresenter<ReadWorkLogContract.View>
        implements ReadWorkLogContract.Presenter {
    private DataManager mDataManager;
    private String TAG = "ReadWorkLogPresenter";

    @Inject
    public ReadWorkLogPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void attachView(ReadWorkLogContract.View view) {
        super.attachView(view);
    }

    public void registerEvent() {
        addSubscribe(RxBus.getDefault().toFlowable(CommonEvent.class)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<CommonEvent>(mView, null) {
                    @Override
                    public void onNext(CommonEvent commonEvent) {
                        // Every CommonEvent on the bus reaches this subscriber; only code 101
                        // acts, and any other code is ignored.
                        if (commonEvent.getCode() == 101) {
                            mView.changePageAndRefreshData();
                        }
                    }
                })
        );
    }

    public void getWorkLogInfo(boolean isMorkLog, String pageNow, String limit, final boolean isRefresh) {

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        // isMorkLog chooses which of two ASLP list actions is called; pageNow and limit are passed
        // through as strings without checks.
        if (isMorkLog) {
            map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getDailyInfoByMeWriteASLP");
        } else {
            map.put("aslp", "aslp://com.actionsoft.apps.ivsom/getDailyInfoBySendMeASLP");
        }
        map.put("authentication", Constants.NEW_SID);

        Map<String, String> xmap = new HashMap<>();
        xmap.put("uid", Constants.NEW_UID);
        xmap.put("pageNow", pageNow);
        xmap.put("limit", limit);
        // For example, pageNow "2" and limit "10" give a params value such as
        // {"uid":"<uid>","pageNow":"2","limit":"10"}, with key order following HashMap iteration.
        map.put("params", new Gson().toJson(xmap));

        addSubscribe(mDataManager
                .getWorkLogData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<WorkLogBean>(mView) {
                    @Override
                    public void onNext(WorkLogBean workLogBean) {
                        // isRefresh only picks the view callback, since the request is the same
                        // either way: false hands the page to getDataResult, and true hands it to
                        // getDataRefreshResult.
                        if (!isRefresh) {
                            mView.getDataResult(workLogBean);
                        } else {
                            mView.getDataRefreshResult(workLogBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The view gets a fixed message here, not the exception text.
                        mView.requestError("获取日志列表失败，请检查网络或联系管理员");
                    }
                }));
    }

    public void workLogCheck(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/examineDailyInfoASLP");
        map.put("authentication", Constants.NEW_SID);
        Map<String, String> xmap = new HashMap<>();
        xmap.put("dailyId", id);
        // hasExamine is always "1", so this method can only mark a log as examined and never
        // unmark it.
        xmap.put("hasExamine", "1");
        map.put("params", new Gson().toJson(xmap));
        addSubscribe(mDataManager
                .checkWorkLog(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<ResultCount>(mView) {
                    @Override
                    public void onNext(ResultCount resultCount) {
                        // Success needs a non-null result whose count is above zero; a null result
                        // or a count of 0 is reported with the plain failure message.
                        if (resultCount != null && resultCount.getCount() > 0) {
                            mView.checkLogResult();
                        } else {
                            mView.requestError("审核失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike the list error, this message appends the exception text after the
                        // failure prefix.
                        mView.requestError("审核失败，" + e.getMessage());
                    }
                }));
    }


}
