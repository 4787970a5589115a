/*
 * Presenter for an exception or repair detail screen, with one request method per piece of data:
 * abnormal details, repair event details, attached photos and videos for either, device location,
 * video permission and whether the user has a department. Each method builds a parameter map with
 * a command name and the session id from Constants.NEW_SID. It runs the DataManager call through
 * rxSchedulerHelper and registers the subscription with addSubscribe. A reply reaches its view
 * callback only when the result passes its check and the needed data is present; otherwise nothing
 * changes on screen.
 */
package com.tellara.pvms.mvp.presenter;

import com.google.gson.Gson;
import com.tellara.pvms.app.Constants;
import com.tellara.pvms.base.RxPresenter;
import com.tellara.pvms.mvp.contract.main.ExcDetailContract;
import com.tellara.pvms.mvp.model.DataManager;
import com.tellara.pvms.mvp.model.bean.ExcPhotoAndVideoBean;
import com.tellara.pvms.mvp.model.bean.ExceptionDetailBean;
import com.tellara.pvms.mvp.model.bean.LocationInfoBean;
import com.tellara.pvms.mvp.model.bean.RepairDetailBean;
import com.tellara.pvms.mvp.model.bean.ResultBean;
import com.tellara.pvms.mvp.model.bean.UserInfoBean;
import com.tellara.pvms.mvp.model.bean.VideoRoleBean;
import com.tellara.pvms.util.RxUtil;
import com.tellara.pvms.widget.CommonSubscriber;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ExcDetailPresenter extends RxPresenter<ExcDetailContract.View> implements ExcDetailContract.Presenter {

    private DataManager mDataManager;

    @Inject
    public ExcDetailPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void getUploadFilesForRepair(String boid) {
        // Files are looked up by business object id under the ABNORMAL_FILES field.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_getUploadFilesForRepair");
        map.put("boId", boid);
        map.put("filedName", "ABNORMAL_FILES");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.fetchGetUploadFilesForRepair(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<ExcPhotoAndVideoBean>() {
                    @Override
                    public void accept(@NonNull ExcPhotoAndVideoBean busBean) throws Exception {
                        // The reply is shown only with an ok result and at least one entry, so an
                        // empty list leaves the screen unchanged.
                        if (busBean.getResult().equals("ok") && busBean.getData() != null &&  busBean.getData().size() > 0) {
                            mView.showAbnormalPhotoAndVideo(busBean);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Five of the methods here show this same fixed network-error message
                        // through showError. checkVideoRole and getDeartmentId handle failures
                        // differently.
                        mView.showError("网络错误");
                    }
                }));
    }

    @Override
    public void AbnormalInfosDetailById(String boid) {
        // The record id is sent under the key id, not boId as in the file lookup.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mobile_selectAbnormalInfosDetailById");
        map.put("id", boid);
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.fetchAbnormalInfosDetailById(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<ExceptionDetailBean>() {
                    @Override
                    public void accept(@NonNull ExceptionDetailBean busBean) throws Exception {
                        // Details are shown only when the data carries a non-null abnormal list
                        // info.
                        if (busBean.getResult().equals("ok") && busBean.getData().getAbnormalListInfo() != null) {
                            mView.showAbnormalInfos(busBean);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }

    @Override
    public void getLatAndLon(String deviceId) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.getDeviceLocationInfo");
        // The device id is sent under the key devId.
        map.put("devId", deviceId);

        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.fetchGetLatAndLon(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<LocationInfoBean>() {
                    @Override
                    public void accept(@NonNull LocationInfoBean busBean) throws Exception {
                        // The reply must carry an X value; a location without one is ignored.
                        if (busBean.getResult().equals("ok") && busBean.getData().getX() != null) {
                            mView.showAbnormalLanAndLon(busBean);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));

    }

    @Override
    public void selectEasyuiEventInfosDetailById(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom.mobile_selectEasyuiEventInfosDetailById");
        map.put("id", id);
        map.put("sid", Constants.NEW_SID);
        // Same request shape as AbnormalInfosDetailById, but it goes through getRepairDetail and
        // needs a non-null event info before showRepariInfos.
        addSubscribe(mDataManager.getRepairDetail(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<RepairDetailBean>() {
                    @Override
                    public void accept(@NonNull RepairDetailBean busBean) throws Exception {
                        if (busBean.getResult().equals("ok") && busBean.getData().getEventInfo() != null) {
                            mView.showRepariInfos(busBean);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }

    //获取工单图片视频信息
    @Override
    public void getOrderUploadFilesForRepair(String id) {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", "com.actionsoft.apps.ivsom_getOrderUploadFilesForRepair");
        // Reply handling and the view callback match getUploadFilesForRepair. The difference is
        // that files are looked up by event id with orderType 1 instead of by boId.
        map.put("eventId", id);
        map.put("filedName", "ABNORMAL_FILES");
        map.put("orderType", "1");
        map.put("sid", Constants.NEW_SID);
        addSubscribe(mDataManager.fetchGetUploadFilesForRepair(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<ExcPhotoAndVideoBean>() {
                    @Override
                    public void accept(@NonNull ExcPhotoAndVideoBean busBean) throws Exception {
                        if (busBean.getResult().equals("ok") && busBean.getData() != null && busBean.getData().size() > 0) {
                            mView.showAbnormalPhotoAndVideo(busBean);
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.showError("网络错误");
                    }
                }));
    }

    @Override
    public void checkVideoRole(String devceId) {
        // Unlike the flat requests above, sid and deviceId are serialized with Gson into params,
        // next to the ASLP address and authentication.
        Map<String, String> params_map = new HashMap<>();
        params_map.put("sid", Constants.NEW_SID);
        params_map.put("deviceId", devceId);

        Map<String, String> map = new HashMap<>();
        map.put("cmd", "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put("aslp", "aslp://com.actionsoft.apps.ivsom/hasHaveRoleWatchVidoeByUidASLP");
        map.put("authentication", Constants.NEW_SID);
        map.put("params", new Gson().toJson(params_map));
        addSubscribe(mDataManager.fetchCheckVideoRole(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribe(new Consumer<VideoRoleBean>() {
                    @Override
                    public void accept(@NonNull VideoRoleBean videoRoleBean) throws Exception {

                        // The boolean data maps directly to videoRole. A non-ok result leaves the
                        // view unchanged.
                        if (videoRoleBean.getResult().equals("ok")) {
                            if (!videoRoleBean.isData()) {
                                mView.videoRole(false);
                            } else {
                                mView.videoRole(true);
                            }
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    // Failures are swallowed: the view gets neither a videoRole call nor an error.
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                    }
                }));

    }

    @Override
    public void getDeartmentId() {
        // Raw Map types let both maps take the Constants key names. The inner params carry the
        // session id, the user id and the mobile device type.
        Map map = new HashMap<>();
        Map params = new HashMap<>();
        map.put(Constants.KEY_CMD, "API_CALL_ASLP");
        map.put("sourceAppId", "com.actionsoft.apps.ivsom");
        map.put(Constants.KEY_ASLP, "aslp://com.actionsoft.apps.ivsom/GetUserInfo");
        map.put(Constants.KEY_AUTHENTICATION, Constants.NEW_SID);
        params.put(Constants.KEY_MOBILESID, Constants.NEW_SID);
        params.put(Constants.KEY_UID, Constants.NEW_UID);
        params.put(Constants.KEY_DEVICETYPE, Constants.VALUE_MOBILE);
        map.put(Constants.KEY_PARAMS, new Gson().toJson(params));
        addSubscribe(mDataManager.getUserInfo(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new CommonSubscriber<ResultBean<UserInfoBean>>(mView) {
                    @Override
                    public void onNext(ResultBean<UserInfoBean> DataBean) {
                        // Any result other than error or warning counts as success. A department
                        // id equal to the string false gives isDeartment(false). Any other value,
                        // such as 12 or even null, gives true.
                        if (!DataBean.getResult().equals("error") && !DataBean.getResult().equals("warning")) {
                            String userDeartmentId = DataBean.getData().getUserDeartmentId();
                            if ("false".equals(userDeartmentId)) {
                                mView.isDeartment(false);
                            } else {
                                mView.isDeartment(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This only delegates to CommonSubscriber, which was given mView in its
                        // constructor; nothing else is done here.
                        super.onError(e);
                    }
                }));
    }
}
