/*
 * Backs the supervision screen. It pages through supervise entries, loads user info for a repair,
 * submits a supervisor uid with remarks, and sends a reminder for a process instance. Every
 * request carries the shared Constants.NEW_SID and is tracked through addSubscribe. Only
 * getSupDatas uses RxUtil.handleMyResult; the other three inspect the raw response, treat a result
 * of "ok" as success and report failures through showErrorMsg.
 */
package com.tellara.pvms.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.SupervisionContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.SupervisionUserBean;
import com.tellara.pvms.mvp.model.http.response.MyHttpResponse;
import com.tellara.pvms.util.RxUtil;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class SupervisionPresenter extends RxPresenter<SupervisionContract.View> implements SupervisionContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public SupervisionPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    /**
     * The same supervise query as the detail screen, but without repairId. start becomes pageNow,
     * limit is the page size, and isTimeOut is fixed to "0". nextPage is a boxed Boolean that must
     * not be null; true routes results to showNextSupData and false to showSupData.
     */
    @Override
    public void getSupDatas(String dataIndex, int start, int limit, String deviceName, Boolean nextPage) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.repair_getsuperviseInfo");
        map.put("sid", Constants.NEW_SID);
        map.put("isTimeOut", "0");
        map.put("pageNow", start);
        map.put("limit", limit);
        map.put("deviceName", deviceName);
        addSubscribe(mDataManager.getSuperviseInfo(map).compose(RxUtil.rxSchedulerHelper()).compose(RxUtil.handleMyResult())
                .subscribe(areaBean -> {
                            if (nextPage) {
                                mView.showNextSupData(areaBean);
                            } else {
                                mView.showSupData(areaBean);
                            }

                        },
                        throwable -> {
                            throwable.printStackTrace();
                            // When a first-page load fails, the view receives null data before the
                            // error message. When a later page fails, it gets only the error
                            // message and showSupData is not called.
                            if (!nextPage) {
                                mView.showSupData(null);
                            }
                            mView.showError(throwable.getMessage());
                        }));
    }

    /**
     * A non-"ok" result and an "ok" result with null data both show the server's msg; only "ok"
     * with data reaches showSupManinfo.
     */
    @Override
    public void getSupManinfo(String repairId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.repair_selectUserInfo");
        map.put("sid", Constants.NEW_SID);
        map.put("repairId", repairId);
        addSubscribe(mDataManager.fetchGetSuperManInfo(map).compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<SupervisionUserBean>() {
            @Override
            public void accept(SupervisionUserBean supervisionUserBean) throws Exception {
                if (supervisionUserBean.getResult().equals("ok")) {
                    if (supervisionUserBean.getData() != null) {
                        mView.showSupManinfo(supervisionUserBean.getData());
                    } else {
                        mView.showErrorMsg(supervisionUserBean.getMsg());
                    }
                } else {
                    mView.showErrorMsg(supervisionUserBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                mView.showErrorMsg(throwable.getMessage());
            }
        }));
    }


    /**
     * Sends the supervisor uid, remarks, repairId and departmentId. Success needs result "ok",
     * non-null data, and a count of exactly 1 in that data. For example, count 1 calls updateUi
     * and shows a success toast, while count 0 or 2 shows only a failure toast.
     */
    @Override
    public void submitSupManinfo(String uid, String reamrk, String repairId, String departmentId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.repair_insertsuperviseInfo");
        map.put("sid", Constants.NEW_SID);
        map.put("superviseUid", uid);
        map.put("remarks", reamrk);
        map.put("repairId", repairId);
        map.put("departmentId", departmentId);
        addSubscribe(mDataManager.fetchSubmitManInfo(map).compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                if (areaBean.getResult().equals("ok")) {
                    if (areaBean.getData() != null) {
                        // data is turned back into text and parsed as JSON. Invalid JSON or a
                        // missing count throws JSONException, which RxJava hands to the error
                        // consumer and so to showErrorMsg.
                        String data = areaBean.getData().toString();
                        JSONObject jsonObject = new JSONObject(data);

                        int count = jsonObject.getInt("count");
                        if (count == 1) {
                            mView.updateUi();
                            ToastUtils.showShort("提交成功");
                        } else {
                            ToastUtils.showShort("提交成失败");
                        }

                    } else {
                        mView.showErrorMsg(areaBean.getMsg());
                    }
                } else {
                    mView.showErrorMsg(areaBean.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mView.showErrorMsg(throwable.getMessage());
            }
        }));
    }


    /**
     * Sends a reminder for a process instance and business object id. Only result "ok" gives
     * feedback, a success toast; any other result produces nothing, while stream errors go to
     * showErrorMsg.
     */
    @Override
    public void reminder(String processInstId, String boId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.reminder");
        map.put("sid", Constants.NEW_SID);
        map.put("processInstId", processInstId);
        map.put("boId", boId);
        addSubscribe(mDataManager.reminder(map).compose(RxUtil.rxSchedulerHelper()).subscribe(new Consumer<MyHttpResponse>() {
            @Override
            public void accept(@NonNull MyHttpResponse areaBean) throws Exception {
                if (areaBean.getResult().equals("ok")) {
                    ToastUtils.showShort("提交成功");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                mView.showErrorMsg(throwable.getMessage());
            }
        }));
    }


}
