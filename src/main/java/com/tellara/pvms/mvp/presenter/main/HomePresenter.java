/*
 * Presenter behind the home screen. It reports the device's push registration as online status,
 * and it loads icon counts, three summary reports and the first few notification messages. Each
 * request builds a map, sends it through DataManager and routes the result to a matching view
 * method. The three summary-report calls differ only in their cmd value and target view method,
 * and all treat an empty list like a failure. Values kept beyond a call go to SPUtils: the
 * registration id and the device refresh time.
 */
package com.tellara.pvms.mvp.presenter.main;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.HomeContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.IconDataBean;
import com.tellara.pvms.mvp.model.bean.TestBean;
import com.tellara.pvms.mvp.model.bean.TotalReportBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class HomePresenter extends RxPresenter<HomeContract.View> implements HomeContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public HomePresenter(DataManager mDataManager) {
        this.mDataManager = mDataManager;
    }

    @Override
    public void attachView(HomeContract.View view) {
        super.attachView(view);
    }




    /*
     * 构建用户上线状态请求参数
     * */
    private LinkedHashMap<String, String> returnUesrStatus(String regID, String mobilePhoneModels) {

        // Builds the request for setOnlineStatus. The outer map holds cmd, sourceAppId, aslp,
        // params and authentication in that insertion order. params is Gson's rendering of the
        // inner map, keyed deviceToken, uid, messageAction and mobilePhoneModels in insertion
        // order, since both maps are LinkedHashMaps.
        LinkedHashMap linkedParamMap = new LinkedHashMap();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("cmd", "API_CALL_ASLP");
        linkedHashMap.put("sourceAppId", "com.actionsoft.apps.ivsom");
        linkedHashMap.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetUserToken");
        linkedParamMap.put("deviceToken", regID);
        linkedParamMap.put("uid", Constants.NEW_UID);
        // MessageAction is an instance field initialized at construction, so it is set here even
        // though it is declared below this method.
        linkedParamMap.put("messageAction", MessageAction);
        linkedParamMap.put("mobilePhoneModels", mobilePhoneModels);
        String params = new Gson().toJson(linkedParamMap);
        linkedHashMap.put("params", params);
        linkedHashMap.put("authentication", Constants.NEW_SID);
        return linkedHashMap;
    }

    /**
     * Passed verbatim as messageAction in the online-status request; nothing in this class decodes
     * or changes it.
     */
    private String MessageAction = "intents%2Fpush_detail%3Fmessage%3Dwhat%23In%3A%2F%2Fcom.tellara.pvmtent%3Bscheme%3Dmyscheme%3BlaunchFlags%3D0x10000000%3Bend";

    /*
     * 设置用户上线状态
     *
     * */
    @Override
    public void setOnlineStatus(String regis, String mobilePhoneModels) {
        // The registration id is saved to SPUtils before the request starts, so it is stored even
        // if the request fails.
        SPUtils.getInstance().put("sp_device_regis", regis);
        addSubscribe(mDataManager.OnlineUserStatus(returnUesrStatus(regis, mobilePhoneModels))
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<TestBean>(mView) {
                    @Override
                    public void onNext(TestBean userStatusBean) {
                        // Comparing from the literal means a null result counts as not ok instead
                        // of throwing.
                        if ("ok".equals(userStatusBean.getResult())) {
                            //用户已上线
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only CommonSubscriber's shared handling.
                        super.onError(e);
                    }
                }));

    }

    /*
     * 获取首页IconCount
     *
     * */
    @Override
    public void getAPPCount() {

        // Only uid goes into params; the outer map adds the routing and session keys.
        Map<String, String> parm_map = new HashMap<>();
        parm_map.put("uid", Constants.NEW_UID);
        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/GetHomeIconData");
        map.put("authentication", Constants.NEW_SID);
        String params = new Gson().toJson(parm_map);
        map.put("params", params);


        addSubscribe(mDataManager.getIconData(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<IconDataBean>() {
                    @Override
                    public void accept(@NonNull IconDataBean iconDataBean) throws Exception {
                        // Only an "ok" result reaches the view. getResult() must not be null here,
                        // since equals is called on it.
                        if (iconDataBean.getResult().equals("ok")) {
                            mView.showIconData(iconDataBean.getData());
                            // The device refresh time is written after the view update and stored
                            // under "deviceRefreshTime" for later reads through SPUtils.
                            String drefreshTime = iconDataBean.getData().getDeviceRefreshTime();
                            SPUtils.getInstance().put("deviceRefreshTime", drefreshTime);
                        } else if (iconDataBean.getResult().equals("error")) {
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));
    }

    /*
     * 首页汇总报表
     * */
    @Override
    public void getTotalReport() {
        // Uses a cmd-plus-sid request rather than the aslp-style map of the other calls.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_index_totalReport");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getTotalReport(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<List<TotalReportBean>>(mView) {
                    @Override
                    public void onNext(List<TotalReportBean> totalReportBean) {
                        // An empty list goes through the same showError("") as a failed request,
                        // so the view gets the same call for both.
                        if (totalReportBean.size() > 0) {
                            mView.showTotalReport(totalReportBean);
                        } else {
                            mView.showError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showError("");
                    }
                }));
    }

    /**
     * Same flow as getTotalReport with its own cmd value; a non-empty list goes to
     * showTotalReport2.
     */
    @Override
    public void getTotalReport2() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_index2_totalReport");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getTotalReport(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<List<TotalReportBean>>(mView) {
                    @Override
                    public void onNext(List<TotalReportBean> totalReportBean) {
                        if (totalReportBean.size() > 0) {
                            mView.showTotalReport2(totalReportBean);
                        } else {
                            mView.showError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showError("");
                    }
                }));
    }

    /**
     * Same flow again with a third cmd value; a non-empty list goes to showTotalReport3.
     */
    @Override
    public void getTotalReport3() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_mobile_index3_totalReport");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.getTotalReport(map)
                .compose(RxUtil.rxSchedulerHelper())
                .compose(RxUtil.handleMyResult())
                .subscribeWith(new CommonSubscriber<List<TotalReportBean>>(mView) {
                    @Override
                    public void onNext(List<TotalReportBean> totalReportBean) {
                        if (totalReportBean.size() > 0) {
                            mView.showTotalReport3(totalReportBean);
                        } else {
                            mView.showError("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mView.showError("");
                    }
                }));
    }

    /*
    首页消息通知列表
    */
    @Override
    public void getHomepageMessageList() {
        Map<String, Object> map = new HashMap<>();
        map.put(Constants.KEY_CMD, "com.actionsoft.apps.ivsom_mobile_getMsgList");
        map.put("sid", Constants.NEW_SID);
        // start 1 with limit 3 asks for at most three messages.
        map.put("start", 1);
        map.put("limit", 3);

        addSubscribe(
                mDataManager.getNotifyMessageList(map)
                        .compose(RxUtil.rxSchedulerHelper())
                        .compose(RxUtil.handleMyResult())
                        .subscribe(
                                msgBeans -> mView.displayMessageList(msgBeans.getList()),
                                throwable -> {
                                    // On failure the stack trace is printed and the view gets an
                                    // empty list. displayMessageList is therefore called on both
                                    // paths, and the error never reaches RxJava's global handler.
                                    throwable.printStackTrace();
                                    mView.displayMessageList(new ArrayList<>());
                                }
                        )
        );
    }

}
