/*
 * Presenter for a video online screen. It reads an area code parameter from the server, then uses
 * the returned value either to load an area id list or to load online chart rows; it also fetches
 * abnormal rate and order rate reports and a grid of area rows. Each request is a map of form
 * parameters holding a cmd string and the shared NEW_SID. Each request runs through RxUtil's
 * scheduler transformer and is registered with addSubscribe so RxPresenter can track it. Results
 * and errors are delivered to the attached view mView.
 */
package com.tellara.pvms.mvp.presenter;

import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.VideoOnLineContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.VideoAreaIdListBean;
import com.tellara.pvms.mvp.model.bean.VideoAreaIntactBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class VideoOnLinePresenter extends RxPresenter<VideoOnLineContract.View> implements VideoOnLineContract.Presenter {

    /**
     * Data layer that issues every network call, set once by the constructor.
     */
    private DataManager mDataManager;

    @Inject
    public VideoOnLinePresenter(DataManager dataManager) {
        this.mDataManager = dataManager;
    }

    /**
     * First step of a two-step chain: it reads the parameter value and passes it as pid to
     * getIdlistbyPid. The request always sends the fixed code AREA_CODE, whatever systemCode
     * holds. A non-ok result or null data ends the chain without notifying the view. Errors reach
     * the empty handler and are dropped, including a JSONException from a missing paramValue,
     * which RxJava routes to that handler.
     */
    @Override
    public void getPid(String systemCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_SystemController_getParameterValue");
        params.put("sid", Constants.NEW_SID);
        params.put("systemCode", "AREA_CODE");
        addSubscribe(mDataManager.fetchLaunchPing(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(busBean -> {
                    if (busBean.getResult().equals("ok")) {
                        if (busBean.getData() != null) {
                            // The data is turned back into text with toString and parsed, so that
                            // text must be a JSON object holding paramValue, or the constructor or
                            // getString throws.
                            JSONObject job = new JSONObject(busBean.getData().toString());
                            String pid = job.getString("paramValue");
                            getIdlistbyPid(pid);
                        }
                    }
                }, (throwable) -> {
                }));
    }

    /**
     * Runs the same lookup as the one-argument getPid, but hands the value to getDevOnlineCharts
     * together with the time range and device group type. Unlike that overload it reports
     * failures: a non-ok result or a thrown error calls showError with an empty message. An ok
     * result with null data does nothing.
     */
    @Override
    public void getPid(String type, String beginTime, String endTime, String deviceGroupType) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_SystemController_getParameterValue");
        params.put("sid", Constants.NEW_SID);
        params.put("systemCode", "AREA_CODE");
        addSubscribe(mDataManager.fetchLaunchPing(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(busBean -> {
                    if (busBean.getResult().equals("ok")) {
                        if (busBean.getData() != null) {
                            JSONObject job = new JSONObject(busBean.getData().toString());
                            String pid = job.getString("paramValue");
                            getDevOnlineCharts(pid, beginTime, endTime, deviceGroupType);
                        }
                    } else {
                        mView.showError("");
                    }

                }, (throwable) -> {
                    mView.showError("");
                }));
    }

    /**
     * Loads the id list for area pid. handleMyResult unwraps the server envelope, so onNext
     * receives the VideoAreaIdListBean, and its info map goes to showIdList; a null bean is
     * skipped without any message.
     */
    @Override
    public void getIdlistbyPid(String pid) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_SiteController_getIdlistbyPid");
        params.put("sid", Constants.NEW_SID);
        params.put("pid", pid);
        addSubscribe(mDataManager.getIdlistbyPid(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<VideoAreaIdListBean>(mView) {
                    @Override
                    public void onNext(VideoAreaIdListBean videoAreaIdListBean) {
                        if (videoAreaIdListBean != null) {
                            mView.showIdList(videoAreaIdListBean.getInfoMap());
                        }
                    }

                    // Leaves error handling to CommonSubscriber, which was given mView when it was
                    // constructed.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Fetches area grid rows. Only deviceGroupType, idList and timeList come from the arguments:
     * mark and pageNow are always sent as 0 and limit as 32, so the mark, pageNow and limit
     * arguments do not change the request.
     */
    @Override
    public void getinitGrid(String mark, String idList, String timeList, String pageNow, String limit, String deviceGroupType) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom.an_getinitGrid");
        params.put("sid", Constants.NEW_SID);
        params.put("mark", 0);
        params.put("deviceGroupType", deviceGroupType);
        params.put("idList", idList);
        params.put("timeList", timeList);
        params.put("pageNow", 0);
        params.put("limit", 32);
        addSubscribe(mDataManager.getinitGrid(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<VideoAreaIntactBean>(mView) {
                    @Override
                    public void onNext(VideoAreaIntactBean videoAreaIntactBean) {
                        // A bean with a null list leaves the view untouched, and no error is
                        // shown.
                        if (videoAreaIntactBean.getList() != null) {
                            mView.showInitGrid(videoAreaIntactBean.getList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }));
    }

    /**
     * Requests the abnormal rate report for timeList without handleMyResult, so the envelope is
     * checked here. An ok result with data goes to showAbnormalRate, any other result shows the
     * server's msg, and a transport error shows a fixed message.
     */
    @Override
    public void getAbnormalRateReportInfo(String timeList) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_getAbnormalRateReportInfo");
        params.put("sid", Constants.NEW_SID);
        params.put("timeList", timeList);
        addSubscribe(mDataManager.getAbnormalRateReportInfo(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(busBean -> {
                    if (busBean.getResult().equals("ok")) {
                        if (busBean.getData() != null) {
                            mView.showAbnormalRate(busBean.getData());
                        }
                    } else {
                        mView.showError(busBean.getMsg());
                    }
                }, throwable -> {
                    mView.showError("网络异常");
                }));
    }

    /**
     * Mirrors getAbnormalRateReportInfo with the order rate command, sending ok data to
     * showOrderRate.
     */
    @Override
    public void getOrderRateReportInfo(String timeList) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom_getOrderRateReportInfo");
        params.put("sid", Constants.NEW_SID);
        params.put("timeList", timeList);
        addSubscribe(mDataManager.getOrderRateReportInfo(params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(busBean -> {
                    if (busBean.getResult().equals("ok")) {
                        if (busBean.getData() != null) {
                            mView.showOrderRate(busBean.getData());
                        }
                    } else {
                        mView.showError(busBean.getMsg());
                    }
                }, throwable -> {
                    mView.showError("网络异常");
                }));
    }

    /**
     * Loads chart rows for area pid between beginTime and endTime, with markDate fixed to d,
     * pageNow 0 and limit 32. The request goes through the same getinitGrid data call and is
     * rendered by the same showInitGrid as getinitGrid. A null list or any error shows an empty
     * error message.
     */
    @Override
    public void getDevOnlineCharts(String pid, String beginTime, String endTime, String deviceGroupType) {
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", "com.actionsoft.apps.ivsom.an_getDevOnlineCharts");
        params.put("sid", Constants.NEW_SID);
        params.put("markDate", "d");
        params.put("deviceGroupType", deviceGroupType);
        params.put("areaId", pid); // areaId
        params.put("beginData", beginTime); // beginData
        params.put("endData", endTime);
        params.put("pageNow", 0);
        params.put("limit", 32);
        addSubscribe(mDataManager.getinitGrid(params)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<VideoAreaIntactBean>(mView) {
                    @Override
                    public void onNext(VideoAreaIntactBean videoAreaIntactBean) {
                        if (videoAreaIntactBean.getList() != null) {
                            mView.showInitGrid(videoAreaIntactBean.getList());
                        } else {
                            mView.showError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // CommonSubscriber's handling runs first, and then the empty error message
                        // is shown as well.
                        super.onError(e);
                        mView.showError("");
                    }
                }));
    }
}
